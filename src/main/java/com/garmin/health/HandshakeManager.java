package com.garmin.health;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Observable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles the handshake with the remote device: answers its DeviceInfo message and its
 * configuration message, and notifies observers of the received data.
 */
public class HandshakeManager extends Observable implements GpsListener, GpsSendListener {

  public static final String TAG = HandshakeManager.class.getName();
  private static class ProtocolSupport {

    static final byte UNSUPPORTED = 0x00;
    static final byte SUPPORTED = 0x01;
  }

  private final MessageChannel messenger;
  private final DeviceIdentity deviceIdentity;
  private DeviceFeatures features;
  private final Logger log;
  private DeviceInformation deviceInfo;

  /**
   * A constructor for the HandshakeManager class.
   *
   * @param device the channel to the device we are interacting with
   * @param deviceId the identity data sent to the device
   */
  public HandshakeManager(final MessageChannel device, final DeviceIdentity deviceId) {
    messenger = device;
    deviceIdentity = deviceId;

    log = LoggerFactory.getLogger(LogTagFactory.create("HandshakeManager", this, device.getName()));
  }

  @Override
  public String getName() {
    return TAG;
  }

  public DeviceFeatures getFeatures() {return features;}

  /**
   * Registers this listener for the device info and configuration messages.
   */
  @Override
  public void register() {
    // 5024 is the device info message and 5050 the configuration message, the two ids onMessage
    // handles.
    messenger.registerListener(5024, this);
    messenger.registerListener(5050, this);
  }

  /**
   * Removes all observers.
   */
  @Override
  public void unregister() {
    deleteObservers();
  }

  @Override
  public void onMessage(final BaseMessage2 message) {
    if (message.getId() == 5024) {
      DeviceInformation info;
      try {
        // A parse failure is logged and dropped: no response is sent and observers are not
        // notified.
        info = new DeviceInformation(message);
      } catch (IOException e) {
        log.error("Failed to parse DeviceInfo message", e);
        return;
      }
      log.trace("Received: " + info);
      // Save the device information for subsequent operations
      deviceInfo = info;
      // Respond to the remote device's info message
      int version = info.getProtocolVersion();
      // The reply is built and sent whatever the version. Only the buffer size depends on it being
      // within 100–199, and the reply carries the matching support flag.
      BaseMessage ourDeviceInfo = buildHandshakeMessage(version);
      if ((version <= 199) && (version >= 100)) {
        messenger.setBufferSize(info.getMaxPacketSize());
      } else {
        log.error("We do not support the protocol version of the remote device");
      }
      messenger.sendResponse(ourDeviceInfo);
      // Observable delivers nothing unless setChanged() is called first.
      setChanged();
      notifyObservers(info);
    } else if (message.getId() == 5050) {
      final DeviceFeatures info = new DeviceFeatures(new ConfigurationMessage(message));
      features = info;
      BaseMessage deviceConfigurationAck = new ConfigurationResponse(messenger.getMaxPayloadSize());
      // The status-0 ack goes out before our own configuration is sent.
      deviceConfigurationAck.setStatus(0);
      messenger.sendResponse(deviceConfigurationAck);

      DeviceConfiguration toSend = new DeviceFeatures(deviceIdentity.getCapabilities(), true);
      ConfigurationMessage serializer = new ConfigurationMessage(toSend.getData(), messenger.getMaxPayloadSize());
      // A nack always notifies observers of the received features; an ack or state change does so
      // only through checkLegacyDevice.
      messenger.sendWithCallback(serializer, new GpsStateListener() {
        @Override
        public void onAck(BaseMessage ack) {
          checkLegacyDevice();
        }

        @Override
        public void onNack(BaseMessage nack) {
          notifyFeatures();
        }

        private void notifyFeatures() {
          setChanged();
          notifyObservers(info);
        }

        @Override
        public void onStateChanged(int state) {
          checkLegacyDevice();
        }

        // Product 2787 up to software version 330 is notified on ack or state change as well.
        private void checkLegacyDevice() {
          // deviceInfo is still null if configuration arrives before device info, and then
          // observers are not notified.
          if (deviceInfo != null && deviceInfo.getProductNumber() == 2787 && deviceInfo.getSoftwareVersion() <= 330) {
            notifyFeatures();
          }
        }
      });
    }
  }

  /**
   * Builds the device info message sent back during the handshake.
   *
   * @param gpsVersion The protocol version reported by the remote device.
   * @return the device info message describing this side.
   */
  private BaseMessage buildHandshakeMessage(int gpsVersion) {
    // Eight-byte scratch buffer so putLong fits. Each field copies only its low bytes from offset
    // 0.
    final byte[] payload = new byte[8];
    final ByteBuffer buf = ByteBuffer.wrap(payload);
    buf.order(ByteOrder.LITTLE_ENDIAN);
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // Write the available bits of our deviceInfo message into our array
    buf.putInt(0, 112);
    baos.write(payload, 0, 2);
    buf.putInt(0, 0xffff);
    baos.write(payload, 0, 2);
    // The int -1 is sign-extended by putLong, so the 4 bytes copied are all 0xFF.
    final int serialNumber = 0xffffffff;
    buf.putLong(0, serialNumber);
    baos.write(payload, 0, 4);
    // Only the low 16 bits of the version are sent.
    buf.putInt(0, deviceIdentity.version());
    baos.write(payload, 0, 2);
    buf.putInt(0, 0xffff);
    baos.write(payload, 0, 2);
    writeString(baos, deviceIdentity.friendlyName());
    writeString(baos, deviceIdentity.description());
    writeString(baos, deviceIdentity.model());
    if ((gpsVersion <= 199) && (gpsVersion >= 100)) {
      baos.write(ProtocolSupport.SUPPORTED);
    } else {
      baos.write(ProtocolSupport.UNSUPPORTED);
    }
    return new BaseMessage(5024, 0, baos.toByteArray());
  }

  private void writeString(ByteArrayOutputStream baos, String str) {
    byte[] chunk = str.getBytes(Charset.forName("UTF-8"));
    // The length prefix is one byte, since write(int) keeps only the low 8 bits. The prefix
    // matches only strings of at most 255 UTF-8 bytes.
    baos.write(chunk.length);
    baos.write(chunk, 0, chunk.length);
  }
}
