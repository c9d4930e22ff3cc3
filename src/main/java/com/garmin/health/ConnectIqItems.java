package com.garmin.health;

import com.garmin.health.settings.ConnectIqItem;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Methods to convert between AppEntry and ConnectIqItem objects and some other useful conversions from AppInfoList.
  */
public final class ConnectIqItems {
  // system items of each app type
  private static Map<AppProtos.AppType, Set<UUID>> uuidsByType =
      new HashMap<AppProtos.AppType, Set<UUID>>();
  static {
    // System items per app type. They are dropped from lists built for settings and re-added as
    // flagged entries by buildItems.
    Set<UUID> widgetUuids = new HashSet<UUID>();
    widgetUuids.add(UUID.fromString("c0ffee15-600d-0000-0000-00000000000a"));
    widgetUuids.add(UUID.fromString("c0ffee15-600d-0000-0000-000000000007"));
    widgetUuids.add(UUID.fromString("c0ffee15-600d-0000-0000-000000000009"));
    widgetUuids.add(UUID.fromString("c0ffee15-600d-0000-0000-00000000003e"));
    widgetUuids.add(UUID.fromString("c0ffee15-600d-0000-0000-000000000035"));
    widgetUuids.add(UUID.fromString("c0ffee15-600d-0000-0000-000000000008"));
    uuidsByType.put(AppProtos.AppType.WIDGET, widgetUuids);

    Set<UUID> watchAppUuids = new HashSet<UUID>();
    watchAppUuids.add(UUID.fromString("c0ffee15-600d-0000-0000-000000000003"));
    watchAppUuids.add(UUID.fromString("c0ffee15-600d-0000-0000-000000000002"));

    uuidsByType.put(AppProtos.AppType.WATCH_APP, watchAppUuids);
  }
  /**
   * Returns the shared map itself, so changes to it affect filtering everywhere.
   */
  public static Map<AppProtos.AppType, Set<UUID>> getUuidsByType() { return uuidsByType; }

  /**
   * Validate app and screen items against those supported by the device. Verifies that apps and
   * screens settings contain only items that the device is reported to have available.
   *
   * @param apps -- List<ConnectIqItem> of apps to validate
   * @param screens -- List<ConnectIqItem> of screens to validate
   * @param supportedApps -- List<ConnectIqItem> of devices supported watch apps
   * @param supportedScreens -- List<ConnectIqItem> of devices supported widgets
   *
   * @throws IllegalStateException if any app or screen is not reported supported by the device
   */
  public static void validateItems(List<ConnectIqItem> apps,
                                   List<ConnectIqItem> screens,
                                   List<ConnectIqItem> supportedApps,
                                   List<ConnectIqItem> supportedScreens) {
    // If either list of a pair is null, that pair is not checked. Screens are checked before apps,
    // and membership relies on ConnectIqItem.equals.
    if (screens != null && supportedScreens != null) {
      for (ConnectIqItem screen : screens) {
        if (!supportedScreens.contains(screen)) {
          throw new IllegalStateException("settings cannot contain screen (" + screen.getName() +
                                          ") that device does not support");
        }
      }
    }
    if (apps != null && supportedApps != null) {
      for (ConnectIqItem app : apps) {
        if (!supportedApps.contains(app)) {
          throw new IllegalStateException("settings cannot contain app (" + app.getName() +
                                          ") that device does not support");
        }
      }
    }
  }

  /**
   * Convert a List<AppEntry> to a List<ConnectIqItem> of the AppType (e.g. watch app or widget).
   * Unset and system items are not included.
   *
   * @param type -- AppProtos.AppType required to convert
   * @param entries -- List<AppEntry> to convert
   * @return List<ConnectIqItem> List of ConnectIqItem that can be used to update apps and screen settings.
   */
  public static List<ConnectIqItem> toConnectIqItems(AppProtos.AppType type,
                                                     List<AppEntry> entries) {
    List<ConnectIqItem> list = new ArrayList<>();
    if (entries != null) {
      // A type with no system set excludes nothing.
      Set<UUID> exclude = getUuidsByType().get(type);
      if (exclude == null) {
        exclude = Collections.emptySet();
      }
      for (AppEntry entry : entries) {
        if (entry.getType() == type &&
            entry.getSortOrder() != AppEntry.UNSET_ORDER &&
            !exclude.contains(entry.getUuid())) {
          list.add(toItem(entry));
        }
      }
    }
    return list;
  }

  public static ConnectIqItem toItem(AppEntry entry) {
    return new ConnectIqItem(entry.getUuid(), entry.getName());
  }

  public static AppEntry fromItem(ConnectIqItem item,
                                  AppProtos.AppType type,
                                  boolean isFlagged) {
    return new AppEntry(item.getId(), type, isFlagged);
  }

  public static AppEntry fromUuid(UUID uuid,
                                  AppProtos.AppType type,
                                  boolean isFlagged) {
    return new AppEntry(uuid, type, isFlagged);
  }

  /**
   *
   * Filter out any unset AppEntry objects
   *
   * @param entries -- List<AppEntry> to filter
   * @return List<AppEntry> with unset apps removed
   */
  public static List<AppEntry> removeUnset(List<AppEntry> entries) {
    List<AppEntry> list = new ArrayList<>();
    // Unlike the other filters, a null list throws NullPointerException here.
    for (AppEntry entry : entries) {
      if (entry.getSortOrder() != AppEntry.UNSET_ORDER) {
        list.add(entry);
      }
    }
    return list;
  }

