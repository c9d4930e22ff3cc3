package com.garmin.health;

import com.garmin.android.deviceinterface.ConnectedDevice;
import com.garmin.android.deviceinterface.DeviceManager;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Helper class for dispatching notifications to {@link NotificationTarget services}.
 */
public class NotificationDispatcher implements NotificationListener {

  @Override
  public void dispatchNotifications(
          long deviceUnitId, ArrayList<NotificationItem> items, byte flags) {

    // Extract notification packets from input based on filter flags
    ArrayList<NotificationPacket> packets = new ArrayList<>();
    for (NotificationItem item : items) {
      boolean valid = false;

      // Category 2 items are gated by the album art bit for source 4 and by the extras bit
      // otherwise. Category 0 items are gated by source. Every other category and source is
      // dropped.
      if(item.getCategory() == 2) {
        if (item.getSource() == 4) {
          valid = (flags & MusicManager.FLAG_ALBUM_ART) != 0;
        } else {
          valid = (flags & MusicManager.FLAG_EXTRAS) != 0;
        }
      } else if(item.getCategory() == 0) {
        switch (item.getSource()) {
          case 0x2:
            valid = (flags & MusicManager.FLAG_PLAYBACK_STATE) != 0;
            break;
          case 0x1:
            valid = (flags & MusicManager.FLAG_VOLUME) != 0;
            break;
          case 0x0:
            valid = (flags & MusicManager.FLAG_APP_NAME) != 0;
            break;
          default:
            break;
        }
      }

      if (valid) {
        String text = item.getText();
        NotificationPacket packet = new NotificationPacket(
                (byte)item.getCategory(),
                (byte)item.getSource(),
                (byte)item.getFlags(),
                text != null ? text.getBytes() : item.getData());
        packets.add(packet);
      }
    }

    NotificationTarget target = null;
    ConnectedDevice[] watches = DeviceManager.getInstance().getDevices(deviceUnitId);
    // With no devices for this unit id, nothing is sent.
    if (watches.length > 0) {
      // Prefer the first device whose product id is 1, else fall back to the first device
      for(ConnectedDevice watch : watches) {
        if (watch != null && watch.getProductId() == 1) {
          target = watch.getService(NotificationTarget.class);
          break;
        }
      }
      // Reached when no non-null device has product id 1: the first non-null device is taken.
      for(int i = 0; target == null && i < watches.length; i++) {
        if (watches[i] != null) {
          target = watches[i].getService(NotificationTarget.class);
          break;
        }
      }
    }

    // Packets are sent even when the filter dropped every item, leaving the list empty.
    if (target != null) {
      target.sendNotifications(packets);
    }
  }

}
