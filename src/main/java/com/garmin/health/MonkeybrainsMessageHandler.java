/*
 * Reassembles inbound packet transfers per connection id. dispatch routes by the sequence field:
 * value 15 marks a control packet whose subtype is byte 1, and any other value marks a data chunk.
 * A first packet opens a TransferState, data chunks append to its ChecksumHelper while sequences 0
 * to 14 are checked, and a last packet compares the CRC, delivers the data to the remote callback
 * and drops the state. A key request creates a random 16-byte key, stores it in AppRegistry and
 * sends it to the session, which is held through a weak reference. Every handler reports back
 * through a TransferResult.
 */
package com.garmin.health;

import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;

/**
 * This class describes a processor for handling Monkeybrains packets.
 */
public class MonkeybrainsMessageHandler extends Transfer {

    private static final String TAG = "CIQ#MonkeybrainsInboundMessageHandler";

    private static final Logger LOG = LoggerProvider.getLogger(TAG);

    // Highest sequence number before the sequence wraps around
    private static final int MAX_SEQUENCE_NUMBER = 14;

    // Sequence value that marks a control packet
    private static final int TYPE_DATA_TRANSFER = 15;

    /**
     * Keyed by connection id. An entry is created by a first packet and removed only after a
     * successful last packet, and a new first packet on the same id replaces the old state.
     */
    private Map<Integer,TransferState> transfers;

    /**
     * Zero means none is pending. A last packet on this id is completed without delivery, and the
     * field is reset to 0.
     */
    private long pendingConnectionId = 0;

    /**
     * Weak, so this handler does not keep the session alive; once it is collected, no key is sent
     * and getDeviceTime returns 0.
     */
    private WeakReference<AppSession> processorRef;

    /**
     * Creates a new MonkeybrainsMessageHandler
     */
    public MonkeybrainsMessageHandler(AppSession processor) {

        this.transfers = new HashMap<Integer,TransferState>();

        this.processorRef = new WeakReference<AppSession>(processor);

    }

    @Override
    public TransferResult dispatch(RawLinkMessage packet) {

        if (packet == null) {

            // A null packet is reported as a CRC mismatch on connection 0.
            return new TransferResult(TransferStatus.CRC_MISMATCH, TransferPacket.PacketType.DATA_TRANSMISSION, 0);

        }



        // The casts below assume the caller built the subclass matching the sequence and subtype;
        // any other class throws ClassCastException.
        switch (packet.getSequence()) {

            case TYPE_DATA_TRANSFER:

                switch (packet.getByte(1)) {

                    case 0:
                        return handleFirstPacket((SimpleMessage) packet);

                    case 1:
                        return handleLastPacket((LastPacketMessage) packet);

                    case 2:
                        // Subtype 2 is answered with success without checking the connection or
                        // any transfer state.
                        return new TransferResult(
                                TransferStatus.SUCCESS,
                                TransferPacket.PacketType.ACK_REQUEST_RESPONSE, packet.getConnectionId()
                        );

                    case 3:
                        return handleAckRequest((ResendMessage) packet);

                    case 6:
                        return handleKeyRequest((DeviceModeMessage) packet);

                    default:

                        return new TransferResult(TransferStatus.SUCCESS, TransferPacket.PacketType.DATA_TRANSMISSION, packet.getConnectionId());

                }

            default:

                return handleDataPacket((ChunkMessage) packet);

        }

    }

    private TransferResult handleFirstPacket(SimpleMessage packet) {

        // Bit 0x02 of the flags marks encryption, so flags 0x03 count as encrypted and 0x01 do
        // not.
        boolean encrypted = ( packet.getFlags() & 0x02 ) == 0x02;

        // Make sure we have encryption key if necessary
        if (encrypted) {

            // The key is checked before the connection, so a closed connection with no key reports
            // MISSING_ENCRYPTION_KEY.
            byte[] encryptionKey = AppRegistry.getInstance().getEncryptionKey(packet.getConnectionId());

            if (encryptionKey == null) {

                return new TransferResult(TransferStatus.MISSING_ENCRYPTION_KEY, TransferPacket.PacketType.FIRST_PACKET, packet.getConnectionId());

            }

        }

        // Built before the connection check and discarded if the connection is closed.
        TransferState transfer = new TransferState(System.currentTimeMillis(), new ChecksumHelper(packet.getTransferSize()), encrypted);

        // The connection must be known
        if (!AppRegistry.getInstance().isConnectionOpen(packet.getConnectionId(), false)) {

            return new TransferResult(TransferStatus.INVALID_CONNECTION_ID, TransferPacket.PacketType.FIRST_PACKET, packet.getConnectionId());

        }

        this.transfers.put(packet.getConnectionId(), transfer);

        // The first packet is acknowledged with ack number 0xff.
        return new TransferResult(TransferStatus.SUCCESS_ACK, TransferPacket.PacketType.FIRST_PACKET, packet.getConnectionId(), 0xff);

    }

