/*
 * Runs one device message session over BLE. After onServicesDiscovered builds the inbound, ack and
 * outbound handlers, handlePacket routes each non-empty packet by its first byte either to command
 * handling or to the data-transfer layer, and every outgoing frame is written to the tx
 * characteristic. Transfer results other than SUCCESS are answered here with ack packets, and the
 * last one is kept for replay. One process-wide broadcast receiver, shared by all instances, turns
 * connect and disconnect broadcasts for subscribed addresses into connection-state codes for the
 * remote callback.
 */
package com.garmin.health;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.RemoteException;

import com.garmin.android.deviceinterface.DeviceInterface;
import com.garmin.android.deviceinterface.GarminDevice;
import com.garmin.android.deviceinterface.RemoteDeviceRegistry;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import org.slf4j.Logger;

public class AppSession extends BleNotificationBase implements DeviceConnection
{
    private static final String TAG = "CIQ#MonkeybrainsSubscriber";
    private static final Logger LOG = AppLoggerFactory.getNamedLogger(TAG);

    /**
     * Holds the addresses seen by onServicesDiscovered; the receiver ignores broadcasts for any
     * other address. This class adds to the set and never removes from it, so an address stays
     * subscribed after onDeviceLost. A copy-on-write set lets onReceive read it while another
     * instance adds without taking a lock.
     */
    private static CopyOnWriteArraySet<String> subscribedDevices = new CopyOnWriteArraySet<>();
    /**
     * Registered at most once per process, with the context of the first AppSession built; later
     * instances reuse it.
     */
    private static BroadcastReceiver receiver;