  /**
   *
   * Filter out any unset and system AppEntry objects that match the provided type
   *
   * @param type -- AppProtos.AppType of entries desired
   * @param entries -- List<AppEntry> to filter
   * @return List<AppEntry> filtered list
   */
  public static List<AppEntry> filterByType(AppProtos.AppType type, List<AppEntry> entries) {
    List<AppEntry> list = new ArrayList<>();
    if (entries != null) {
      Set<UUID> exclude = getUuidsByType().get(type);
      if (exclude == null) {
        exclude = Collections.emptySet();
      }
      for (AppEntry entry : entries) {
        if (entry.getType() == type &&
            entry.getSortOrder() != AppEntry.UNSET_ORDER &&
            !exclude.contains(entry.getUuid())) {
          list.add(entry);
        }
      }
    }
    return list;
  }

  /**
   *
   * Filter out any unset, flagged and system AppEntry objects that match the provided type
   *
   * @param type -- AppProtos.AppType of entries desired
   * @param entries -- List<AppEntry> to filter
   * @return List<ConnectIqItem> filtered list
   */
  public static List<ConnectIqItem> toItemsExcludingFlagged(AppProtos.AppType type,
                                                            List<AppEntry> entries) {
    // Same filtering as filterByType, then flagged entries are dropped.
    List<AppEntry> filtered = filterByType(type, entries);
    List<ConnectIqItem> list = new ArrayList<>();
    for (AppEntry entry : filtered) {
      if (!entry.isFlagged()) {
        list.add(toItem(entry));
      }
    }
    return list;
  }

  /**
   *
   * Convert from AppProtos.AppInfoList to a List<AppEntry>.
   *
   * @param appsInfo -- AppInfoList to read from
   * @return fully-specified List<AppEntry>
   */
  public static List<AppEntry> fromProto(AppProtos.AppInfoList appsInfo) {
    List<AppEntry> list = new ArrayList<>();
    if (appsInfo == null) {
      return list;
    }
    for (AppProtos.AppInfoList.AppInfo appEntry : appsInfo.getAppsList()) {
      // A missing sort order becomes UNSET_ORDER, so the filters here drop that entry.
      int sortOrder = appEntry.hasSortOrder() ? appEntry.getSortOrder() : AppEntry.UNSET_ORDER;
      list.add(new AppEntry(
          appEntry.getUuid().toByteArray(),
          appEntry.getName(),
          appEntry.isEnabled(),
          appEntry.getType(),
          appEntry.isVisible(),
          sortOrder,
          appEntry.getFlags()
      ));
    }
    return list;
  }

  /**
   * Watch apps come before widgets in the result.
   */
  public static List<AppEntry> combineItems(List<ConnectIqItem> appItems,
                                            List<ConnectIqItem> widgetItems,
                                            List<ConnectIqItem> flaggedApps,
                                            List<ConnectIqItem> flaggedWidgets) {
    List<AppEntry> list = new ArrayList<>();
    list.addAll(buildItems(AppProtos.AppType.WATCH_APP, appItems, flaggedApps));
    list.addAll(buildItems(AppProtos.AppType.WIDGET, widgetItems, flaggedWidgets));
    return list;
  }

  /**
   * Output order is: listed items unflagged, then flagged items not already listed, then every
   * system UUID flagged. items may be null; flaggedItems must not be.
   */
  private static List<AppEntry> buildItems(AppProtos.AppType type,
                                    List<ConnectIqItem> items,
                                    List<ConnectIqItem> flaggedItems) {
    List<AppEntry> list = new ArrayList<>();
    Set<UUID> uuidsToSkip = new HashSet<UUID>();
    if (items != null) {
      for (ConnectIqItem item : items) {
        list.add(fromItem(item, type, false));
        // An item in both lists is kept once, as unflagged.
        uuidsToSkip.add(item.getId());
      }
    }

    for (ConnectIqItem item : flaggedItems) {
      if (!uuidsToSkip.contains(item.getId())) {
        list.add(fromItem(item, type, true));
      }
    }
    Set<UUID> exclude = getUuidsByType().get(type);
    if (exclude == null) {
      exclude = Collections.emptySet();
    }
    // System UUIDs are appended whatever the other lists hold, so a system UUID also in items
    // appears twice.
    for (UUID uuid : exclude) {
      list.add(fromUuid(uuid, type, true));
    }
    return list;
  }

  /**
   * Produces 16 bytes, most significant half first, each half big-endian; this is the inverse of
   * bytesToUuid.
   */
  public static byte[] uuidToBytes(UUID uuid) {
    ByteBuffer b = ByteBuffer.wrap(new byte[16]);
    b.order(ByteOrder.BIG_ENDIAN);
    b.putLong(uuid.getMostSignificantBits());
    b.putLong(uuid.getLeastSignificantBits());
    return b.array();
  }

  /**
   * Reads only the first 16 bytes and ignores the rest. Fewer than 16 bytes throws
   * BufferUnderflowException.
   */
  public static UUID bytesToUuid(byte[] bytes) {
    ByteBuffer b = ByteBuffer.wrap(bytes);
    b.order(ByteOrder.BIG_ENDIAN);
    long most = b.getLong();
    long least = b.getLong();
    return new UUID(most, least);
  }
}