    private TransferResult handleDataPacket(ChunkMessage packet) {

        if (!AppRegistry.getInstance().isConnectionOpen(packet.getConnectionId(), false)) {

            return new TransferResult(TransferStatus.INVALID_CONNECTION_ID, TransferPacket.PacketType.DATA_TRANSMISSION, packet.getConnectionId());

        }

        if (!this.transfers.containsKey(packet.getConnectionId())) {

            return new TransferResult(TransferStatus.TRANSFER_NOT_STARTED, TransferPacket.PacketType.DATA_TRANSMISSION, packet.getConnectionId());

        }

        TransferState transfer = this.transfers.get(packet.getConnectionId());

        // Covers a map entry that exists but holds null.
        if (transfer == null) {

            return new TransferResult(TransferStatus.TRANSFER_NOT_STARTED, TransferPacket.PacketType.DATA_TRANSMISSION, packet.getConnectionId());

        }

        // If 3 is expected and 5 arrives, the bytes of the current window are rolled back and the
        // reply names 3. The expected number stays the same, so the sender can resend from there.
        if (packet.getSequence() != transfer.sequenceNumber) {

            // Sequence number was off, roll back received bytes
            transfer.checksum.rollback(transfer.bytesReceived);

            transfer.bytesReceived = 0;

            return new TransferResult(
                    TransferStatus.INVALID_SEQUENCE, TransferPacket.PacketType.DATA_TRANSMISSION,
                    packet.getConnectionId(), transfer.sequenceNumber
            );

        }

        transfer.checksum.append(packet.getPayload());

        transfer.timestamp = System.currentTimeMillis();
        transfer.bytesReceived += packet.getPayload().length;

        // Post-increment: sequence keeps the number just accepted, and the field moves on to the
        // next expected one.
        int sequence = transfer.sequenceNumber++;

        // After chunk 14 the counter reaches 15 and wraps to 0. bytesReceived is cleared too, so a
        // later rollback covers only the current window of 15 chunks.
        if (transfer.sequenceNumber > MAX_SEQUENCE_NUMBER) {

            transfer.sequenceNumber = 0;
            transfer.bytesReceived = 0;

        }

        // Only the last chunk of a window, number 14, is acknowledged, and 14 is its ack number;
        // the other chunks get plain SUCCESS.
        if (sequence == MAX_SEQUENCE_NUMBER) {

            return new TransferResult(
                    TransferStatus.SUCCESS_ACK, TransferPacket.PacketType.DATA_TRANSMISSION,
                    packet.getConnectionId(), sequence
            );

        } else {

            return new TransferResult(TransferStatus.SUCCESS, TransferPacket.PacketType.DATA_TRANSMISSION, packet.getConnectionId());

        }

    }

    private TransferResult handleLastPacket(LastPacketMessage packet) {

        if (!AppRegistry.getInstance().isConnectionOpen(packet.getConnectionId(), false)) {

            return new TransferResult(TransferStatus.INVALID_CONNECTION_ID, TransferPacket.PacketType.LAST_PACKET, packet.getConnectionId());

        }

        if (!this.transfers.containsKey(packet.getConnectionId())) {

            return new TransferResult(TransferStatus.TRANSFER_NOT_STARTED, TransferPacket.PacketType.LAST_PACKET, packet.getConnectionId());

        }

        TransferState transfer = this.transfers.get(packet.getConnectionId());

        if (transfer.checksum.getCrc() != packet.getCrc()) {

            // On a mismatch the transfer stays in the map and is not removed.
            return new TransferResult(TransferStatus.CRC_MISMATCH, TransferPacket.PacketType.LAST_PACKET, packet.getConnectionId());

        }

        if (packet.getConnectionId() == this.pendingConnectionId) {

            this.pendingConnectionId = 0;

        } else {

            String name = AppRegistry.getInstance().getConnectionName(packet.getConnectionId());

            // Report message to callback for remote apps
            if (RemoteDeviceProxy.getRemoteMonkeybrainsCallback() != null) {

                try {

                    byte[] data = transfer.checksum.getData();

                    byte[] decryptKey = AppRegistry.getInstance().getEncryptionKey(packet.getConnectionId());

                    // If the connection has a key, the assembled data is run through
                    // XxteaCipher.encrypt with that key and true before delivery.
                    if (decryptKey != null) {

                        data = XxteaCipher.encrypt(data, decryptKey, true);

                    }

                    RemoteDeviceProxy.getRemoteMonkeybrainsCallback().deliverMessage(getDeviceTime(), name, data);

                } catch (RemoteException ex) {

                    // A failed remote delivery is only logged; the transfer is still removed and
                    // acknowledged.
                    LOG.error("RemoteException in handleLastPacket", ex);

                }

            }

        }

        this.transfers.remove(packet.getConnectionId());

        // The acknowledgement repeats the ack number the last packet carried.
        return new TransferResult(
                TransferStatus.SUCCESS_ACK, TransferPacket.PacketType.LAST_PACKET,
                packet.getConnectionId(), packet.getAckNumber()
        );

    }