    private static synchronized void registerReceiver(final Context context)
    {
        // Being static synchronized, together with this null check, makes the registration happen
        // once even when several sessions are constructed concurrently.
        if(receiver == null)
        {
            receiver = new BroadcastReceiver()
            {
                @Override
                public void onReceive(Context context, Intent intent)
                {
                    String action = intent.getAction();
                    String deviceAddress = intent.getStringExtra("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_MAC_ADDRESS");
                    // Defaults to -1 when the broadcast carries no unit id.
                    long unitId = intent.getLongExtra("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_UNIT_ID", -1L);
                    if(subscribedDevices.contains(deviceAddress))
                    {
                        try
                        {
                            if ("com.garmin.health.sdk.ACTION_DEVICE_DISCONNECTED".equals(action))
                            {
                                // The state is sent as the enum ordinal, so NOT_CONNECTED goes out
                                // as 1 and CONNECTED as 2.
                                RemoteDeviceProxy.getRemoteMonkeybrainsCallback().onConnectionStateChanged(unitId, ConnectionState.NOT_CONNECTED.ordinal());
                            }
                            else if ("com.garmin.health.sdk.ACTION_DEVICE_HANDSHAKE_COMPLETED".equals(action))
                            {
                                RemoteDeviceProxy.getRemoteMonkeybrainsCallback().onConnectionStateChanged(unitId, ConnectionState.CONNECTED.ordinal());
                            }
                        }
                        catch(RemoteException e)
                        {
                            // the state update is dropped
                        }
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.garmin.health.sdk.ACTION_DEVICE_HANDSHAKE_COMPLETED");
            filter.addAction("com.garmin.health.sdk.ACTION_DEVICE_DISCONNECTED");
            // From API 33 (TIRAMISU) the receiver is registered as not exported, so broadcasts
            // from other apps do not reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            }
            else
            {
                context.registerReceiver(receiver, filter);
            }
        }

    }

    /**
     * Most recent ack built by handleResponse, replayed when a transfer result carries the
     * ACK_REQUEST_RESPONSE packet type.
     */
    private TransferPacket lastAck = null;
    private int sequenceNumber = 0;
    private final UUID serviceUuid;
    private final UUID rxUuid;
    private final UUID txUuid;
    /**
     * The three handlers are null until onServicesDiscovered and go back to null in onDeviceLost.
     */
    private CommandHandler inbound;
    private MonkeybrainsMessageHandler ackHandler;
    private MonkeybrainsOutboundMessageHandler outbound;

    public AppSession(Context context, UUID serviceUuid, UUID rxUuid, UUID txUuid)
    {
        super(context);
        this.serviceUuid = serviceUuid;
        this.rxUuid = rxUuid;
        this.txUuid = txUuid;
        registerReceiver(context);
    }

    @Override
    protected String getLogTag()
    {
        return TAG;
    }

    @Override
    public void start()
    {
    }

    @Override
    public void handlePacket(UUID responseType, byte[] data)
    {
        // Empty packets are logged and dropped before data[0] is read.
        if(data.length == 0)
        {
            LOG.debug("Not handling zero length message");
            return;
        }

        // A first byte of 0, as in {0x00, ...}, selects CommandHandler; any other first byte is
        // parsed as a raw link message.
        if (data[0] == 0) // This is a command message
        {
            inbound.handleCommand(CommandMessage.parseMessage(data));
        }
        else
        {
            RawLinkMessage message = RawLinkMessage.parseMessage(data);
            // A TransferPacket goes to the outbound handler as the answer to data this side sent;
            // every other message goes to the ack handler, and only a result other than SUCCESS
            // reaches handleResponse.
            if (message instanceof TransferPacket)
            {
                outbound.onAck((TransferPacket) message);
            }
            else
            {
                Transfer.TransferResult result = ackHandler.dispatch(message);
                if (result.status != Transfer.TransferStatus.SUCCESS)
                {
                    handleResponse(result);
                }
            }
        }
    }

    @Override
    public void onDeviceLost(String macId)
    {
        super.onDeviceLost(macId);
        // Afterwards sendMessage, sendImage and sendTimeSync log an error instead of reaching a
        // handler; outbound is stopped before it is released.
        inbound = null;
        ackHandler = null;
        if (outbound != null)
        {
            outbound.stop();
            outbound = null;
        }
    }

    @Override
    public void sendStopRequest(String applicationId)
    {
        StopApplicationMessage result = new StopApplicationMessage();
        result.setApplicationId(applicationId);
        sendCommandMessage(result);
    }

    private void handleResponse(Transfer.TransferResult result)
    {
        // This packet type asks for the previous ack again: a packet built from lastAck's bytes is
        // retyped and written. Nothing is sent if no ack has been built yet.
        if(result.payload == TransferPacket.PacketType.ACK_REQUEST_RESPONSE)
        {
            if (lastAck != null)
            {
                TransferPacket ack = new TransferPacket(lastAck.getBytes());
                ack.setPacketType(TransferPacket.PacketType.ACK_REQUEST_RESPONSE);
                LOG.debug("sendAckResponse: " + HexDump.bytesToString(ack.getBytes()));
                if (packetHandler != null)
                {
                    packetHandler.write(serviceUuid, txUuid, ack.getBytes());
                }
            }
        }
        else
        {
            TransferPacket response = null;
            // Maps the transfer status to an ack result; for example, INVALID_SEQUENCE becomes
            // RESEND_FROM_SEQ carrying result.offset and result.length. A status without a case
            // leaves response null, so no ack is sent and lastAck keeps its old value.
            switch (result.status)
            {
                case SUCCESS_ACK:
                    response = new TransferPacket(TransferPacket.TransferResult.SUCCESS);
                    break;
                case INVALID_SEQUENCE:
                    response = new TransferPacket(TransferPacket.TransferResult.RESEND_FROM_SEQ);
                    break;
                case CRC_MISMATCH:
                    response = new TransferPacket(TransferPacket.TransferResult.CRC_MISMATCH);
                    break;
                case TRANSFER_NOT_STARTED:
                    response = new TransferPacket(TransferPacket.TransferResult.TRANSFER_NOT_STARTED);
                    break;
                case INVALID_CONNECTION_ID:
                    response = new TransferPacket(TransferPacket.TransferResult.INVALID_CONNECTION_ID);
                    break;
                case OUT_OF_MEMORY:
                    response = new TransferPacket(TransferPacket.TransferResult.OUT_OF_MEMORY);
                    break;
            }
            if (response != null)
            {
                response.setOffset(result.offset);
                response.setLength(result.length);
                response.setPacketType(result.payload);
                LOG.debug("sendAck: " + HexDump.bytesToString(response.getBytes()));
                if (packetHandler != null)
                {
                    packetHandler.write(serviceUuid, txUuid, response.getBytes());
                }
                // lastAck is updated even when packetHandler is null and the write was skipped.
                lastAck = response;
            }
        }
    }

    @Override
    public void setApplicationId(String applicationId)
    {
        ApplicationIdMessage result = new ApplicationIdMessage();
        result.setApplicationId(applicationId);
        sendCommandMessage(result);
    }

    @Override
    public void setStatusCode(int packetId, int status)
    {
        CompanionResponse result = new CompanionResponse();
        result.setValue(packetId);
        result.setStatus(CompanionResponse.Status.fromCode(status));
        sendCommandMessage(result);
    }

    @Override
    public void onServicesDiscovered(DeviceInterface connection, UUID serviceUuid, UUID[] characteristics)
    {
        String bdAddress = connection.getMacAddress();
        // A missing registry entry is filled with a new RemoteDeviceProxy, so later lookups for
        // this address reuse it.
        GarminDevice remoteDevice = RemoteDeviceRegistry.getInstance().get(bdAddress);
        if (remoteDevice == null)
        {
            LOG.trace("Creating a remote device proxy for " + bdAddress);
            remoteDevice = new RemoteDeviceProxy(context, bdAddress, 1);
            LOG.trace("Registering the remote device proxy for " + bdAddress);
            RemoteDeviceRegistry.getInstance().register(bdAddress, remoteDevice);
        }
        // Notifications are enabled only for a RemoteDeviceProxy entry. Other device types still get
        // handlers below.
        if (remoteDevice instanceof RemoteDeviceProxy)
        {
            ((RemoteDeviceProxy) remoteDevice).handleIgnoredEvent(this);
            setConnection(remoteDevice);
            // Uses the service UUID given to the constructor; this method's serviceUuid argument
            // is not read.
            enableNotifications(bdAddress, this.serviceUuid, rxUuid);
        }
        subscribedDevices.add(bdAddress);
        // Each call builds fresh handlers, replacing any from an earlier discovery.
        inbound = new CommandHandler(this);
        ackHandler = new MonkeybrainsMessageHandler(this);
        outbound = new MonkeybrainsOutboundMessageHandler(this);
    }

    @Override
    public DeviceInterfaces.DeviceCallback createCallbacks(Context context)
    {
        // The new session shares these UUIDs; its constructor finds the receiver already
        // registered.
        return new AppSession(context, serviceUuid, this.rxUuid, this.txUuid);
    }

    @Override
    public void sendPingRequest(String myString)
    {
        PingMessage result = new PingMessage();
        result.setApplicationId(myString);
        sendCommandMessage(result);
    }

    @Override
    public void sendVersionRequest(int deviceNumber)
    {
        VersionMessage result = new VersionMessage();
        result.setValue(deviceNumber);
        sendCommandMessage(result);
    }

    @Override
    public void sendPriority(int deviceNumber, int status)
    {
        StatusMessage2 result = new StatusMessage2();
        result.setValue(deviceNumber);
        result.setResultCode(StatusMessage2.ResultCode.fromCode(status));
        sendCommandMessage(result);
    }

    @Override
    public void sendMessage(int deviceNumber, byte[] data)
    {
        // Messages are queued, not written directly; before discovery or after loss they are
        // logged and dropped.
        if (outbound != null)
        {
            outbound.enqueueMessage(deviceNumber, data);
        }
        else
        {
            LOG.error("Cannot send message because outbound handler is null");
        }
    }

    @Override
    public void sendImage(int eventId, byte[] eventData)
    {
        if (outbound != null)
        {
            // Images take the same queue as sendMessage, with eventId passed where sendMessage
            // passes deviceNumber.
            outbound.enqueueMessage(eventId, eventData);
        }
        else
        {
            LOG.error("Cannot send image because outbound handler is null");
        }
    }

    public void sendTimeSync(long connectionId)
    {
        // Only records connectionId on the ack handler; nothing is written to the device here.
        if (ackHandler != null)
        {
            ackHandler.setPendingConnectionId(connectionId);
        }
        else
        {
            LOG.error("Cannot set connection id because ack handler is null");
        }
    }

    public void sendCommandMessage(ByteArrayPayload message)
    {
        // Without a packetHandler the message is dropped with no log, unlike sendMessage, which
        // logs an error.
        if (packetHandler != null)
        {
            LOG.debug("sendCommandMessage: " + HexDump.bytesToString(message.getBytes()));
            packetHandler.write(serviceUuid, this.txUuid, message.getBytes());
        }
    }

    public void sendDataTransferMessage(RawLinkMessage message)
    {
        if (packetHandler != null)
        {
            LOG.debug("sendDataTransferMessage: " + HexDump.bytesToString(message.getBytes()));
            packetHandler.write(serviceUuid, this.txUuid, message.getBytes());
        }
    }

    /**
     * Ordinals are the codes sent to the remote callback (NOT_PAIRED 0 through UNKNOWN 3), so
     * reordering the constants changes what is sent.
     */
    private enum ConnectionState {
        NOT_PAIRED,
        NOT_CONNECTED,
        CONNECTED,
        UNKNOWN
    }
}