    private TransferResult handleAckRequest(ResendMessage request) {

        if (!AppRegistry.getInstance().isConnectionOpen(request.getConnectionId(), false)) {

            return new TransferResult(TransferStatus.INVALID_CONNECTION_ID, TransferPacket.PacketType.ACK_REQUEST_RESPONSE, request.getConnectionId());

        }

        if (!this.transfers.containsKey(request.getConnectionId())) {

            return new TransferResult(TransferStatus.TRANSFER_NOT_STARTED, TransferPacket.PacketType.ACK_REQUEST_RESPONSE, request.getConnectionId());

        }

        // Confirms the transfer exists and changes no state.
        return new TransferResult(TransferStatus.SUCCESS_ACK, TransferPacket.PacketType.ACK_REQUEST_RESPONSE, request.getConnectionId());

    }

    private TransferResult handleKeyRequest(DeviceModeMessage request) {

        if (!AppRegistry.getInstance().isConnectionOpen(request.getConnectionId(), false)) {

            return new TransferResult(TransferStatus.INVALID_CONNECTION_ID, TransferPacket.PacketType.ENCRYPTION_KEY, request.getConnectionId());

        }

        KeyManager.prepare();

        // Generate random connection key
        SecureRandom seed = new SecureRandom();

        // The key is 16 bytes from SecureRandom and is stored under the connection id before any
        // transformation for sending.
        byte[] key = new byte[16];

        seed.nextBytes(key);

        AppRegistry.getInstance().setEncryptionKey(request.getConnectionId(), key);


        // Send key to watch
        if (null != this.processorRef & null != this.processorRef.get()) {

            DeviceFlagsMessage outbound = new DeviceFlagsMessage();

            // If a session key exists, flag one is set and the outgoing key goes through
            // XxteaCipher.decrypt with that session key and false; otherwise it is sent unchanged.
            byte[] sessionKey = ((SessionState)this.processorRef.get().getState()).getSessionKey();

            if (sessionKey != null) {

                outbound.setFlagOne(true);
                key = XxteaCipher.decrypt(key, sessionKey, false);

            }

            outbound.setConnectionId(request.getConnectionId());
            outbound.setPayload(key);
            outbound.setFlagTwo(true);

            this.processorRef.get().send(outbound);

        }


        // SUCCESS is returned even when no session was reachable to send the key.
        return new TransferResult(TransferStatus.SUCCESS, TransferPacket.PacketType.ENCRYPTION_KEY, request.getConnectionId());

    }

    private long getDeviceTime() {

        if (this.processorRef != null && this.processorRef.get() != null) {

            return this.processorRef.get().getState().getTimestamp();

        }

        return 0;

    }

    /**
     * Returns the name only while AppRegistry reports the connection open under the given
     * singleUse flag, and null otherwise.
     */
    private String getConnectionName(int connectionId, boolean singleUse) {

        if (AppRegistry.getInstance().isConnectionOpen(connectionId, singleUse)) {

            return AppRegistry.getInstance().getConnectionName(connectionId);

        }

        return null;

    }

    /**
     * Sets the pending connection id.
     */
    public void setPendingConnectionId(long connectionId) {
        this.pendingConnectionId = connectionId;
    }

    /**
     * Holds the state of one connection's transfer. bytesReceived counts only the bytes since the
     * last window wrap or rollback, and timestamp is refreshed on each accepted chunk.
     */
    private class TransferState {

        long timestamp;

        ChecksumHelper checksum;

        int sequenceNumber;

        int bytesReceived;

        boolean encrypted;

        public TransferState(long timestamp, ChecksumHelper checksum, boolean encrypted) {

            this.timestamp = timestamp;

            this.checksum = checksum;

            this.sequenceNumber = 0;

            this.bytesReceived = 0;

            this.encrypted = encrypted;

        }

    }

}
