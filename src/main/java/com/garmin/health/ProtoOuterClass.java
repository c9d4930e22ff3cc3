/*
 * Holds one lite protocol-buffer message with 33 optional fields, each a nested message, plus four
 * in-memory service containers that writeTo never emits. Field n from 1 to 32 is marked present by
 * bit n−1 of presenceBits, and field 33 by bit 0 of extraBits. Setters and mergers set the bit,
 * clearers drop it, and writeTo, getSerializedSize and the stream parser all read it. Code outside
 * DataMessage changes a field only through DataMessage.Builder, which calls copyOnWrite before
 * each private mutator. Parsing, merging, initialization checks and builder creation all run
 * through dynamicMethod, which the lite runtime calls with a MethodToInvoke selector.
 */
package com.garmin.health;

/**
 * Serves only as a namespace for the message type and its read interface. It keeps no state of its
 * own.
 */
public final class ProtoOuterClass {
  /**
   * Private and empty, so the holder is never instantiated. Every member it has is static or a
   * nested type.
   */
  private ProtoOuterClass() {}
  /**
   * The body is empty, so the registry comes back unchanged. No type here declares extensions that
   * would need registering.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Its mutators are private, so outside this class a field changes only through Builder, or by
   * parsing into a fresh instance. Each of the 33 wire fields repeats one pattern: a field-number
   * constant, a reference, and has, get, set, set-from-builder, merge and clear methods. All of
   * these are keyed to the same presence bit.
   */
  public static final class DataMessage extends
      com.google.protobuf.GeneratedMessageLite<
          DataMessage, DataMessage.Builder> implements
      DataMessageOrBuilder {
    /**
     * Only NEW_MUTABLE_INSTANCE and the static initializer call this. A new instance has every
     * reference null and both bit words zero, so every has method returns false and every getter
     * yields its type's default instance.
     */
    private DataMessage() {
    }
    // Presence flags for fields 1 to 32, one bit per field in field-number order.
    private int presenceBits;
    // Presence flag for field 33.
    private int extraBits;
    // -1 = not yet computed, 0 = not initialized, 1 = initialized.
    private byte memoizedIsInitialized = -1;
    /**
     * Field 1 maps to bit 0x00000001. A nested message is length-delimited (wire type 2), so its
     * tag is (1 << 3) | 2 = 10, the value MERGE_FROM_STREAM matches. Renumbering a field means
     * changing this constant, its mask, its tag case and its writeTo and getSerializedSize lines
     * together.
     */
    public static final int DEVICE_BLOCK_FIELD_NUMBER = 1;
    /**
     * Null until a setter, merger or the parser stores a value. The getter hides the null behind
     * the default instance, so readers never see it.
     */
    private DeviceBlockProto.DeviceBlock deviceBlock;
    @Override
    public boolean hasDeviceBlock() {
      // Presence comes from the bit alone, not from the reference. A block equal to its default
      // instance therefore still counts as present once set, and writeTo still emits it.
      return ((presenceBits & 0x00000001) == 0x00000001);
    }
    @Override
    public DeviceBlockProto.DeviceBlock getDeviceBlock() {
      // Never returns null: an absent block reads as the shared default instance. Only
      // hasDeviceBlock tells an absent block apart from one set to the default.
      return deviceBlock == null ? DeviceBlockProto.DeviceBlock.getDefaultInstance() : deviceBlock;
    }
    /**
     * Reached from Builder.setDeviceBlock after copyOnWrite. The null check comes before any
     * assignment, so a null argument throws NullPointerException and leaves both field and bit
     * unchanged.
     */
    private void setDeviceBlock(DeviceBlockProto.DeviceBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  deviceBlock = value;
  presenceBits |= 0x00000001;
    }
    /**
     * Stores the result of build() on the sub-builder, not the builder itself. build() runs before
     * the bit is set, so if it throws, neither the field nor the bit has changed.
     */
    private void setDeviceBlock(
        DeviceBlockProto.DeviceBlock.Builder builderForValue) {
      deviceBlock = builderForValue.build();
      presenceBits |= 0x00000001;
    }
    /**
     * Combines rather than replaces. When a non-default block is already held, value is merged
     * into a builder copy of it, so singular fields set in value win and fields only in the old
     * block remain. buildPartial keeps the result even if nested required fields are missing. When
     * the field is null or the default instance, value is stored directly. Example: the old block
     * has fields a and b, value has b' and c; the result holds a, b' and c.
     */
    private void mergeDeviceBlock(DeviceBlockProto.DeviceBlock value) {
      if (deviceBlock != null &&
          deviceBlock != DeviceBlockProto.DeviceBlock.getDefaultInstance()) {
        deviceBlock =
          DeviceBlockProto.DeviceBlock.newBuilder(deviceBlock).mergeFrom(value).buildPartial();
      } else {
        deviceBlock = value;
      }
      presenceBits |= 0x00000001;
    }
    /**
     * Nulling the reference and dropping bit 0x00000001 together restore the initial state.
     * hasDeviceBlock turns false, the getter returns the default instance again, and writeTo skips
     * field 1.
     */
    private void clearDeviceBlock() {  deviceBlock = null;
      presenceBits = (presenceBits & ~0x00000001);
    }

    /**
     * Field 2 sits at bit 0x00000002 with tag (2 << 3) | 2 = 18. Its methods below repeat field
     * 1's pattern; only the type, the reference and the mask change. Its check is the first one
     * IS_INITIALIZED runs.
     */
    public static final int PROFILE_BLOCK_FIELD_NUMBER = 2;
    private ProfileBlockProto.ProfileBlock profileBlock;
    @Override
    public boolean hasProfileBlock() {
      return ((presenceBits & 0x00000002) == 0x00000002);
    }
    @Override
    public ProfileBlockProto.ProfileBlock getProfileBlock() {
      return profileBlock == null ? ProfileBlockProto.ProfileBlock.getDefaultInstance() : profileBlock;
    }
    private void setProfileBlock(ProfileBlockProto.ProfileBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  profileBlock = value;
  presenceBits |= 0x00000002;
    }
    private void setProfileBlock(
        ProfileBlockProto.ProfileBlock.Builder builderForValue) {
      profileBlock = builderForValue.build();
      presenceBits |= 0x00000002;
    }
    /**
     * As with field 1, an existing non-default profile block absorbs value through its builder. A
     * null or default block is simply replaced by value.
     */
    private void mergeProfileBlock(ProfileBlockProto.ProfileBlock value) {
      if (profileBlock != null &&
          profileBlock != ProfileBlockProto.ProfileBlock.getDefaultInstance()) {
        profileBlock =
          ProfileBlockProto.ProfileBlock.newBuilder(profileBlock).mergeFrom(value).buildPartial();
      } else {
        profileBlock = value;
      }
      presenceBits |= 0x00000002;
    }
    private void clearProfileBlock() {  profileBlock = null;
      presenceBits = (presenceBits & ~0x00000002);
    }

    /**
     * Field 3: bit 0x00000004, tag 26. When both this message and a merge source hold a settings
     * block, the VISIT case hands both to the visitor and ORs the bit, so the field stays present
     * after merging.
     */
    public static final int SETTINGS_BLOCK_FIELD_NUMBER = 3;
    private SettingsBlockProto.SettingsBlock settingsBlock;
    @Override
    public boolean hasSettingsBlock() {
      return ((presenceBits & 0x00000004) == 0x00000004);
    }
    @Override
    public SettingsBlockProto.SettingsBlock getSettingsBlock() {
      return settingsBlock == null ? SettingsBlockProto.SettingsBlock.getDefaultInstance() : settingsBlock;
    }
    /**
     * The builder-wrapped setter lands here. Null is rejected before the reference or bit
     * 0x00000004 changes.
     */
    private void setSettingsBlock(SettingsBlockProto.SettingsBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  settingsBlock = value;
  presenceBits |= 0x00000004;
    }
    private void setSettingsBlock(
        SettingsBlockProto.SettingsBlock.Builder builderForValue) {
      settingsBlock = builderForValue.build();
      presenceBits |= 0x00000004;
    }
    private void mergeSettingsBlock(SettingsBlockProto.SettingsBlock value) {
      if (settingsBlock != null &&
          settingsBlock != SettingsBlockProto.SettingsBlock.getDefaultInstance()) {
        settingsBlock =
          SettingsBlockProto.SettingsBlock.newBuilder(settingsBlock).mergeFrom(value).buildPartial();
      } else {
        settingsBlock = value;
      }
      presenceBits |= 0x00000004;
    }
    private void clearSettingsBlock() {  settingsBlock = null;
      presenceBits = (presenceBits & ~0x00000004);
    }

    /**
     * Field 4: bit 0x00000008, tag 34. Masks double with each field number, so field n uses 1 <<
     * (n − 1); here 1 << 3 = 8. The same mask must appear in the has, set, merge and clear
     * methods, in writeTo, in getSerializedSize and in the tag 34 parse case.
     */
    public static final int STATUS_BLOCK_FIELD_NUMBER = 4;
    private StatusBlockProto.StatusBlock statusBlock;
    @Override
    public boolean hasStatusBlock() {
      return ((presenceBits & 0x00000008) == 0x00000008);
    }
    @Override
    public StatusBlockProto.StatusBlock getStatusBlock() {
      return statusBlock == null ? StatusBlockProto.StatusBlock.getDefaultInstance() : statusBlock;
    }
    private void setStatusBlock(StatusBlockProto.StatusBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  statusBlock = value;
  presenceBits |= 0x00000008;
    }
    private void setStatusBlock(
        StatusBlockProto.StatusBlock.Builder builderForValue) {
      statusBlock = builderForValue.build();
      presenceBits |= 0x00000008;
    }
    private void mergeStatusBlock(StatusBlockProto.StatusBlock value) {
      if (statusBlock != null &&
          statusBlock != StatusBlockProto.StatusBlock.getDefaultInstance()) {
        statusBlock =
          StatusBlockProto.StatusBlock.newBuilder(statusBlock).mergeFrom(value).buildPartial();
      } else {
        statusBlock = value;
      }
      presenceBits |= 0x00000008;
    }
    private void clearStatusBlock() {  statusBlock = null;
      presenceBits = (presenceBits & ~0x00000008);
    }

    /**
     * Field 5: bit 0x00000010 (1 << 4 = 16), tag 42. writeTo emits it after fields 1 to 4 and
     * before field 6, matching the ascending order getSerializedSize uses.
     */
    public static final int LOCK_BLOCK_FIELD_NUMBER = 5;
    private LockBlockProto.LockBlock lockBlock;
    @Override
    public boolean hasLockBlock() {
      return ((presenceBits & 0x00000010) == 0x00000010);
    }
    @Override
    public LockBlockProto.LockBlock getLockBlock() {
      return lockBlock == null ? LockBlockProto.LockBlock.getDefaultInstance() : lockBlock;
    }
    private void setLockBlock(LockBlockProto.LockBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  lockBlock = value;
  presenceBits |= 0x00000010;
    }
    private void setLockBlock(
        LockBlockProto.LockBlock.Builder builderForValue) {
      lockBlock = builderForValue.build();
      presenceBits |= 0x00000010;
    }
    private void mergeLockBlock(LockBlockProto.LockBlock value) {
      if (lockBlock != null &&
          lockBlock != LockBlockProto.LockBlock.getDefaultInstance()) {
        lockBlock =
          LockBlockProto.LockBlock.newBuilder(lockBlock).mergeFrom(value).buildPartial();
      } else {
        lockBlock = value;
      }
      presenceBits |= 0x00000010;
    }
    private void clearLockBlock() {  lockBlock = null;
      presenceBits = (presenceBits & ~0x00000010);
    }

    /**
     * Field 6: bit 0x00000020, tag 50. MERGE_FROM_STREAM reads it with TimerBlock.parser(), and a
     * second timer block in the same input is merged into the first.
     */
    public static final int TIMER_BLOCK_FIELD_NUMBER = 6;
    private TimerBlockProto.TimerBlock timerBlock;
    @Override
    public boolean hasTimerBlock() {
      return ((presenceBits & 0x00000020) == 0x00000020);
    }
    @Override
    public TimerBlockProto.TimerBlock getTimerBlock() {
      return timerBlock == null ? TimerBlockProto.TimerBlock.getDefaultInstance() : timerBlock;
    }
    private void setTimerBlock(TimerBlockProto.TimerBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  timerBlock = value;
  presenceBits |= 0x00000020;
    }
    private void setTimerBlock(
        TimerBlockProto.TimerBlock.Builder builderForValue) {
      timerBlock = builderForValue.build();
      presenceBits |= 0x00000020;
    }
    private void mergeTimerBlock(TimerBlockProto.TimerBlock value) {
      if (timerBlock != null &&
          timerBlock != TimerBlockProto.TimerBlock.getDefaultInstance()) {
        timerBlock =
          TimerBlockProto.TimerBlock.newBuilder(timerBlock).mergeFrom(value).buildPartial();
      } else {
        timerBlock = value;
      }
      presenceBits |= 0x00000020;
    }
    private void clearTimerBlock() {  timerBlock = null;
      presenceBits = (presenceBits & ~0x00000020);
    }

    /**
     * Field 7: bit 0x00000040, tag 58. Its type is the data transfer service.
     * getDataTransferService and Builder.setDataTransferService go straight to this field, so
     * either name reads, sets and serializes the same bit and bytes.
     */
    public static final int CACHE_BLOCK_FIELD_NUMBER = 7;
    private DataTransferProto.DataTransferService cacheBlock;
    @Override
    public boolean hasCacheBlock() {
      return ((presenceBits & 0x00000040) == 0x00000040);
    }
    @Override
    public DataTransferProto.DataTransferService getCacheBlock() {
      // This is the same reference the data transfer alias returns. A null reference yields the
      // data transfer service default instance.
      return cacheBlock == null ? DataTransferProto.DataTransferService.getDefaultInstance() : cacheBlock;
    }
    private void setCacheBlock(DataTransferProto.DataTransferService value) {
      if (value == null) {
    throw new NullPointerException();
  }
  cacheBlock = value;
  presenceBits |= 0x00000040;
    }
    private void setCacheBlock(
        DataTransferProto.DataTransferService.Builder builderForValue) {
      cacheBlock = builderForValue.build();
      presenceBits |= 0x00000040;
    }
    private void mergeCacheBlock(DataTransferProto.DataTransferService value) {
      if (cacheBlock != null &&
          cacheBlock != DataTransferProto.DataTransferService.getDefaultInstance()) {
        cacheBlock =
          DataTransferProto.DataTransferService.newBuilder(cacheBlock).mergeFrom(value).buildPartial();
      } else {
        cacheBlock = value;
      }
      presenceBits |= 0x00000040;
    }
    private void clearCacheBlock() {  cacheBlock = null;
      presenceBits = (presenceBits & ~0x00000040);
    }

    /**
     * Field 8: bit 0x00000080 (128), tag 66. It is the last mask within the low byte of
     * presenceBits, so fields 1 to 8 present together give 0x000000FF.
     */
    public static final int ROUTE_BLOCK_FIELD_NUMBER = 8;
    private RouteBlockProto.RouteBlock routeBlock;
    @Override
    public boolean hasRouteBlock() {
      return ((presenceBits & 0x00000080) == 0x00000080);
    }
    @Override
    public RouteBlockProto.RouteBlock getRouteBlock() {
      return routeBlock == null ? RouteBlockProto.RouteBlock.getDefaultInstance() : routeBlock;
    }
    private void setRouteBlock(RouteBlockProto.RouteBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  routeBlock = value;
  presenceBits |= 0x00000080;
    }
    private void setRouteBlock(
        RouteBlockProto.RouteBlock.Builder builderForValue) {
      routeBlock = builderForValue.build();
      presenceBits |= 0x00000080;
    }
    private void mergeRouteBlock(RouteBlockProto.RouteBlock value) {
      if (routeBlock != null &&
          routeBlock != RouteBlockProto.RouteBlock.getDefaultInstance()) {
        routeBlock =
          RouteBlockProto.RouteBlock.newBuilder(routeBlock).mergeFrom(value).buildPartial();
      } else {
        routeBlock = value;
      }
      presenceBits |= 0x00000080;
    }
    private void clearRouteBlock() {  routeBlock = null;
      presenceBits = (presenceBits & ~0x00000080);
    }

    /**
     * Field 9: bit 0x00000100, tag 74. Clearing it computes presenceBits & ~0x00000100, which
     * keeps every other field's bit, including the sign bit used by field 32.
     */
    public static final int SESSION_BLOCK_FIELD_NUMBER = 9;
    private SessionBlockProto.SessionBlock sessionBlock;
    @Override
    public boolean hasSessionBlock() {
      return ((presenceBits & 0x00000100) == 0x00000100);
    }
    @Override
    public SessionBlockProto.SessionBlock getSessionBlock() {
      return sessionBlock == null ? SessionBlockProto.SessionBlock.getDefaultInstance() : sessionBlock;
    }
    private void setSessionBlock(SessionBlockProto.SessionBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  sessionBlock = value;
  presenceBits |= 0x00000100;
    }
    private void setSessionBlock(
        SessionBlockProto.SessionBlock.Builder builderForValue) {
      sessionBlock = builderForValue.build();
      presenceBits |= 0x00000100;
    }
    private void mergeSessionBlock(SessionBlockProto.SessionBlock value) {
      if (sessionBlock != null &&
          sessionBlock != SessionBlockProto.SessionBlock.getDefaultInstance()) {
        sessionBlock =
          SessionBlockProto.SessionBlock.newBuilder(sessionBlock).mergeFrom(value).buildPartial();
      } else {
        sessionBlock = value;
      }
      presenceBits |= 0x00000100;
    }
    private void clearSessionBlock() {  sessionBlock = null;
      presenceBits = (presenceBits & ~0x00000100);
    }

    /**
     * Field 10: bit 0x00000200 (1 << 9 = 512), tag 82. Setting a layout block replaces any earlier
     * one outright; only mergeLayoutBlock and parsing combine old and new.
     */
    public static final int LAYOUT_BLOCK_FIELD_NUMBER = 10;
    private LayoutBlockProto.LayoutBlock layoutBlock;
    @Override
    public boolean hasLayoutBlock() {
      return ((presenceBits & 0x00000200) == 0x00000200);
    }
    @Override
    public LayoutBlockProto.LayoutBlock getLayoutBlock() {
      return layoutBlock == null ? LayoutBlockProto.LayoutBlock.getDefaultInstance() : layoutBlock;
    }
    private void setLayoutBlock(LayoutBlockProto.LayoutBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  layoutBlock = value;
  presenceBits |= 0x00000200;
    }
    private void setLayoutBlock(
        LayoutBlockProto.LayoutBlock.Builder builderForValue) {
      layoutBlock = builderForValue.build();
      presenceBits |= 0x00000200;
    }
    private void mergeLayoutBlock(LayoutBlockProto.LayoutBlock value) {
      if (layoutBlock != null &&
          layoutBlock != LayoutBlockProto.LayoutBlock.getDefaultInstance()) {
        layoutBlock =
          LayoutBlockProto.LayoutBlock.newBuilder(layoutBlock).mergeFrom(value).buildPartial();
      } else {
        layoutBlock = value;
      }
      presenceBits |= 0x00000200;
    }
    private void clearLayoutBlock() {  layoutBlock = null;
      presenceBits = (presenceBits & ~0x00000200);
    }

    /**
     * Field 11: bit 0x00000400, tag 90. With fields 1, 3 and 11 present, presenceBits reads
     * 0x00000001 + 0x00000004 + 0x00000400 = 0x00000405.
     */
    public static final int ZONE_BLOCK_FIELD_NUMBER = 11;
    private ZoneBlockProto.ZoneBlock zoneBlock;
    @Override
    public boolean hasZoneBlock() {
      return ((presenceBits & 0x00000400) == 0x00000400);
    }
    @Override
    public ZoneBlockProto.ZoneBlock getZoneBlock() {
      return zoneBlock == null ? ZoneBlockProto.ZoneBlock.getDefaultInstance() : zoneBlock;
    }
    private void setZoneBlock(ZoneBlockProto.ZoneBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  zoneBlock = value;
  presenceBits |= 0x00000400;
    }
    private void setZoneBlock(
        ZoneBlockProto.ZoneBlock.Builder builderForValue) {
      zoneBlock = builderForValue.build();
      presenceBits |= 0x00000400;
    }
    private void mergeZoneBlock(ZoneBlockProto.ZoneBlock value) {
      if (zoneBlock != null &&
          zoneBlock != ZoneBlockProto.ZoneBlock.getDefaultInstance()) {
        zoneBlock =
          ZoneBlockProto.ZoneBlock.newBuilder(zoneBlock).mergeFrom(value).buildPartial();
      } else {
        zoneBlock = value;
      }
      presenceBits |= 0x00000400;
    }
    private void clearZoneBlock() {  zoneBlock = null;
      presenceBits = (presenceBits & ~0x00000400);
    }

    /**
     * Field 12: bit 0x00000800, tag 98. Its parse case, like every other, copies the old block
     * into a builder only when this bit is already set.
     */
    public static final int MODE_BLOCK_FIELD_NUMBER = 12;
    private ModeBlockProto.ModeBlock modeBlock;
    @Override
    public boolean hasModeBlock() {
      return ((presenceBits & 0x00000800) == 0x00000800);
    }
    @Override
    public ModeBlockProto.ModeBlock getModeBlock() {
      return modeBlock == null ? ModeBlockProto.ModeBlock.getDefaultInstance() : modeBlock;
    }
    private void setModeBlock(ModeBlockProto.ModeBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  modeBlock = value;
  presenceBits |= 0x00000800;
    }
    private void setModeBlock(
        ModeBlockProto.ModeBlock.Builder builderForValue) {
      modeBlock = builderForValue.build();
      presenceBits |= 0x00000800;
    }
    private void mergeModeBlock(ModeBlockProto.ModeBlock value) {
      if (modeBlock != null &&
          modeBlock != ModeBlockProto.ModeBlock.getDefaultInstance()) {
        modeBlock =
          ModeBlockProto.ModeBlock.newBuilder(modeBlock).mergeFrom(value).buildPartial();
      } else {
        modeBlock = value;
      }
      presenceBits |= 0x00000800;
    }
    private void clearModeBlock() {  modeBlock = null;
      presenceBits = (presenceBits & ~0x00000800);
    }

    /**
     * Field 13: bit 0x00001000 (4096), tag 106. The set, clear and parse paths change the
     * reference and the bit together, so afterwards hasLevelBlock and a non-null levelBlock agree.
     */
    public static final int LEVEL_BLOCK_FIELD_NUMBER = 13;
    private LevelBlockProto.LevelBlock levelBlock;
    @Override
    public boolean hasLevelBlock() {
      return ((presenceBits & 0x00001000) == 0x00001000);
    }
    @Override
    public LevelBlockProto.LevelBlock getLevelBlock() {
      return levelBlock == null ? LevelBlockProto.LevelBlock.getDefaultInstance() : levelBlock;
    }
    private void setLevelBlock(LevelBlockProto.LevelBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  levelBlock = value;
  presenceBits |= 0x00001000;
    }
    private void setLevelBlock(
        LevelBlockProto.LevelBlock.Builder builderForValue) {
      levelBlock = builderForValue.build();
      presenceBits |= 0x00001000;
    }
    private void mergeLevelBlock(LevelBlockProto.LevelBlock value) {
      if (levelBlock != null &&
          levelBlock != LevelBlockProto.LevelBlock.getDefaultInstance()) {
        levelBlock =
          LevelBlockProto.LevelBlock.newBuilder(levelBlock).mergeFrom(value).buildPartial();
      } else {
        levelBlock = value;
      }
      presenceBits |= 0x00001000;
    }
    private void clearLevelBlock() {  levelBlock = null;
      presenceBits = (presenceBits & ~0x00001000);
    }

    /**
     * Field 14: bit 0x00002000, tag 114. Its set-from-builder overload calls build(), which the
     * library's builders refuse for an incomplete message. mergeCountBlock uses buildPartial and
     * keeps one.
     */
    public static final int COUNT_BLOCK_FIELD_NUMBER = 14;
    private CountBlockProto.CountBlock countBlock;
    @Override
    public boolean hasCountBlock() {
      return ((presenceBits & 0x00002000) == 0x00002000);
    }
    @Override
    public CountBlockProto.CountBlock getCountBlock() {
      return countBlock == null ? CountBlockProto.CountBlock.getDefaultInstance() : countBlock;
    }
    private void setCountBlock(CountBlockProto.CountBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  countBlock = value;
  presenceBits |= 0x00002000;
    }
    private void setCountBlock(
        CountBlockProto.CountBlock.Builder builderForValue) {
      countBlock = builderForValue.build();
      presenceBits |= 0x00002000;
    }
    private void mergeCountBlock(CountBlockProto.CountBlock value) {
      if (countBlock != null &&
          countBlock != CountBlockProto.CountBlock.getDefaultInstance()) {
        countBlock =
          CountBlockProto.CountBlock.newBuilder(countBlock).mergeFrom(value).buildPartial();
      } else {
        countBlock = value;
      }
      presenceBits |= 0x00002000;
    }
    private void clearCountBlock() {  countBlock = null;
      presenceBits = (presenceBits & ~0x00002000);
    }

    /**
     * Field 15: bit 0x00004000, tag 122. It is the last field whose tag fits in one varint byte
     * (below 128), so its tag costs 1 byte in computeMessageSize.
     */
    public static final int PAIR_BLOCK_FIELD_NUMBER = 15;
    private PairBlockProto.PairBlock pairBlock;
    @Override
    public boolean hasPairBlock() {
      return ((presenceBits & 0x00004000) == 0x00004000);
    }
    @Override
    public PairBlockProto.PairBlock getPairBlock() {
      return pairBlock == null ? PairBlockProto.PairBlock.getDefaultInstance() : pairBlock;
    }
    private void setPairBlock(PairBlockProto.PairBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  pairBlock = value;
  presenceBits |= 0x00004000;
    }
    private void setPairBlock(
        PairBlockProto.PairBlock.Builder builderForValue) {
      pairBlock = builderForValue.build();
      presenceBits |= 0x00004000;
    }
    private void mergePairBlock(PairBlockProto.PairBlock value) {
      if (pairBlock != null &&
          pairBlock != PairBlockProto.PairBlock.getDefaultInstance()) {
        pairBlock =
          PairBlockProto.PairBlock.newBuilder(pairBlock).mergeFrom(value).buildPartial();
      } else {
        pairBlock = value;
      }
      presenceBits |= 0x00004000;
    }
    private void clearPairBlock() {  pairBlock = null;
      presenceBits = (presenceBits & ~0x00004000);
    }

    /**
     * Field 16: bit 0x00008000, tag (16 << 3) | 2 = 130. From this field on, tags need two varint
     * bytes, and getSerializedSize counts them through computeMessageSize.
     */
    public static final int CHANNEL_BLOCK_FIELD_NUMBER = 16;
    private ChannelBlockProto.ChannelBlock channelBlock;
    @Override
    public boolean hasChannelBlock() {
      return ((presenceBits & 0x00008000) == 0x00008000);
    }
    @Override
    public ChannelBlockProto.ChannelBlock getChannelBlock() {
      return channelBlock == null ? ChannelBlockProto.ChannelBlock.getDefaultInstance() : channelBlock;
    }
    private void setChannelBlock(ChannelBlockProto.ChannelBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  channelBlock = value;
  presenceBits |= 0x00008000;
    }
    private void setChannelBlock(
        ChannelBlockProto.ChannelBlock.Builder builderForValue) {
      channelBlock = builderForValue.build();
      presenceBits |= 0x00008000;
    }
    private void mergeChannelBlock(ChannelBlockProto.ChannelBlock value) {
      if (channelBlock != null &&
          channelBlock != ChannelBlockProto.ChannelBlock.getDefaultInstance()) {
        channelBlock =
          ChannelBlockProto.ChannelBlock.newBuilder(channelBlock).mergeFrom(value).buildPartial();
      } else {
        channelBlock = value;
      }
      presenceBits |= 0x00008000;
    }
    private void clearChannelBlock() {  channelBlock = null;
      presenceBits = (presenceBits & ~0x00008000);
    }

    /**
     * Field 17: bit 0x00010000 (1 << 16), the first mask in the upper 16 bits of presenceBits. Its
     * tag 138 takes two bytes on the wire.
     */
    public static final int ROUTE_INFO_FIELD_NUMBER = 17;
    private RouteInfoProto.RouteInfo routeInfo;
    @Override
    public boolean hasRouteInfo() {
      return ((presenceBits & 0x00010000) == 0x00010000);
    }
    @Override
    public RouteInfoProto.RouteInfo getRouteInfo() {
      return routeInfo == null ? RouteInfoProto.RouteInfo.getDefaultInstance() : routeInfo;
    }
    private void setRouteInfo(RouteInfoProto.RouteInfo value) {
      if (value == null) {
    throw new NullPointerException();
  }
  routeInfo = value;
  presenceBits |= 0x00010000;
    }
    private void setRouteInfo(
        RouteInfoProto.RouteInfo.Builder builderForValue) {
      routeInfo = builderForValue.build();
      presenceBits |= 0x00010000;
    }
    private void mergeRouteInfo(RouteInfoProto.RouteInfo value) {
      if (routeInfo != null &&
          routeInfo != RouteInfoProto.RouteInfo.getDefaultInstance()) {
        routeInfo =
          RouteInfoProto.RouteInfo.newBuilder(routeInfo).mergeFrom(value).buildPartial();
      } else {
        routeInfo = value;
      }
      presenceBits |= 0x00010000;
    }
    private void clearRouteInfo() {  routeInfo = null;
      presenceBits = (presenceBits & ~0x00010000);
    }

    /**
     * Field 18: bit 0x00020000, tag 146. When the field is unset, its getter returns the activity
     * block default instance, never null.
     */
    public static final int ACTIVITY_BLOCK_FIELD_NUMBER = 18;
    private ActivityBlockProto.ActivityBlock activityBlock;
    @Override
    public boolean hasActivityBlock() {
      return ((presenceBits & 0x00020000) == 0x00020000);
    }
    @Override
    public ActivityBlockProto.ActivityBlock getActivityBlock() {
      return activityBlock == null ? ActivityBlockProto.ActivityBlock.getDefaultInstance() : activityBlock;
    }
    private void setActivityBlock(ActivityBlockProto.ActivityBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  activityBlock = value;
  presenceBits |= 0x00020000;
    }
    private void setActivityBlock(
        ActivityBlockProto.ActivityBlock.Builder builderForValue) {
      activityBlock = builderForValue.build();
      presenceBits |= 0x00020000;
    }
    private void mergeActivityBlock(ActivityBlockProto.ActivityBlock value) {
      if (activityBlock != null &&
          activityBlock != ActivityBlockProto.ActivityBlock.getDefaultInstance()) {
        activityBlock =
          ActivityBlockProto.ActivityBlock.newBuilder(activityBlock).mergeFrom(value).buildPartial();
      } else {
        activityBlock = value;
      }
      presenceBits |= 0x00020000;
    }
    private void clearActivityBlock() {  activityBlock = null;
      presenceBits = (presenceBits & ~0x00020000);
    }

    /**
     * Field 19: bit 0x00040000, tag 154. Merging keeps goal block fields that value leaves unset
     * and takes those that value sets.
     */
    public static final int GOAL_BLOCK_FIELD_NUMBER = 19;
    private GoalBlockProto.GoalBlock goalBlock;
    @Override
    public boolean hasGoalBlock() {
      return ((presenceBits & 0x00040000) == 0x00040000);
    }
    @Override
    public GoalBlockProto.GoalBlock getGoalBlock() {
      return goalBlock == null ? GoalBlockProto.GoalBlock.getDefaultInstance() : goalBlock;
    }
    private void setGoalBlock(GoalBlockProto.GoalBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  goalBlock = value;
  presenceBits |= 0x00040000;
    }
    private void setGoalBlock(
        GoalBlockProto.GoalBlock.Builder builderForValue) {
      goalBlock = builderForValue.build();
      presenceBits |= 0x00040000;
    }
    private void mergeGoalBlock(GoalBlockProto.GoalBlock value) {
      if (goalBlock != null &&
          goalBlock != GoalBlockProto.GoalBlock.getDefaultInstance()) {
        goalBlock =
          GoalBlockProto.GoalBlock.newBuilder(goalBlock).mergeFrom(value).buildPartial();
      } else {
        goalBlock = value;
      }
      presenceBits |= 0x00040000;
    }
    private void clearGoalBlock() {  goalBlock = null;
      presenceBits = (presenceBits & ~0x00040000);
    }

    /**
     * Field 20: bit 0x00080000, tag 162. Fields 17 to 20 present together give 0x000F0000 in
     * presenceBits.
     */
    public static final int ALARM_BLOCK_FIELD_NUMBER = 20;
    private AlarmBlockProto.AlarmBlock alarmBlock;
    @Override
    public boolean hasAlarmBlock() {
      return ((presenceBits & 0x00080000) == 0x00080000);
    }
    @Override
    public AlarmBlockProto.AlarmBlock getAlarmBlock() {
      return alarmBlock == null ? AlarmBlockProto.AlarmBlock.getDefaultInstance() : alarmBlock;
    }
    private void setAlarmBlock(AlarmBlockProto.AlarmBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  alarmBlock = value;
  presenceBits |= 0x00080000;
    }
    private void setAlarmBlock(
        AlarmBlockProto.AlarmBlock.Builder builderForValue) {
      alarmBlock = builderForValue.build();
      presenceBits |= 0x00080000;
    }
    private void mergeAlarmBlock(AlarmBlockProto.AlarmBlock value) {
      if (alarmBlock != null &&
          alarmBlock != AlarmBlockProto.AlarmBlock.getDefaultInstance()) {
        alarmBlock =
          AlarmBlockProto.AlarmBlock.newBuilder(alarmBlock).mergeFrom(value).buildPartial();
      } else {
        alarmBlock = value;
      }
      presenceBits |= 0x00080000;
    }
    private void clearAlarmBlock() {  alarmBlock = null;
      presenceBits = (presenceBits & ~0x00080000);
    }

    /**
     * Field 21: bit 0x00100000, tag 170. Passing null to setHeartBlock throws before anything
     * changes, although Builder.setHeartBlock has already run copyOnWrite by then.
     */
    public static final int HEART_BLOCK_FIELD_NUMBER = 21;
    private HeartBlockProto.HeartBlock heartBlock;
    @Override
    public boolean hasHeartBlock() {
      return ((presenceBits & 0x00100000) == 0x00100000);
    }
    @Override
    public HeartBlockProto.HeartBlock getHeartBlock() {
      return heartBlock == null ? HeartBlockProto.HeartBlock.getDefaultInstance() : heartBlock;
    }
    private void setHeartBlock(HeartBlockProto.HeartBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  heartBlock = value;
  presenceBits |= 0x00100000;
    }
    private void setHeartBlock(
        HeartBlockProto.HeartBlock.Builder builderForValue) {
      heartBlock = builderForValue.build();
      presenceBits |= 0x00100000;
    }
    private void mergeHeartBlock(HeartBlockProto.HeartBlock value) {
      if (heartBlock != null &&
          heartBlock != HeartBlockProto.HeartBlock.getDefaultInstance()) {
        heartBlock =
          HeartBlockProto.HeartBlock.newBuilder(heartBlock).mergeFrom(value).buildPartial();
      } else {
        heartBlock = value;
      }
      presenceBits |= 0x00100000;
    }
    private void clearHeartBlock() {  heartBlock = null;
      presenceBits = (presenceBits & ~0x00100000);
    }

    /**
     * Field 22: bit 0x00200000, tag 178. The sensor block is read with its own parser and with the
     * same extension registry that was passed to this message's parse.
     */
    public static final int SENSOR_BLOCK_FIELD_NUMBER = 22;
    private SensorBlockProto.SensorBlock sensorBlock;
    @Override
    public boolean hasSensorBlock() {
      return ((presenceBits & 0x00200000) == 0x00200000);
    }
    @Override
    public SensorBlockProto.SensorBlock getSensorBlock() {
      return sensorBlock == null ? SensorBlockProto.SensorBlock.getDefaultInstance() : sensorBlock;
    }
    private void setSensorBlock(SensorBlockProto.SensorBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  sensorBlock = value;
  presenceBits |= 0x00200000;
    }
    private void setSensorBlock(
        SensorBlockProto.SensorBlock.Builder builderForValue) {
      sensorBlock = builderForValue.build();
      presenceBits |= 0x00200000;
    }
    private void mergeSensorBlock(SensorBlockProto.SensorBlock value) {
      if (sensorBlock != null &&
          sensorBlock != SensorBlockProto.SensorBlock.getDefaultInstance()) {
        sensorBlock =
          SensorBlockProto.SensorBlock.newBuilder(sensorBlock).mergeFrom(value).buildPartial();
      } else {
        sensorBlock = value;
      }
      presenceBits |= 0x00200000;
    }
    private void clearSensorBlock() {  sensorBlock = null;
      presenceBits = (presenceBits & ~0x00200000);
    }

    /**
     * Field 23: bit 0x00400000 (1 << 22), tag 186. When it is the only field, the message's size
     * is 2 tag bytes, plus the block's length prefix, plus the block's own size.
     */
    public static final int SPO2_BLOCK_FIELD_NUMBER = 23;
    private Spo2BlockProto.Spo2Block spo2Block;
    @Override
    public boolean hasSpo2Block() {
      return ((presenceBits & 0x00400000) == 0x00400000);
    }
    @Override
    public Spo2BlockProto.Spo2Block getSpo2Block() {
      return spo2Block == null ? Spo2BlockProto.Spo2Block.getDefaultInstance() : spo2Block;
    }
    private void setSpo2Block(Spo2BlockProto.Spo2Block value) {
      if (value == null) {
    throw new NullPointerException();
  }
  spo2Block = value;
  presenceBits |= 0x00400000;
    }
    private void setSpo2Block(
        Spo2BlockProto.Spo2Block.Builder builderForValue) {
      spo2Block = builderForValue.build();
      presenceBits |= 0x00400000;
    }
    private void mergeSpo2Block(Spo2BlockProto.Spo2Block value) {
      if (spo2Block != null &&
          spo2Block != Spo2BlockProto.Spo2Block.getDefaultInstance()) {
        spo2Block =
          Spo2BlockProto.Spo2Block.newBuilder(spo2Block).mergeFrom(value).buildPartial();
      } else {
        spo2Block = value;
      }
      presenceBits |= 0x00400000;
    }
    private void clearSpo2Block() {  spo2Block = null;
      presenceBits = (presenceBits & ~0x00400000);
    }

    /**
     * Field 24: bit 0x00800000, tag 194, the top bit of the third byte of presenceBits. Fields 17
     * to 24 present together give 0x00FF0000.
     */
    public static final int STRESS_BLOCK_FIELD_NUMBER = 24;
    private StressBlockProto.StressBlock stressBlock;
    @Override
    public boolean hasStressBlock() {
      return ((presenceBits & 0x00800000) == 0x00800000);
    }
    @Override
    public StressBlockProto.StressBlock getStressBlock() {
      return stressBlock == null ? StressBlockProto.StressBlock.getDefaultInstance() : stressBlock;
    }
    private void setStressBlock(StressBlockProto.StressBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  stressBlock = value;
  presenceBits |= 0x00800000;
    }
    private void setStressBlock(
        StressBlockProto.StressBlock.Builder builderForValue) {
      stressBlock = builderForValue.build();
      presenceBits |= 0x00800000;
    }
    private void mergeStressBlock(StressBlockProto.StressBlock value) {
      if (stressBlock != null &&
          stressBlock != StressBlockProto.StressBlock.getDefaultInstance()) {
        stressBlock =
          StressBlockProto.StressBlock.newBuilder(stressBlock).mergeFrom(value).buildPartial();
      } else {
        stressBlock = value;
      }
      presenceBits |= 0x00800000;
    }
    private void clearStressBlock() {  stressBlock = null;
      presenceBits = (presenceBits & ~0x00800000);
    }

    /**
     * Field 25: bit 0x01000000, tag 202, the first mask in the top byte of presenceBits.
     */
    public static final int BODY_BLOCK_FIELD_NUMBER = 25;
    private BodyBlockProto.BodyBlock bodyBlock;
    @Override
    public boolean hasBodyBlock() {
      return ((presenceBits & 0x01000000) == 0x01000000);
    }
    @Override
    public BodyBlockProto.BodyBlock getBodyBlock() {
      return bodyBlock == null ? BodyBlockProto.BodyBlock.getDefaultInstance() : bodyBlock;
    }
    private void setBodyBlock(BodyBlockProto.BodyBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bodyBlock = value;
  presenceBits |= 0x01000000;
    }
    private void setBodyBlock(
        BodyBlockProto.BodyBlock.Builder builderForValue) {
      bodyBlock = builderForValue.build();
      presenceBits |= 0x01000000;
    }
    private void mergeBodyBlock(BodyBlockProto.BodyBlock value) {
      if (bodyBlock != null &&
          bodyBlock != BodyBlockProto.BodyBlock.getDefaultInstance()) {
        bodyBlock =
          BodyBlockProto.BodyBlock.newBuilder(bodyBlock).mergeFrom(value).buildPartial();
      } else {
        bodyBlock = value;
      }
      presenceBits |= 0x01000000;
    }
    private void clearBodyBlock() {  bodyBlock = null;
      presenceBits = (presenceBits & ~0x01000000);
    }

    /**
     * Field 26: bit 0x02000000, tag 210. Clearing sets the reference to null rather than to the
     * default instance, and the getter's null test then supplies the default.
     */
    public static final int BIO_BLOCK_FIELD_NUMBER = 26;
    private BioBlockProto.BioBlock bioBlock;
    @Override
    public boolean hasBioBlock() {
      return ((presenceBits & 0x02000000) == 0x02000000);
    }
    @Override
    public BioBlockProto.BioBlock getBioBlock() {
      return bioBlock == null ? BioBlockProto.BioBlock.getDefaultInstance() : bioBlock;
    }
    private void setBioBlock(BioBlockProto.BioBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bioBlock = value;
  presenceBits |= 0x02000000;
    }
    private void setBioBlock(
        BioBlockProto.BioBlock.Builder builderForValue) {
      bioBlock = builderForValue.build();
      presenceBits |= 0x02000000;
    }
    private void mergeBioBlock(BioBlockProto.BioBlock value) {
      if (bioBlock != null &&
          bioBlock != BioBlockProto.BioBlock.getDefaultInstance()) {
        bioBlock =
          BioBlockProto.BioBlock.newBuilder(bioBlock).mergeFrom(value).buildPartial();
      } else {
        bioBlock = value;
      }
      presenceBits |= 0x02000000;
    }
    private void clearBioBlock() {  bioBlock = null;
      presenceBits = (presenceBits & ~0x02000000);
    }

    /**
     * Field 27: bit 0x04000000, tag 218. mergeHydrationBlock treats a held default instance like
     * null and stores value as is, skipping the builder round trip.
     */
    public static final int HYDRATION_BLOCK_FIELD_NUMBER = 27;
    private HydrationBlockProto.HydrationBlock hydrationBlock;
    @Override
    public boolean hasHydrationBlock() {
      return ((presenceBits & 0x04000000) == 0x04000000);
    }
    @Override
    public HydrationBlockProto.HydrationBlock getHydrationBlock() {
      return hydrationBlock == null ? HydrationBlockProto.HydrationBlock.getDefaultInstance() : hydrationBlock;
    }
    private void setHydrationBlock(HydrationBlockProto.HydrationBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  hydrationBlock = value;
  presenceBits |= 0x04000000;
    }
    private void setHydrationBlock(
        HydrationBlockProto.HydrationBlock.Builder builderForValue) {
      hydrationBlock = builderForValue.build();
      presenceBits |= 0x04000000;
    }
    private void mergeHydrationBlock(HydrationBlockProto.HydrationBlock value) {
      if (hydrationBlock != null &&
          hydrationBlock != HydrationBlockProto.HydrationBlock.getDefaultInstance()) {
        hydrationBlock =
          HydrationBlockProto.HydrationBlock.newBuilder(hydrationBlock).mergeFrom(value).buildPartial();
      } else {
        hydrationBlock = value;
      }
      presenceBits |= 0x04000000;
    }
    private void clearHydrationBlock() {  hydrationBlock = null;
      presenceBits = (presenceBits & ~0x04000000);
    }

    /**
     * Field 28: bit 0x08000000, tag 226. A second sleep block in the same input is combined with
     * the first through toBuilder, mergeFrom and buildPartial; it does not replace it.
     */
    public static final int SLEEP_BLOCK_FIELD_NUMBER = 28;
    private SleepBlockProto.SleepBlock sleepBlock;
    @Override
    public boolean hasSleepBlock() {
      return ((presenceBits & 0x08000000) == 0x08000000);
    }
    @Override
    public SleepBlockProto.SleepBlock getSleepBlock() {
      return sleepBlock == null ? SleepBlockProto.SleepBlock.getDefaultInstance() : sleepBlock;
    }
    private void setSleepBlock(SleepBlockProto.SleepBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  sleepBlock = value;
  presenceBits |= 0x08000000;
    }
    private void setSleepBlock(
        SleepBlockProto.SleepBlock.Builder builderForValue) {
      sleepBlock = builderForValue.build();
      presenceBits |= 0x08000000;
    }
    private void mergeSleepBlock(SleepBlockProto.SleepBlock value) {
      if (sleepBlock != null &&
          sleepBlock != SleepBlockProto.SleepBlock.getDefaultInstance()) {
        sleepBlock =
          SleepBlockProto.SleepBlock.newBuilder(sleepBlock).mergeFrom(value).buildPartial();
      } else {
        sleepBlock = value;
      }
      presenceBits |= 0x08000000;
    }
    private void clearSleepBlock() {  sleepBlock = null;
      presenceBits = (presenceBits & ~0x08000000);
    }

    /**
     * Field 29: bit 0x10000000, tag 234. writeTo emits it after the sleep block and before the
     * weight block, in field-number order.
     */
    public static final int TIME_BLOCK_FIELD_NUMBER = 29;
    private TimeBlockProto.TimeBlock timeBlock;
    @Override
    public boolean hasTimeBlock() {
      return ((presenceBits & 0x10000000) == 0x10000000);
    }
    @Override
    public TimeBlockProto.TimeBlock getTimeBlock() {
      return timeBlock == null ? TimeBlockProto.TimeBlock.getDefaultInstance() : timeBlock;
    }
    private void setTimeBlock(TimeBlockProto.TimeBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  timeBlock = value;
  presenceBits |= 0x10000000;
    }
    private void setTimeBlock(
        TimeBlockProto.TimeBlock.Builder builderForValue) {
      timeBlock = builderForValue.build();
      presenceBits |= 0x10000000;
    }
    private void mergeTimeBlock(TimeBlockProto.TimeBlock value) {
      if (timeBlock != null &&
          timeBlock != TimeBlockProto.TimeBlock.getDefaultInstance()) {
        timeBlock =
          TimeBlockProto.TimeBlock.newBuilder(timeBlock).mergeFrom(value).buildPartial();
      } else {
        timeBlock = value;
      }
      presenceBits |= 0x10000000;
    }
    private void clearTimeBlock() {  timeBlock = null;
      presenceBits = (presenceBits & ~0x10000000);
    }

    /**
     * Field 30: bit 0x20000000, tag 242. Setting it changes only this bit, so it does not disturb
     * any other field's presence.
     */
    public static final int WEIGHT_BLOCK_FIELD_NUMBER = 30;
    private WeightBlockProto.WeightBlock weightBlock;
    @Override
    public boolean hasWeightBlock() {
      return ((presenceBits & 0x20000000) == 0x20000000);
    }
    @Override
    public WeightBlockProto.WeightBlock getWeightBlock() {
      return weightBlock == null ? WeightBlockProto.WeightBlock.getDefaultInstance() : weightBlock;
    }
    private void setWeightBlock(WeightBlockProto.WeightBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  weightBlock = value;
  presenceBits |= 0x20000000;
    }
    private void setWeightBlock(
        WeightBlockProto.WeightBlock.Builder builderForValue) {
      weightBlock = builderForValue.build();
      presenceBits |= 0x20000000;
    }
    private void mergeWeightBlock(WeightBlockProto.WeightBlock value) {
      if (weightBlock != null &&
          weightBlock != WeightBlockProto.WeightBlock.getDefaultInstance()) {
        weightBlock =
          WeightBlockProto.WeightBlock.newBuilder(weightBlock).mergeFrom(value).buildPartial();
      } else {
        weightBlock = value;
      }
      presenceBits |= 0x20000000;
    }
    private void clearWeightBlock() {  weightBlock = null;
      presenceBits = (presenceBits & ~0x20000000);
    }

    /**
     * Field 31: bit 0x40000000, tag 250. It is the highest mask that keeps presenceBits positive;
     * only field 32 touches the sign bit.
     */
    public static final int USER_BLOCK_FIELD_NUMBER = 31;
    private UserBlockProto.UserBlock userBlock;
    @Override
    public boolean hasUserBlock() {
      return ((presenceBits & 0x40000000) == 0x40000000);
    }
    @Override
    public UserBlockProto.UserBlock getUserBlock() {
      return userBlock == null ? UserBlockProto.UserBlock.getDefaultInstance() : userBlock;
    }
    private void setUserBlock(UserBlockProto.UserBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  userBlock = value;
  presenceBits |= 0x40000000;
    }
    private void setUserBlock(
        UserBlockProto.UserBlock.Builder builderForValue) {
      userBlock = builderForValue.build();
      presenceBits |= 0x40000000;
    }
    private void mergeUserBlock(UserBlockProto.UserBlock value) {
      if (userBlock != null &&
          userBlock != UserBlockProto.UserBlock.getDefaultInstance()) {
        userBlock =
          UserBlockProto.UserBlock.newBuilder(userBlock).mergeFrom(value).buildPartial();
      } else {
        userBlock = value;
      }
      presenceBits |= 0x40000000;
    }
    private void clearUserBlock() {  userBlock = null;
      presenceBits = (presenceBits & ~0x40000000);
    }

    /**
     * Field 32: bit 0x80000000, tag 258. This is the sign bit of the int, so presenceBits is
     * negative whenever field 32 is present. The (bits & mask) == mask tests still work, because
     * both sides are the same negative int.
     */
    public static final int TRAINING_BLOCK_FIELD_NUMBER = 32;
    private TrainingBlockProto.TrainingBlock trainingBlock;
    @Override
    public boolean hasTrainingBlock() {
      return ((presenceBits & 0x80000000) == 0x80000000);
    }
    @Override
    public TrainingBlockProto.TrainingBlock getTrainingBlock() {
      return trainingBlock == null ? TrainingBlockProto.TrainingBlock.getDefaultInstance() : trainingBlock;
    }
    private void setTrainingBlock(TrainingBlockProto.TrainingBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  trainingBlock = value;
  presenceBits |= 0x80000000;
    }
    private void setTrainingBlock(
        TrainingBlockProto.TrainingBlock.Builder builderForValue) {
      trainingBlock = builderForValue.build();
      presenceBits |= 0x80000000;
    }
    private void mergeTrainingBlock(TrainingBlockProto.TrainingBlock value) {
      if (trainingBlock != null &&
          trainingBlock != TrainingBlockProto.TrainingBlock.getDefaultInstance()) {
        trainingBlock =
          TrainingBlockProto.TrainingBlock.newBuilder(trainingBlock).mergeFrom(value).buildPartial();
      } else {
        trainingBlock = value;
      }
      presenceBits |= 0x80000000;
    }
    private void clearTrainingBlock() {  trainingBlock = null;
      // ~0x80000000 is 0x7FFFFFFF, so clearing field 32 leaves the other 31 field bits as they
      // were.
      presenceBits = (presenceBits & ~0x80000000);
    }

    /**
     * Field 33 does not fit in presenceBits, so its presence lives in bit 0x00000001 of extraBits.
     * Its tag is (33 << 3) | 2 = 266, two varint bytes.
     */
    public static final int EXTRA_BLOCK_FIELD_NUMBER = 33;
    private ExtraBlockProto.ExtraBlock extraBlock;
    @Override
    public boolean hasExtraBlock() {
      return ((extraBits & 0x00000001) == 0x00000001);
    }
    @Override
    public ExtraBlockProto.ExtraBlock getExtraBlock() {
      return extraBlock == null ? ExtraBlockProto.ExtraBlock.getDefaultInstance() : extraBlock;
    }
    private void setExtraBlock(ExtraBlockProto.ExtraBlock value) {
      if (value == null) {
    throw new NullPointerException();
  }
  extraBlock = value;
  extraBits |= 0x00000001;
    }
    private void setExtraBlock(
        ExtraBlockProto.ExtraBlock.Builder builderForValue) {
      extraBlock = builderForValue.build();
      extraBits |= 0x00000001;
    }
    private void mergeExtraBlock(ExtraBlockProto.ExtraBlock value) {
      if (extraBlock != null &&
          extraBlock != ExtraBlockProto.ExtraBlock.getDefaultInstance()) {
        extraBlock =
          ExtraBlockProto.ExtraBlock.newBuilder(extraBlock).mergeFrom(value).buildPartial();
      } else {
        extraBlock = value;
      }
      extraBits |= 0x00000001;
    }
    private void clearExtraBlock() {  extraBlock = null;
      extraBits = (extraBits & ~0x00000001);
    }

    /**
     * Emits each present field in ascending field number as tag, length prefix and nested bytes,
     * then the preserved unknown fields. getSerializedSize walks the same fields and masks, so its
     * total matches the bytes written here. Absent fields emit nothing, so a message with no field
     * present writes only its unknown fields, which may be zero bytes. The four service containers
     * are not written, so a message parsed back from this output has them null and their getters
     * return defaults.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // writeMessage writes tag 10, then the nested block's size as a varint, then its bytes. The
      // library takes that size from the nested message's own getSerializedSize.
      if (((presenceBits & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getDeviceBlock());
      }
      if (((presenceBits & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getProfileBlock());
      }
      if (((presenceBits & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, getSettingsBlock());
      }
      if (((presenceBits & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, getStatusBlock());
      }
      if (((presenceBits & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, getLockBlock());
      }
      if (((presenceBits & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, getTimerBlock());
      }
      if (((presenceBits & 0x00000040) == 0x00000040)) {
        output.writeMessage(7, getCacheBlock());
      }
      if (((presenceBits & 0x00000080) == 0x00000080)) {
        output.writeMessage(8, getRouteBlock());
      }
      if (((presenceBits & 0x00000100) == 0x00000100)) {
        output.writeMessage(9, getSessionBlock());
      }
      if (((presenceBits & 0x00000200) == 0x00000200)) {
        output.writeMessage(10, getLayoutBlock());
      }
      if (((presenceBits & 0x00000400) == 0x00000400)) {
        output.writeMessage(11, getZoneBlock());
      }
      if (((presenceBits & 0x00000800) == 0x00000800)) {
        output.writeMessage(12, getModeBlock());
      }
      if (((presenceBits & 0x00001000) == 0x00001000)) {
        output.writeMessage(13, getLevelBlock());
      }
      if (((presenceBits & 0x00002000) == 0x00002000)) {
        output.writeMessage(14, getCountBlock());
      }
      if (((presenceBits & 0x00004000) == 0x00004000)) {
        output.writeMessage(15, getPairBlock());
      }
      if (((presenceBits & 0x00008000) == 0x00008000)) {
        output.writeMessage(16, getChannelBlock());
      }
      if (((presenceBits & 0x00010000) == 0x00010000)) {
        // Field 17 is the first mask above bit 15. Its tag 138 still needs two bytes, just as
        // field 16's tag does.
        output.writeMessage(17, getRouteInfo());
      }
      if (((presenceBits & 0x00020000) == 0x00020000)) {
        output.writeMessage(18, getActivityBlock());
      }
      if (((presenceBits & 0x00040000) == 0x00040000)) {
        output.writeMessage(19, getGoalBlock());
      }
      if (((presenceBits & 0x00080000) == 0x00080000)) {
        output.writeMessage(20, getAlarmBlock());
      }
      if (((presenceBits & 0x00100000) == 0x00100000)) {
        output.writeMessage(21, getHeartBlock());
      }
      if (((presenceBits & 0x00200000) == 0x00200000)) {
        output.writeMessage(22, getSensorBlock());
      }
      if (((presenceBits & 0x00400000) == 0x00400000)) {
        output.writeMessage(23, getSpo2Block());
      }
      if (((presenceBits & 0x00800000) == 0x00800000)) {
        output.writeMessage(24, getStressBlock());
      }
      if (((presenceBits & 0x01000000) == 0x01000000)) {
        output.writeMessage(25, getBodyBlock());
      }
      if (((presenceBits & 0x02000000) == 0x02000000)) {
        output.writeMessage(26, getBioBlock());
      }
      if (((presenceBits & 0x04000000) == 0x04000000)) {
        output.writeMessage(27, getHydrationBlock());
      }
      if (((presenceBits & 0x08000000) == 0x08000000)) {
        output.writeMessage(28, getSleepBlock());
      }
      if (((presenceBits & 0x10000000) == 0x10000000)) {
        output.writeMessage(29, getTimeBlock());
      }
      if (((presenceBits & 0x20000000) == 0x20000000)) {
        output.writeMessage(30, getWeightBlock());
      }
      if (((presenceBits & 0x40000000) == 0x40000000)) {
        output.writeMessage(31, getUserBlock());
      }
      // The test uses the sign bit, and it works whether or not other bits are set. For example,
      // presenceBits 0x80000001 & 0x80000000 gives 0x80000000, so field 32 is written.
      if (((presenceBits & 0x80000000) == 0x80000000)) {
        output.writeMessage(32, getTrainingBlock());
      }
      // Field 33 is checked in extraBits, not presenceBits. It is written last among the known
      // fields, before the unknown ones.
      if (((extraBits & 0x00000001) == 0x00000001)) {
        output.writeMessage(33, getExtraBlock());
      }
      // Fields the parser kept through parseUnknownField, under tags not listed in
      // MERGE_FROM_STREAM, are re-emitted here unchanged, after all known fields.
      unknownFields.writeTo(output);
    }

    /**
     * Totals the bytes writeTo will emit and caches the total in the inherited
     * memoizedSerializedSize, where -1 means not yet computed. Later calls on the same instance
     * return the cached number without visiting any field.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Each present field adds its tag bytes, its length-prefix bytes and the nested message's
      // own size, all as computeMessageSize reports them.
      size = 0;
      // Worked example: computeMessageSize(1, m) counts the 1-byte tag 10, the varint length and
      // m's size. For a 200-byte block that is 1 + 2 + 200 = 203 bytes, since 200 needs two varint
      // bytes.
      if (((presenceBits & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getDeviceBlock());
      }
      if (((presenceBits & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getProfileBlock());
      }
      if (((presenceBits & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getSettingsBlock());
      }
      if (((presenceBits & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getStatusBlock());
      }
      if (((presenceBits & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, getLockBlock());
      }
      if (((presenceBits & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, getTimerBlock());
      }
      if (((presenceBits & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, getCacheBlock());
      }
      if (((presenceBits & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, getRouteBlock());
      }
      if (((presenceBits & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, getSessionBlock());
      }
      if (((presenceBits & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, getLayoutBlock());
      }
      if (((presenceBits & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, getZoneBlock());
      }
      if (((presenceBits & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(12, getModeBlock());
      }
      if (((presenceBits & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(13, getLevelBlock());
      }
      if (((presenceBits & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(14, getCountBlock());
      }
      if (((presenceBits & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(15, getPairBlock());
      }
      // From field 16 on, the tag takes two bytes. A 5-byte channel block therefore adds 2 + 1 + 5
      // = 8 bytes.
      if (((presenceBits & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(16, getChannelBlock());
      }
      if (((presenceBits & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(17, getRouteInfo());
      }
      if (((presenceBits & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(18, getActivityBlock());
      }
      if (((presenceBits & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(19, getGoalBlock());
      }
      if (((presenceBits & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(20, getAlarmBlock());
      }
      if (((presenceBits & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(21, getHeartBlock());
      }
      if (((presenceBits & 0x00200000) == 0x00200000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(22, getSensorBlock());
      }
      if (((presenceBits & 0x00400000) == 0x00400000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(23, getSpo2Block());
      }
      if (((presenceBits & 0x00800000) == 0x00800000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(24, getStressBlock());
      }
      if (((presenceBits & 0x01000000) == 0x01000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(25, getBodyBlock());
      }
      if (((presenceBits & 0x02000000) == 0x02000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(26, getBioBlock());
      }
      if (((presenceBits & 0x04000000) == 0x04000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(27, getHydrationBlock());
      }
      if (((presenceBits & 0x08000000) == 0x08000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(28, getSleepBlock());
      }
      if (((presenceBits & 0x10000000) == 0x10000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(29, getTimeBlock());
      }
      if (((presenceBits & 0x20000000) == 0x20000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(30, getWeightBlock());
      }
      if (((presenceBits & 0x40000000) == 0x40000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(31, getUserBlock());
      }
      if (((presenceBits & 0x80000000) == 0x80000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(32, getTrainingBlock());
      }
      // Field 33 has tag 266, also two bytes. A 300-byte extra block adds 2 + 2 + 300 = 304 bytes.
      if (((extraBits & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(33, getExtraBlock());
      }
      // Unknown fields count too, matching the unknownFields.writeTo call that ends writeTo.
      size += unknownFields.getSerializedSize();
      // The cache is stored only after every field has been added. A call that throws partway
      // therefore leaves it at -1.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the lite runtime as the prototype. The
     * runtime fills a fresh mutable instance through MERGE_FROM_STREAM, so the shared default is
     * not filled. Malformed bytes surface as InvalidProtocolBufferException.
     */
    public static DataMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * Same as above with an extension registry. The registry is passed down into each nested
     * readMessage call in MERGE_FROM_STREAM.
     */
    public static DataMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * The array must hold exactly one message, because any trailing bytes are read as further
     * fields of it. An empty array yields a message with no field present, since the first readTag
     * returns 0.
     */
    public static DataMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DataMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message. To keep several messages on one stream, use
     * parseDelimitedFrom, which reads a length prefix first.
     */
    public static DataMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DataMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can sit
     * back to back on one stream. If the stream is already at its end, the library returns null
     * rather than throwing.
     */
    public static DataMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    /**
     * The delimited read with a registry. The registry reaches the nested parsers exactly as in
     * the non-delimited overloads.
     */
    public static DataMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from the stream's current position until tag 0. A limit set on the CodedInputStream
     * lets a caller parse a message embedded in a larger buffer.
     */
    public static DataMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DataMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the default instance, so it has no field present. Builder changes go
     * through copyOnWrite, so the shared DEFAULT_INSTANCE is not altered.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies every field present in prototype into a fresh builder. Under the merge rule of the
     * VISIT case, the builder ends up with prototype's nested blocks and presence bits, and
     * prototype is only read.
     */
    public static Builder newBuilder(DataMessage prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for DataMessage. Reads go straight to the wrapped instance, and every change
     * first calls copyOnWrite so a DataMessage already returned by build() is not changed
     * afterwards.
     */
    // The service containers MessageConverter sets and reads. They are kept with the message in
    // memory only and are not part of its wire form (their field numbers are not in the tree).
    // The data transfer service is the cache block under another name.
    private CoreProto.CoreService coreService;
    /**
     * Like coreService above it, this field's presence is a non-null reference, not a bit. Apart
     * from the VISIT case, only the Builder setters near the end of Builder assign these four
     * fields.
     */
    private DeviceStatusProto.DeviceStatusService deviceStatusService;
    private AppProtos.ConnectIqAppsService connectIqInstalledAppsService;
    private FileTransferProtos.HsaDataService hsaDataService;
    /**
     * True once Builder.setCoreService or a merge has stored a value. This class has no clearing
     * method for these containers.
     */
    public boolean hasCoreService() { return coreService != null; }
    /**
     * Returns the CoreService default instance when the reference is null, so callers never
     * receive null.
     */
    public CoreProto.CoreService getCoreService() { return coreService == null ? CoreProto.CoreService.getDefaultInstance() : coreService; }
    public boolean hasDeviceStatusService() { return deviceStatusService != null; }
    public DeviceStatusProto.DeviceStatusService getDeviceStatusService() { return deviceStatusService == null ? DeviceStatusProto.DeviceStatusService.getDefaultInstance() : deviceStatusService; }
    /**
     * Same reference-based presence as the other containers. This container is kept only in memory
     * and is missing after a serialize and parse round trip.
     */
    public boolean hasConnectIqInstalledAppsService() { return connectIqInstalledAppsService != null; }
    public AppProtos.ConnectIqAppsService getConnectIqInstalledAppsService() { return connectIqInstalledAppsService == null ? AppProtos.ConnectIqAppsService.getDefaultInstance() : connectIqInstalledAppsService; }
    public boolean hasHsaDataService() { return hsaDataService != null; }
    public FileTransferProtos.HsaDataService getHsaDataService() { return hsaDataService == null ? FileTransferProtos.HsaDataService.getDefaultInstance() : hsaDataService; }
    /**
     * Unlike the four containers, the data transfer service is wire field 7. This method therefore
     * answers from bit 0x00000040, and the value is serialized with the message.
     */
    public boolean hasDataTransferService() { return hasCacheBlock(); }
    public DataTransferProto.DataTransferService getDataTransferService() { return getCacheBlock(); }

    /**
     * Shares the DataMessageOrBuilder read interface with the message, so read-only code can
     * accept either one. Its getters read the wrapped instance with no copy, and every mutator
     * returns this for chaining.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DataMessage, Builder> implements
        DataMessageOrBuilder {
      // Construct using DataMessage.newBuilder()
      private Builder() {
        // The constructor is private, so builders are created only inside this class, through the
        // NEW_BUILDER case of dynamicMethod.
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasDeviceBlock() {
        // Reads the wrapped instance directly. A read never changes which instance the builder
        // holds.
        return instance.hasDeviceBlock();
      }
      @Override
      public DeviceBlockProto.DeviceBlock getDeviceBlock() {
        return instance.getDeviceBlock();
      }
      /**
       * Returns this so calls chain, e.g.
       * newBuilder().setDeviceBlock(a).setProfileBlock(b).build().
       */
      public Builder setDeviceBlock(DeviceBlockProto.DeviceBlock value) {
        copyOnWrite();
        // A null value makes the instance method throw after copyOnWrite has run. The builder may
        // then hold a fresh copy, but no field has changed.
        instance.setDeviceBlock(value);
        return this;
        }
      public Builder setDeviceBlock(
          DeviceBlockProto.DeviceBlock.Builder builderForValue) {
        copyOnWrite();
        // The sub-builder's build() runs inside the instance method, so a failure there leaves
        // this builder's fields as they were.
        instance.setDeviceBlock(builderForValue);
        return this;
      }
      /**
       * Merges into whatever this builder already holds for field 1, by the instance merge rule: a
       * held non-default block absorbs value, and otherwise value replaces it.
       */
      public Builder mergeDeviceBlock(DeviceBlockProto.DeviceBlock value) {
        copyOnWrite();
        instance.mergeDeviceBlock(value);
        return this;
      }
      /**
       * Returns field 1 to absent in this builder only. Messages already built from it keep their
       * own state.
       */
      public Builder clearDeviceBlock() {  copyOnWrite();
        instance.clearDeviceBlock();
        return this;
      }

      @Override
      public boolean hasProfileBlock() {
        return instance.hasProfileBlock();
      }
      @Override
      public ProfileBlockProto.ProfileBlock getProfileBlock() {
        return instance.getProfileBlock();
      }
      /**
       * Field 2 follows the same builder pattern as field 1: copyOnWrite, delegate to the private
       * instance method, return this.
       */
      public Builder setProfileBlock(ProfileBlockProto.ProfileBlock value) {
        copyOnWrite();
        instance.setProfileBlock(value);
        return this;
        }
      public Builder setProfileBlock(
          ProfileBlockProto.ProfileBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setProfileBlock(builderForValue);
        return this;
      }
      public Builder mergeProfileBlock(ProfileBlockProto.ProfileBlock value) {
        copyOnWrite();
        instance.mergeProfileBlock(value);
        return this;
      }
      public Builder clearProfileBlock() {  copyOnWrite();
        instance.clearProfileBlock();
        return this;
      }

      @Override
      public boolean hasSettingsBlock() {
        return instance.hasSettingsBlock();
      }
      @Override
      public SettingsBlockProto.SettingsBlock getSettingsBlock() {
        return instance.getSettingsBlock();
      }
      public Builder setSettingsBlock(SettingsBlockProto.SettingsBlock value) {
        copyOnWrite();
        instance.setSettingsBlock(value);
        return this;
        }
      public Builder setSettingsBlock(
          SettingsBlockProto.SettingsBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setSettingsBlock(builderForValue);
        return this;
      }
      public Builder mergeSettingsBlock(SettingsBlockProto.SettingsBlock value) {
        copyOnWrite();
        instance.mergeSettingsBlock(value);
        return this;
      }
      public Builder clearSettingsBlock() {  copyOnWrite();
        instance.clearSettingsBlock();
        return this;
      }

      @Override
      public boolean hasStatusBlock() {
        return instance.hasStatusBlock();
      }
      @Override
      public StatusBlockProto.StatusBlock getStatusBlock() {
        return instance.getStatusBlock();
      }
      public Builder setStatusBlock(StatusBlockProto.StatusBlock value) {
        copyOnWrite();
        instance.setStatusBlock(value);
        return this;
        }
      public Builder setStatusBlock(
          StatusBlockProto.StatusBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setStatusBlock(builderForValue);
        return this;
      }
      public Builder mergeStatusBlock(StatusBlockProto.StatusBlock value) {
        copyOnWrite();
        instance.mergeStatusBlock(value);
        return this;
      }
      public Builder clearStatusBlock() {  copyOnWrite();
        instance.clearStatusBlock();
        return this;
      }

      @Override
      public boolean hasLockBlock() {
        return instance.hasLockBlock();
      }
      @Override
      public LockBlockProto.LockBlock getLockBlock() {
        return instance.getLockBlock();
      }
      public Builder setLockBlock(LockBlockProto.LockBlock value) {
        copyOnWrite();
        instance.setLockBlock(value);
        return this;
        }
      public Builder setLockBlock(
          LockBlockProto.LockBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setLockBlock(builderForValue);
        return this;
      }
      public Builder mergeLockBlock(LockBlockProto.LockBlock value) {
        copyOnWrite();
        instance.mergeLockBlock(value);
        return this;
      }
      public Builder clearLockBlock() {  copyOnWrite();
        instance.clearLockBlock();
        return this;
      }

      @Override
      public boolean hasTimerBlock() {
        return instance.hasTimerBlock();
      }
      @Override
      public TimerBlockProto.TimerBlock getTimerBlock() {
        return instance.getTimerBlock();
      }
      public Builder setTimerBlock(TimerBlockProto.TimerBlock value) {
        copyOnWrite();
        instance.setTimerBlock(value);
        return this;
        }
      public Builder setTimerBlock(
          TimerBlockProto.TimerBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setTimerBlock(builderForValue);
        return this;
      }
      public Builder mergeTimerBlock(TimerBlockProto.TimerBlock value) {
        copyOnWrite();
        instance.mergeTimerBlock(value);
        return this;
      }
      public Builder clearTimerBlock() {  copyOnWrite();
        instance.clearTimerBlock();
        return this;
      }

      @Override
      public boolean hasCacheBlock() {
        return instance.hasCacheBlock();
      }
      @Override
      public DataTransferProto.DataTransferService getCacheBlock() {
        return instance.getCacheBlock();
      }
      /**
       * Sets wire field 7, the same field that setDataTransferService reaches from the builder's
       * service setters.
       */
      public Builder setCacheBlock(DataTransferProto.DataTransferService value) {
        copyOnWrite();
        instance.setCacheBlock(value);
        return this;
        }
      public Builder setCacheBlock(
          DataTransferProto.DataTransferService.Builder builderForValue) {
        copyOnWrite();
        instance.setCacheBlock(builderForValue);
        return this;
      }
      public Builder mergeCacheBlock(DataTransferProto.DataTransferService value) {
        copyOnWrite();
        instance.mergeCacheBlock(value);
        return this;
      }
      public Builder clearCacheBlock() {  copyOnWrite();
        instance.clearCacheBlock();
        return this;
      }

      @Override
      public boolean hasRouteBlock() {
        return instance.hasRouteBlock();
      }
      @Override
      public RouteBlockProto.RouteBlock getRouteBlock() {
        return instance.getRouteBlock();
      }
      public Builder setRouteBlock(RouteBlockProto.RouteBlock value) {
        copyOnWrite();
        instance.setRouteBlock(value);
        return this;
        }
      public Builder setRouteBlock(
          RouteBlockProto.RouteBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setRouteBlock(builderForValue);
        return this;
      }
      public Builder mergeRouteBlock(RouteBlockProto.RouteBlock value) {
        copyOnWrite();
        instance.mergeRouteBlock(value);
        return this;
      }
      public Builder clearRouteBlock() {  copyOnWrite();
        instance.clearRouteBlock();
        return this;
      }

      @Override
      public boolean hasSessionBlock() {
        return instance.hasSessionBlock();
      }
      @Override
      public SessionBlockProto.SessionBlock getSessionBlock() {
        return instance.getSessionBlock();
      }
      public Builder setSessionBlock(SessionBlockProto.SessionBlock value) {
        copyOnWrite();
        instance.setSessionBlock(value);
        return this;
        }
      public Builder setSessionBlock(
          SessionBlockProto.SessionBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setSessionBlock(builderForValue);
        return this;
      }
      public Builder mergeSessionBlock(SessionBlockProto.SessionBlock value) {
        copyOnWrite();
        instance.mergeSessionBlock(value);
        return this;
      }
      public Builder clearSessionBlock() {  copyOnWrite();
        instance.clearSessionBlock();
        return this;
      }

      @Override
      public boolean hasLayoutBlock() {
        return instance.hasLayoutBlock();
      }
      @Override
      public LayoutBlockProto.LayoutBlock getLayoutBlock() {
        return instance.getLayoutBlock();
      }
      public Builder setLayoutBlock(LayoutBlockProto.LayoutBlock value) {
        copyOnWrite();
        instance.setLayoutBlock(value);
        return this;
        }
      public Builder setLayoutBlock(
          LayoutBlockProto.LayoutBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setLayoutBlock(builderForValue);
        return this;
      }
      public Builder mergeLayoutBlock(LayoutBlockProto.LayoutBlock value) {
        copyOnWrite();
        instance.mergeLayoutBlock(value);
        return this;
      }
      public Builder clearLayoutBlock() {  copyOnWrite();
        instance.clearLayoutBlock();
        return this;
      }

      @Override
      public boolean hasZoneBlock() {
        return instance.hasZoneBlock();
      }
      @Override
      public ZoneBlockProto.ZoneBlock getZoneBlock() {
        return instance.getZoneBlock();
      }
      /**
       * Like every builder setter here, each call starts with copyOnWrite, even when the value
       * stored is the same as before.
       */
      public Builder setZoneBlock(ZoneBlockProto.ZoneBlock value) {
        copyOnWrite();
        instance.setZoneBlock(value);
        return this;
        }
      public Builder setZoneBlock(
          ZoneBlockProto.ZoneBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setZoneBlock(builderForValue);
        return this;
      }
      public Builder mergeZoneBlock(ZoneBlockProto.ZoneBlock value) {
        copyOnWrite();
        instance.mergeZoneBlock(value);
        return this;
      }
      public Builder clearZoneBlock() {  copyOnWrite();
        instance.clearZoneBlock();
        return this;
      }

      @Override
      public boolean hasModeBlock() {
        return instance.hasModeBlock();
      }
      @Override
      public ModeBlockProto.ModeBlock getModeBlock() {
        return instance.getModeBlock();
      }
      public Builder setModeBlock(ModeBlockProto.ModeBlock value) {
        copyOnWrite();
        instance.setModeBlock(value);
        return this;
        }
      public Builder setModeBlock(
          ModeBlockProto.ModeBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setModeBlock(builderForValue);
        return this;
      }
      public Builder mergeModeBlock(ModeBlockProto.ModeBlock value) {
        copyOnWrite();
        instance.mergeModeBlock(value);
        return this;
      }
      public Builder clearModeBlock() {  copyOnWrite();
        instance.clearModeBlock();
        return this;
      }

      @Override
      public boolean hasLevelBlock() {
        return instance.hasLevelBlock();
      }
      @Override
      public LevelBlockProto.LevelBlock getLevelBlock() {
        return instance.getLevelBlock();
      }
      public Builder setLevelBlock(LevelBlockProto.LevelBlock value) {
        copyOnWrite();
        instance.setLevelBlock(value);
        return this;
        }
      public Builder setLevelBlock(
          LevelBlockProto.LevelBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setLevelBlock(builderForValue);
        return this;
      }
      public Builder mergeLevelBlock(LevelBlockProto.LevelBlock value) {
        copyOnWrite();
        instance.mergeLevelBlock(value);
        return this;
      }
      public Builder clearLevelBlock() {  copyOnWrite();
        instance.clearLevelBlock();
        return this;
      }

      @Override
      public boolean hasCountBlock() {
        return instance.hasCountBlock();
      }
      @Override
      public CountBlockProto.CountBlock getCountBlock() {
        return instance.getCountBlock();
      }
      public Builder setCountBlock(CountBlockProto.CountBlock value) {
        copyOnWrite();
        instance.setCountBlock(value);
        return this;
        }
      public Builder setCountBlock(
          CountBlockProto.CountBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setCountBlock(builderForValue);
        return this;
      }
      public Builder mergeCountBlock(CountBlockProto.CountBlock value) {
        copyOnWrite();
        instance.mergeCountBlock(value);
        return this;
      }
      public Builder clearCountBlock() {  copyOnWrite();
        instance.clearCountBlock();
        return this;
      }

      @Override
      public boolean hasPairBlock() {
        return instance.hasPairBlock();
      }
      @Override
      public PairBlockProto.PairBlock getPairBlock() {
        return instance.getPairBlock();
      }
      public Builder setPairBlock(PairBlockProto.PairBlock value) {
        copyOnWrite();
        instance.setPairBlock(value);
        return this;
        }
      public Builder setPairBlock(
          PairBlockProto.PairBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setPairBlock(builderForValue);
        return this;
      }
      public Builder mergePairBlock(PairBlockProto.PairBlock value) {
        copyOnWrite();
        instance.mergePairBlock(value);
        return this;
      }
      public Builder clearPairBlock() {  copyOnWrite();
        instance.clearPairBlock();
        return this;
      }

      @Override
      public boolean hasChannelBlock() {
        return instance.hasChannelBlock();
      }
      @Override
      public ChannelBlockProto.ChannelBlock getChannelBlock() {
        return instance.getChannelBlock();
      }
      /**
       * Field 16's builder setter. Its tag takes two bytes once written, but nothing here depends
       * on that.
       */
      public Builder setChannelBlock(ChannelBlockProto.ChannelBlock value) {
        copyOnWrite();
        instance.setChannelBlock(value);
        return this;
        }
      public Builder setChannelBlock(
          ChannelBlockProto.ChannelBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setChannelBlock(builderForValue);
        return this;
      }
      public Builder mergeChannelBlock(ChannelBlockProto.ChannelBlock value) {
        copyOnWrite();
        instance.mergeChannelBlock(value);
        return this;
      }
      public Builder clearChannelBlock() {  copyOnWrite();
        instance.clearChannelBlock();
        return this;
      }

      @Override
      public boolean hasRouteInfo() {
        return instance.hasRouteInfo();
      }
      @Override
      public RouteInfoProto.RouteInfo getRouteInfo() {
        return instance.getRouteInfo();
      }
      /**
       * Same copy-then-delegate pattern for field 17. A null value throws in the instance method.
       */
      public Builder setRouteInfo(RouteInfoProto.RouteInfo value) {
        copyOnWrite();
        instance.setRouteInfo(value);
        return this;
        }
      public Builder setRouteInfo(
          RouteInfoProto.RouteInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setRouteInfo(builderForValue);
        return this;
      }
      public Builder mergeRouteInfo(RouteInfoProto.RouteInfo value) {
        copyOnWrite();
        instance.mergeRouteInfo(value);
        return this;
      }
      public Builder clearRouteInfo() {  copyOnWrite();
        instance.clearRouteInfo();
        return this;
      }

      @Override
      public boolean hasActivityBlock() {
        return instance.hasActivityBlock();
      }
      @Override
      public ActivityBlockProto.ActivityBlock getActivityBlock() {
        return instance.getActivityBlock();
      }
      public Builder setActivityBlock(ActivityBlockProto.ActivityBlock value) {
        copyOnWrite();
        instance.setActivityBlock(value);
        return this;
        }
      public Builder setActivityBlock(
          ActivityBlockProto.ActivityBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setActivityBlock(builderForValue);
        return this;
      }
      public Builder mergeActivityBlock(ActivityBlockProto.ActivityBlock value) {
        copyOnWrite();
        instance.mergeActivityBlock(value);
        return this;
      }
      public Builder clearActivityBlock() {  copyOnWrite();
        instance.clearActivityBlock();
        return this;
      }

      @Override
      public boolean hasGoalBlock() {
        return instance.hasGoalBlock();
      }
      @Override
      public GoalBlockProto.GoalBlock getGoalBlock() {
        return instance.getGoalBlock();
      }
      public Builder setGoalBlock(GoalBlockProto.GoalBlock value) {
        copyOnWrite();
        instance.setGoalBlock(value);
        return this;
        }
      public Builder setGoalBlock(
          GoalBlockProto.GoalBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setGoalBlock(builderForValue);
        return this;
      }
      public Builder mergeGoalBlock(GoalBlockProto.GoalBlock value) {
        copyOnWrite();
        instance.mergeGoalBlock(value);
        return this;
      }
      public Builder clearGoalBlock() {  copyOnWrite();
        instance.clearGoalBlock();
        return this;
      }

      @Override
      public boolean hasAlarmBlock() {
        return instance.hasAlarmBlock();
      }
      @Override
      public AlarmBlockProto.AlarmBlock getAlarmBlock() {
        return instance.getAlarmBlock();
      }
      public Builder setAlarmBlock(AlarmBlockProto.AlarmBlock value) {
        copyOnWrite();
        instance.setAlarmBlock(value);
        return this;
        }
      public Builder setAlarmBlock(
          AlarmBlockProto.AlarmBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setAlarmBlock(builderForValue);
        return this;
      }
      /**
       * A merge through the builder keeps alarm block fields the builder already had unless value
       * sets them.
       */
      public Builder mergeAlarmBlock(AlarmBlockProto.AlarmBlock value) {
        copyOnWrite();
        instance.mergeAlarmBlock(value);
        return this;
      }
      public Builder clearAlarmBlock() {  copyOnWrite();
        instance.clearAlarmBlock();
        return this;
      }

      @Override
      public boolean hasHeartBlock() {
        return instance.hasHeartBlock();
      }
      @Override
      public HeartBlockProto.HeartBlock getHeartBlock() {
        return instance.getHeartBlock();
      }
      public Builder setHeartBlock(HeartBlockProto.HeartBlock value) {
        copyOnWrite();
        instance.setHeartBlock(value);
        return this;
        }
      public Builder setHeartBlock(
          HeartBlockProto.HeartBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setHeartBlock(builderForValue);
        return this;
      }
      public Builder mergeHeartBlock(HeartBlockProto.HeartBlock value) {
        copyOnWrite();
        instance.mergeHeartBlock(value);
        return this;
      }
      public Builder clearHeartBlock() {  copyOnWrite();
        instance.clearHeartBlock();
        return this;
      }

      @Override
      public boolean hasSensorBlock() {
        return instance.hasSensorBlock();
      }
      @Override
      public SensorBlockProto.SensorBlock getSensorBlock() {
        return instance.getSensorBlock();
      }
      public Builder setSensorBlock(SensorBlockProto.SensorBlock value) {
        copyOnWrite();
        instance.setSensorBlock(value);
        return this;
        }
      public Builder setSensorBlock(
          SensorBlockProto.SensorBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setSensorBlock(builderForValue);
        return this;
      }
      public Builder mergeSensorBlock(SensorBlockProto.SensorBlock value) {
        copyOnWrite();
        instance.mergeSensorBlock(value);
        return this;
      }
      public Builder clearSensorBlock() {  copyOnWrite();
        instance.clearSensorBlock();
        return this;
      }

      @Override
      public boolean hasSpo2Block() {
        return instance.hasSpo2Block();
      }
      @Override
      public Spo2BlockProto.Spo2Block getSpo2Block() {
        return instance.getSpo2Block();
      }
      public Builder setSpo2Block(Spo2BlockProto.Spo2Block value) {
        copyOnWrite();
        instance.setSpo2Block(value);
        return this;
        }
      public Builder setSpo2Block(
          Spo2BlockProto.Spo2Block.Builder builderForValue) {
        copyOnWrite();
        instance.setSpo2Block(builderForValue);
        return this;
      }
      public Builder mergeSpo2Block(Spo2BlockProto.Spo2Block value) {
        copyOnWrite();
        instance.mergeSpo2Block(value);
        return this;
      }
      public Builder clearSpo2Block() {  copyOnWrite();
        instance.clearSpo2Block();
        return this;
      }

      @Override
      public boolean hasStressBlock() {
        return instance.hasStressBlock();
      }
      @Override
      public StressBlockProto.StressBlock getStressBlock() {
        return instance.getStressBlock();
      }
      public Builder setStressBlock(StressBlockProto.StressBlock value) {
        copyOnWrite();
        instance.setStressBlock(value);
        return this;
        }
      public Builder setStressBlock(
          StressBlockProto.StressBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setStressBlock(builderForValue);
        return this;
      }
      public Builder mergeStressBlock(StressBlockProto.StressBlock value) {
        copyOnWrite();
        instance.mergeStressBlock(value);
        return this;
      }
      public Builder clearStressBlock() {  copyOnWrite();
        instance.clearStressBlock();
        return this;
      }

      @Override
      public boolean hasBodyBlock() {
        return instance.hasBodyBlock();
      }
      @Override
      public BodyBlockProto.BodyBlock getBodyBlock() {
        return instance.getBodyBlock();
      }
      public Builder setBodyBlock(BodyBlockProto.BodyBlock value) {
        copyOnWrite();
        instance.setBodyBlock(value);
        return this;
        }
      public Builder setBodyBlock(
          BodyBlockProto.BodyBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setBodyBlock(builderForValue);
        return this;
      }
      public Builder mergeBodyBlock(BodyBlockProto.BodyBlock value) {
        copyOnWrite();
        instance.mergeBodyBlock(value);
        return this;
      }
      /**
       * Clearing through the builder drops bit 0x01000000 on the builder's copy only.
       */
      public Builder clearBodyBlock() {  copyOnWrite();
        instance.clearBodyBlock();
        return this;
      }

      @Override
      public boolean hasBioBlock() {
        return instance.hasBioBlock();
      }
      @Override
      public BioBlockProto.BioBlock getBioBlock() {
        return instance.getBioBlock();
      }
      public Builder setBioBlock(BioBlockProto.BioBlock value) {
        copyOnWrite();
        instance.setBioBlock(value);
        return this;
        }
      public Builder setBioBlock(
          BioBlockProto.BioBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setBioBlock(builderForValue);
        return this;
      }
      public Builder mergeBioBlock(BioBlockProto.BioBlock value) {
        copyOnWrite();
        instance.mergeBioBlock(value);
        return this;
      }
      public Builder clearBioBlock() {  copyOnWrite();
        instance.clearBioBlock();
        return this;
      }

      @Override
      public boolean hasHydrationBlock() {
        return instance.hasHydrationBlock();
      }
      @Override
      public HydrationBlockProto.HydrationBlock getHydrationBlock() {
        return instance.getHydrationBlock();
      }
      public Builder setHydrationBlock(HydrationBlockProto.HydrationBlock value) {
        copyOnWrite();
        instance.setHydrationBlock(value);
        return this;
        }
      public Builder setHydrationBlock(
          HydrationBlockProto.HydrationBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setHydrationBlock(builderForValue);
        return this;
      }
      public Builder mergeHydrationBlock(HydrationBlockProto.HydrationBlock value) {
        copyOnWrite();
        instance.mergeHydrationBlock(value);
        return this;
      }
      public Builder clearHydrationBlock() {  copyOnWrite();
        instance.clearHydrationBlock();
        return this;
      }

      @Override
      public boolean hasSleepBlock() {
        return instance.hasSleepBlock();
      }
      @Override
      public SleepBlockProto.SleepBlock getSleepBlock() {
        return instance.getSleepBlock();
      }
      public Builder setSleepBlock(SleepBlockProto.SleepBlock value) {
        copyOnWrite();
        instance.setSleepBlock(value);
        return this;
        }
      public Builder setSleepBlock(
          SleepBlockProto.SleepBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setSleepBlock(builderForValue);
        return this;
      }
      public Builder mergeSleepBlock(SleepBlockProto.SleepBlock value) {
        copyOnWrite();
        instance.mergeSleepBlock(value);
        return this;
      }
      public Builder clearSleepBlock() {  copyOnWrite();
        instance.clearSleepBlock();
        return this;
      }

      @Override
      public boolean hasTimeBlock() {
        return instance.hasTimeBlock();
      }
      @Override
      public TimeBlockProto.TimeBlock getTimeBlock() {
        return instance.getTimeBlock();
      }
      public Builder setTimeBlock(TimeBlockProto.TimeBlock value) {
        copyOnWrite();
        instance.setTimeBlock(value);
        return this;
        }
      public Builder setTimeBlock(
          TimeBlockProto.TimeBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setTimeBlock(builderForValue);
        return this;
      }
      public Builder mergeTimeBlock(TimeBlockProto.TimeBlock value) {
        copyOnWrite();
        instance.mergeTimeBlock(value);
        return this;
      }
      public Builder clearTimeBlock() {  copyOnWrite();
        instance.clearTimeBlock();
        return this;
      }

      @Override
      public boolean hasWeightBlock() {
        return instance.hasWeightBlock();
      }
      @Override
      public WeightBlockProto.WeightBlock getWeightBlock() {
        return instance.getWeightBlock();
      }
      public Builder setWeightBlock(WeightBlockProto.WeightBlock value) {
        copyOnWrite();
        instance.setWeightBlock(value);
        return this;
        }
      public Builder setWeightBlock(
          WeightBlockProto.WeightBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setWeightBlock(builderForValue);
        return this;
      }
      public Builder mergeWeightBlock(WeightBlockProto.WeightBlock value) {
        copyOnWrite();
        instance.mergeWeightBlock(value);
        return this;
      }
      public Builder clearWeightBlock() {  copyOnWrite();
        instance.clearWeightBlock();
        return this;
      }

      @Override
      public boolean hasUserBlock() {
        return instance.hasUserBlock();
      }
      @Override
      public UserBlockProto.UserBlock getUserBlock() {
        return instance.getUserBlock();
      }
      public Builder setUserBlock(UserBlockProto.UserBlock value) {
        copyOnWrite();
        instance.setUserBlock(value);
        return this;
        }
      public Builder setUserBlock(
          UserBlockProto.UserBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setUserBlock(builderForValue);
        return this;
      }
      public Builder mergeUserBlock(UserBlockProto.UserBlock value) {
        copyOnWrite();
        instance.mergeUserBlock(value);
        return this;
      }
      public Builder clearUserBlock() {  copyOnWrite();
        instance.clearUserBlock();
        return this;
      }

      @Override
      public boolean hasTrainingBlock() {
        return instance.hasTrainingBlock();
      }
      @Override
      public TrainingBlockProto.TrainingBlock getTrainingBlock() {
        return instance.getTrainingBlock();
      }
      /**
       * Setting field 32 makes the builder's presenceBits negative, which every mask test in this
       * class handles.
       */
      public Builder setTrainingBlock(TrainingBlockProto.TrainingBlock value) {
        copyOnWrite();
        instance.setTrainingBlock(value);
        return this;
        }
      public Builder setTrainingBlock(
          TrainingBlockProto.TrainingBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setTrainingBlock(builderForValue);
        return this;
      }
      public Builder mergeTrainingBlock(TrainingBlockProto.TrainingBlock value) {
        copyOnWrite();
        instance.mergeTrainingBlock(value);
        return this;
      }
      public Builder clearTrainingBlock() {  copyOnWrite();
        instance.clearTrainingBlock();
        return this;
      }

      @Override
      public boolean hasExtraBlock() {
        return instance.hasExtraBlock();
      }
      @Override
      public ExtraBlockProto.ExtraBlock getExtraBlock() {
        return instance.getExtraBlock();
      }
      /**
       * Field 33's setter writes extraBits on the instance, leaving presenceBits untouched.
       */
      public Builder setExtraBlock(ExtraBlockProto.ExtraBlock value) {
        copyOnWrite();
        instance.setExtraBlock(value);
        return this;
        }
      public Builder setExtraBlock(
          ExtraBlockProto.ExtraBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setExtraBlock(builderForValue);
        return this;
      }
      public Builder mergeExtraBlock(ExtraBlockProto.ExtraBlock value) {
        copyOnWrite();
        instance.mergeExtraBlock(value);
        return this;
      }
      /**
       * After this call hasExtraBlock is false and getExtraBlock returns the default instance.
       */
      public Builder clearExtraBlock() {  copyOnWrite();
        instance.clearExtraBlock();
        return this;
      }

      // the service containers (see the fields above DataMessage.Builder)
      public Builder setCoreService(CoreProto.CoreService.Builder value) { copyOnWrite(); instance.coreService = value.build(); return this; }
      /**
       * Stores value.build(), so the builder argument must be non-null and buildable. No presence
       * bit is set, because hasDeviceStatusService tests the reference itself.
       */
      public Builder setDeviceStatusService(DeviceStatusProto.DeviceStatusService.Builder value) { copyOnWrite(); instance.deviceStatusService = value.build(); return this; }
      /**
       * Same as the other container setters: copyOnWrite, then the built value goes straight into
       * the instance field.
       */
      public Builder setConnectIqInstalledAppsService(AppProtos.ConnectIqAppsService.Builder value) { copyOnWrite(); instance.connectIqInstalledAppsService = value.build(); return this; }
      /**
       * The stored container stays in memory with this message, and writeTo never writes it.
       */
      public Builder setHsaDataService(FileTransferProtos.HsaDataService.Builder value) { copyOnWrite(); instance.hsaDataService = value.build(); return this; }
      /**
       * Routes to setCacheBlock, so this sets wire field 7 and bit 0x00000040 rather than an
       * in-memory container. The value is serialized with the message.
       */
      public Builder setDataTransferService(DataTransferProto.DataTransferService.Builder value) { return setCacheBlock(value); }
    }
    /**
     * The single entry point the lite runtime uses for instance creation, initialization checks,
     * builder creation, merging, parsing and parser lookup; each case returns its result as
     * Object. MERGE_FROM_STREAM has no return of its own and falls through into
     * GET_DEFAULT_INSTANCE. Any selector without a case reaches the final
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh instance with nothing present, which parsing or a builder then fills.
          return new DataMessage();
        }
        case IS_INITIALIZED: {
          // The memoized answer short-circuits: 1 returns a non-null value (initialized) at once,
          // 0 returns null (not initialized), and -1 falls through to the checks below.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 is a Boolean telling whether to cache the outcome. The checks run in field-number
          // order and stop at the first present block whose own isInitialized() is false. Absent
          // blocks are never inspected, so a message with nothing present passes.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();if (hasProfileBlock() && !getProfileBlock().isInitialized()) {
              // The failure is recorded only when asked. Otherwise the cache stays -1 and the next
              // call checks again.
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasSettingsBlock() && !getSettingsBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasStatusBlock() && !getStatusBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasLockBlock() && !getLockBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasTimerBlock() && !getTimerBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasCacheBlock() && !getCacheBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasRouteBlock() && !getRouteBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasSessionBlock() && !getSessionBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasLayoutBlock() && !getLayoutBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasZoneBlock() && !getZoneBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasLevelBlock() && !getLevelBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasCountBlock() && !getCountBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasPairBlock() && !getPairBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasRouteInfo() && !getRouteInfo().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasGoalBlock() && !getGoalBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasAlarmBlock() && !getAlarmBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasHeartBlock() && !getHeartBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasSensorBlock() && !getSensorBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasSpo2Block() && !getSpo2Block().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasBodyBlock() && !getBodyBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasBioBlock() && !getBioBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasHydrationBlock() && !getHydrationBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasSleepBlock() && !getSleepBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasTimeBlock() && !getTimeBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasWeightBlock() && !getWeightBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasUserBlock() && !getUserBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasTrainingBlock() && !getTrainingBlock().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            // Reached when every checked present block has passed. For example, a message holding
            // just a complete profile block caches 1 here.
            if (shouldMemoize) {
              memoizedIsInitialized = 1;
            }
            // Any non-null return means initialized. DEFAULT_INSTANCE serves only as that non-null
            // token, not as data.
            return DEFAULT_INSTANCE;
        }
        // Nothing in this class needs freezing, so the case just returns.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          // Called whenever the runtime needs a builder. The Builder constructor starts it from
          // DEFAULT_INSTANCE.
          return new Builder(); 
        }
        // One case serves any visitor the runtime passes in. The visitor decides per field what to
        // return, so the same code can merge, compare or combine two messages.
        case VISIT: {
          // arg0 is the visitor and arg1 the other message. Each field of this is overwritten with
          // what the visitor returns for the pair, while other is only read.
          Visitor visitor = (Visitor) arg0;
          DataMessage other = (DataMessage) arg1;
          deviceBlock = visitor.visitMessage(deviceBlock, other.deviceBlock);
          profileBlock = visitor.visitMessage(profileBlock, other.profileBlock);
          settingsBlock = visitor.visitMessage(settingsBlock, other.settingsBlock);
          statusBlock = visitor.visitMessage(statusBlock, other.statusBlock);
          lockBlock = visitor.visitMessage(lockBlock, other.lockBlock);
          timerBlock = visitor.visitMessage(timerBlock, other.timerBlock);
          cacheBlock = visitor.visitMessage(cacheBlock, other.cacheBlock);
          routeBlock = visitor.visitMessage(routeBlock, other.routeBlock);
          sessionBlock = visitor.visitMessage(sessionBlock, other.sessionBlock);
          layoutBlock = visitor.visitMessage(layoutBlock, other.layoutBlock);
          zoneBlock = visitor.visitMessage(zoneBlock, other.zoneBlock);
          modeBlock = visitor.visitMessage(modeBlock, other.modeBlock);
          levelBlock = visitor.visitMessage(levelBlock, other.levelBlock);
          countBlock = visitor.visitMessage(countBlock, other.countBlock);
          pairBlock = visitor.visitMessage(pairBlock, other.pairBlock);
          channelBlock = visitor.visitMessage(channelBlock, other.channelBlock);
          routeInfo = visitor.visitMessage(routeInfo, other.routeInfo);
          activityBlock = visitor.visitMessage(activityBlock, other.activityBlock);
          goalBlock = visitor.visitMessage(goalBlock, other.goalBlock);
          alarmBlock = visitor.visitMessage(alarmBlock, other.alarmBlock);
          heartBlock = visitor.visitMessage(heartBlock, other.heartBlock);
          sensorBlock = visitor.visitMessage(sensorBlock, other.sensorBlock);
          spo2Block = visitor.visitMessage(spo2Block, other.spo2Block);
          stressBlock = visitor.visitMessage(stressBlock, other.stressBlock);
          bodyBlock = visitor.visitMessage(bodyBlock, other.bodyBlock);
          bioBlock = visitor.visitMessage(bioBlock, other.bioBlock);
          hydrationBlock = visitor.visitMessage(hydrationBlock, other.hydrationBlock);
          sleepBlock = visitor.visitMessage(sleepBlock, other.sleepBlock);
          timeBlock = visitor.visitMessage(timeBlock, other.timeBlock);
          weightBlock = visitor.visitMessage(weightBlock, other.weightBlock);
          userBlock = visitor.visitMessage(userBlock, other.userBlock);
          trainingBlock = visitor.visitMessage(trainingBlock, other.trainingBlock);
          extraBlock = visitor.visitMessage(extraBlock, other.extraBlock);
          // The four service containers take part too. Any visitor therefore sees them, even
          // though writeTo does not emit them.
          coreService = visitor.visitMessage(coreService, other.coreService);
          deviceStatusService = visitor.visitMessage(deviceStatusService, other.deviceStatusService);
          connectIqInstalledAppsService = visitor.visitMessage(connectIqInstalledAppsService, other.connectIqInstalledAppsService);
          hsaDataService = visitor.visitMessage(hsaDataService, other.hsaDataService);
          // Bits are combined only for merging: a field present in either message is present
          // afterwards. Example: this has 0x00000005 (fields 1 and 3) and other has 0x00000006
          // (fields 2 and 3), giving 0x00000007.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            presenceBits |= other.presenceBits;
            extraBits |= other.extraBits;
          }
          return this;
        }
        // arg0 is the input and arg1 the extension registry. Fields are read in whatever order
        // they appear, and a field seen twice is merged, not replaced.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = 
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            // The loop runs until tag 0 or until parseUnknownField reports the end of this
            // message.
            boolean done = false;
            while (!done) {
              // readTag returns 0 at the end of input or at the stream's limit, and otherwise the
              // decoded (field << 3) | wireType value.
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 means the input holds no more fields for this message.
                case 0:
                  done = true;
                  break;
                // Tag 10 = (1 << 3) | 2: field 1, length-delimited.
                case 10: {
                  DeviceBlockProto.DeviceBlock.Builder subBuilder = null;
                  // A set bit means field 1 already arrived earlier, either in this input or
                  // before the merge began. Its value is turned into a builder so the new bytes
                  // can be merged onto it.
                  if (((presenceBits & 0x00000001) == 0x00000001)) {
                    subBuilder = deviceBlock.toBuilder();
                  }
                  // readMessage reads the length prefix, parses exactly that many bytes with the
                  // nested parser and passes the same registry down.
                  deviceBlock =
                      input.readMessage(
                          DeviceBlockProto.DeviceBlock.parser(), extensionRegistry);
                  // The new occurrence is merged onto the old with buildPartial, so an incomplete
                  // nested block does not abort parsing here.
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(deviceBlock);
                    deviceBlock = subBuilder.buildPartial();
                  }
                  // The bit is set only after the read succeeds, so a failure inside readMessage
                  // leaves both field and bit as they were.
                  presenceBits |= 0x00000001;
                  break;
                }
                case 18: {
                  ProfileBlockProto.ProfileBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x00000002) == 0x00000002)) {
                    subBuilder = profileBlock.toBuilder();
                  }
                  profileBlock =
                      input.readMessage(
                          ProfileBlockProto.ProfileBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(profileBlock);
                    profileBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x00000002;
                  break;
                }
                case 26: {
                  SettingsBlockProto.SettingsBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x00000004) == 0x00000004)) {
                    subBuilder = settingsBlock.toBuilder();
                  }
                  settingsBlock =
                      input.readMessage(
                          SettingsBlockProto.SettingsBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(settingsBlock);
                    settingsBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x00000004;
                  break;
                }
                case 34: {
                  StatusBlockProto.StatusBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x00000008) == 0x00000008)) {
                    subBuilder = statusBlock.toBuilder();
                  }
                  statusBlock =
                      input.readMessage(
                          StatusBlockProto.StatusBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(statusBlock);
                    statusBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x00000008;
                  break;
                }
                case 42: {
                  LockBlockProto.LockBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x00000010) == 0x00000010)) {
                    subBuilder = lockBlock.toBuilder();
                  }
                  lockBlock =
                      input.readMessage(
                          LockBlockProto.LockBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(lockBlock);
                    lockBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x00000010;
                  break;
                }
                case 50: {
                  TimerBlockProto.TimerBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x00000020) == 0x00000020)) {
                    subBuilder = timerBlock.toBuilder();
                  }
                  timerBlock =
                      input.readMessage(
                          TimerBlockProto.TimerBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(timerBlock);
                    timerBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x00000020;
                  break;
                }
                // Tag 58 is field 7. It is parsed as the data transfer service, the same type
                // getDataTransferService returns.
                case 58: {
                  DataTransferProto.DataTransferService.Builder subBuilder = null;
                  if (((presenceBits & 0x00000040) == 0x00000040)) {
                    subBuilder = cacheBlock.toBuilder();
                  }
                  cacheBlock =
                      input.readMessage(
                          DataTransferProto.DataTransferService.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(cacheBlock);
                    cacheBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x00000040;
                  break;
                }
                case 66: {
                  RouteBlockProto.RouteBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x00000080) == 0x00000080)) {
                    subBuilder = routeBlock.toBuilder();
                  }
                  routeBlock =
                      input.readMessage(
                          RouteBlockProto.RouteBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(routeBlock);
                    routeBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x00000080;
                  break;
                }
                case 74: {
                  SessionBlockProto.SessionBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x00000100) == 0x00000100)) {
                    subBuilder = sessionBlock.toBuilder();
                  }
                  sessionBlock =
                      input.readMessage(
                          SessionBlockProto.SessionBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(sessionBlock);
                    sessionBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x00000100;
                  break;
                }
                case 82: {
                  LayoutBlockProto.LayoutBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x00000200) == 0x00000200)) {
                    subBuilder = layoutBlock.toBuilder();
                  }
                  layoutBlock =
                      input.readMessage(
                          LayoutBlockProto.LayoutBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(layoutBlock);
                    layoutBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x00000200;
                  break;
                }
                case 90: {
                  ZoneBlockProto.ZoneBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x00000400) == 0x00000400)) {
                    subBuilder = zoneBlock.toBuilder();
                  }
                  zoneBlock =
                      input.readMessage(
                          ZoneBlockProto.ZoneBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(zoneBlock);
                    zoneBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x00000400;
                  break;
                }
                case 98: {
                  ModeBlockProto.ModeBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x00000800) == 0x00000800)) {
                    subBuilder = modeBlock.toBuilder();
                  }
                  modeBlock =
                      input.readMessage(
                          ModeBlockProto.ModeBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(modeBlock);
                    modeBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x00000800;
                  break;
                }
                case 106: {
                  LevelBlockProto.LevelBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x00001000) == 0x00001000)) {
                    subBuilder = levelBlock.toBuilder();
                  }
                  levelBlock =
                      input.readMessage(
                          LevelBlockProto.LevelBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(levelBlock);
                    levelBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x00001000;
                  break;
                }
                case 114: {
                  CountBlockProto.CountBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x00002000) == 0x00002000)) {
                    subBuilder = countBlock.toBuilder();
                  }
                  countBlock =
                      input.readMessage(
                          CountBlockProto.CountBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(countBlock);
                    countBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x00002000;
                  break;
                }
                case 122: {
                  PairBlockProto.PairBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x00004000) == 0x00004000)) {
                    subBuilder = pairBlock.toBuilder();
                  }
                  pairBlock =
                      input.readMessage(
                          PairBlockProto.PairBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(pairBlock);
                    pairBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x00004000;
                  break;
                }
                // Tag 130 is field 16, the first read from a two-byte varint tag. readTag returns
                // the decoded int, so the case label is the plain value 130.
                case 130: {
                  ChannelBlockProto.ChannelBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x00008000) == 0x00008000)) {
                    subBuilder = channelBlock.toBuilder();
                  }
                  channelBlock =
                      input.readMessage(
                          ChannelBlockProto.ChannelBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(channelBlock);
                    channelBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x00008000;
                  break;
                }
                // Tag 138 is field 17, and its bit 0x00010000 is the first one in the upper half
                // of presenceBits.
                case 138: {
                  RouteInfoProto.RouteInfo.Builder subBuilder = null;
                  if (((presenceBits & 0x00010000) == 0x00010000)) {
                    subBuilder = routeInfo.toBuilder();
                  }
                  routeInfo =
                      input.readMessage(
                          RouteInfoProto.RouteInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(routeInfo);
                    routeInfo = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x00010000;
                  break;
                }
                case 146: {
                  ActivityBlockProto.ActivityBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x00020000) == 0x00020000)) {
                    subBuilder = activityBlock.toBuilder();
                  }
                  activityBlock =
                      input.readMessage(
                          ActivityBlockProto.ActivityBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(activityBlock);
                    activityBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x00020000;
                  break;
                }
                case 154: {
                  GoalBlockProto.GoalBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x00040000) == 0x00040000)) {
                    subBuilder = goalBlock.toBuilder();
                  }
                  goalBlock =
                      input.readMessage(
                          GoalBlockProto.GoalBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(goalBlock);
                    goalBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x00040000;
                  break;
                }
                case 162: {
                  AlarmBlockProto.AlarmBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x00080000) == 0x00080000)) {
                    subBuilder = alarmBlock.toBuilder();
                  }
                  alarmBlock =
                      input.readMessage(
                          AlarmBlockProto.AlarmBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(alarmBlock);
                    alarmBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x00080000;
                  break;
                }
                case 170: {
                  HeartBlockProto.HeartBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x00100000) == 0x00100000)) {
                    subBuilder = heartBlock.toBuilder();
                  }
                  heartBlock =
                      input.readMessage(
                          HeartBlockProto.HeartBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(heartBlock);
                    heartBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x00100000;
                  break;
                }
                case 178: {
                  SensorBlockProto.SensorBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x00200000) == 0x00200000)) {
                    subBuilder = sensorBlock.toBuilder();
                  }
                  sensorBlock =
                      input.readMessage(
                          SensorBlockProto.SensorBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(sensorBlock);
                    sensorBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x00200000;
                  break;
                }
                case 186: {
                  Spo2BlockProto.Spo2Block.Builder subBuilder = null;
                  if (((presenceBits & 0x00400000) == 0x00400000)) {
                    subBuilder = spo2Block.toBuilder();
                  }
                  spo2Block =
                      input.readMessage(
                          Spo2BlockProto.Spo2Block.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(spo2Block);
                    spo2Block = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x00400000;
                  break;
                }
                case 194: {
                  StressBlockProto.StressBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x00800000) == 0x00800000)) {
                    subBuilder = stressBlock.toBuilder();
                  }
                  stressBlock =
                      input.readMessage(
                          StressBlockProto.StressBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(stressBlock);
                    stressBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x00800000;
                  break;
                }
                case 202: {
                  BodyBlockProto.BodyBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x01000000) == 0x01000000)) {
                    subBuilder = bodyBlock.toBuilder();
                  }
                  bodyBlock =
                      input.readMessage(
                          BodyBlockProto.BodyBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(bodyBlock);
                    bodyBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x01000000;
                  break;
                }
                case 210: {
                  BioBlockProto.BioBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x02000000) == 0x02000000)) {
                    subBuilder = bioBlock.toBuilder();
                  }
                  bioBlock =
                      input.readMessage(
                          BioBlockProto.BioBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(bioBlock);
                    bioBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x02000000;
                  break;
                }
                case 218: {
                  HydrationBlockProto.HydrationBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x04000000) == 0x04000000)) {
                    subBuilder = hydrationBlock.toBuilder();
                  }
                  hydrationBlock =
                      input.readMessage(
                          HydrationBlockProto.HydrationBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(hydrationBlock);
                    hydrationBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x04000000;
                  break;
                }
                case 226: {
                  SleepBlockProto.SleepBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x08000000) == 0x08000000)) {
                    subBuilder = sleepBlock.toBuilder();
                  }
                  sleepBlock =
                      input.readMessage(
                          SleepBlockProto.SleepBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(sleepBlock);
                    sleepBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x08000000;
                  break;
                }
                case 234: {
                  TimeBlockProto.TimeBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x10000000) == 0x10000000)) {
                    subBuilder = timeBlock.toBuilder();
                  }
                  timeBlock =
                      input.readMessage(
                          TimeBlockProto.TimeBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(timeBlock);
                    timeBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x10000000;
                  break;
                }
                case 242: {
                  WeightBlockProto.WeightBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x20000000) == 0x20000000)) {
                    subBuilder = weightBlock.toBuilder();
                  }
                  weightBlock =
                      input.readMessage(
                          WeightBlockProto.WeightBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(weightBlock);
                    weightBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x20000000;
                  break;
                }
                case 250: {
                  UserBlockProto.UserBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x40000000) == 0x40000000)) {
                    subBuilder = userBlock.toBuilder();
                  }
                  userBlock =
                      input.readMessage(
                          UserBlockProto.UserBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(userBlock);
                    userBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x40000000;
                  break;
                }
                // Tag 258 = (32 << 3) | 2. Reading it sets the sign bit of presenceBits.
                case 258: {
                  TrainingBlockProto.TrainingBlock.Builder subBuilder = null;
                  if (((presenceBits & 0x80000000) == 0x80000000)) {
                    subBuilder = trainingBlock.toBuilder();
                  }
                  trainingBlock =
                      input.readMessage(
                          TrainingBlockProto.TrainingBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(trainingBlock);
                    trainingBlock = subBuilder.buildPartial();
                  }
                  presenceBits |= 0x80000000;
                  break;
                }
                // Tag 266 = (33 << 3) | 2. Its presence check and update use extraBits rather than
                // presenceBits.
                case 266: {
                  ExtraBlockProto.ExtraBlock.Builder subBuilder = null;
                  if (((extraBits & 0x00000001) == 0x00000001)) {
                    subBuilder = extraBlock.toBuilder();
                  }
                  extraBlock =
                      input.readMessage(
                          ExtraBlockProto.ExtraBlock.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(extraBlock);
                    extraBlock = subBuilder.buildPartial();
                  }
                  extraBits |= 0x00000001;
                  break;
                }
                // Any other tag, including a known field number sent with an unexpected wire type,
                // reaches this case.
                default: {
                  // parseUnknownField keeps the field in unknownFields so that writeTo can emit it
                  // again. A false result ends this message, just as tag 0 does.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so the error is wrapped in a
            // RuntimeException. setUnfinishedMessage attaches the partly filled instance, which
            // holds the fields read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Any other IOException is first turned into an InvalidProtocolBufferException with
            // the same text, so callers see one exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Parsing reaches here by fallthrough once the loop ends, and so returns DEFAULT_INSTANCE.
        // A direct GET_DEFAULT_INSTANCE call returns the same shared instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation: the outer null test skips the lock once PARSER exists, and
          // the inner test stops two threads that both saw null from creating two parsers.
          if (PARSER == null) {    synchronized (DataMessage.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<DataMessage>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
    }
    throw new UnsupportedOperationException();
  }


    /**
     * Created once in the static initializer. It is the prototype for parsing, builders and the
     * IS_INITIALIZED result token.
     */
    private static final DataMessage DEFAULT_INSTANCE;
    static {
      DataMessage defaultInstance = new DataMessage();
      DEFAULT_INSTANCE = defaultInstance;
      // makeImmutable runs before any caller can reach the instance through getDefaultInstance.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Every unset field's getter in the other block types returns an instance like this one, so
     * callers compare with hasX rather than with null.
     */
    public static DataMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile, so the double-checked creation in GET_PARSER hands other threads a fully built
     * parser.
     */
    private static volatile com.google.protobuf.Parser<DataMessage> PARSER;

    /**
     * Goes through getParserForType, which asks dynamicMethod for GET_PARSER. The first call
     * therefore creates the shared parser.
     */
    public static com.google.protobuf.Parser<DataMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view that both DataMessage and its Builder implement, covering the 33 wire fields
   * only; the service container accessors are not part of it.
   */
  public interface DataMessageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Each field appears as a has/get pair. Neither implementation's get returns null, so has is
     * the only presence test.
     */
    boolean hasDeviceBlock();
    DeviceBlockProto.DeviceBlock getDeviceBlock();

    boolean hasProfileBlock();
    ProfileBlockProto.ProfileBlock getProfileBlock();

    boolean hasSettingsBlock();
    SettingsBlockProto.SettingsBlock getSettingsBlock();

    boolean hasStatusBlock();
    StatusBlockProto.StatusBlock getStatusBlock();

    boolean hasLockBlock();
    LockBlockProto.LockBlock getLockBlock();

    boolean hasTimerBlock();
    TimerBlockProto.TimerBlock getTimerBlock();

    /**
     * Field 7 appears here under its wire name. The data transfer accessors on DataMessage read
     * the same value.
     */
    boolean hasCacheBlock();
    DataTransferProto.DataTransferService getCacheBlock();

    boolean hasRouteBlock();
    RouteBlockProto.RouteBlock getRouteBlock();

    boolean hasSessionBlock();
    SessionBlockProto.SessionBlock getSessionBlock();

    boolean hasLayoutBlock();
    LayoutBlockProto.LayoutBlock getLayoutBlock();

    boolean hasZoneBlock();
    ZoneBlockProto.ZoneBlock getZoneBlock();

    boolean hasModeBlock();
    ModeBlockProto.ModeBlock getModeBlock();

    boolean hasLevelBlock();
    LevelBlockProto.LevelBlock getLevelBlock();

    boolean hasCountBlock();
    CountBlockProto.CountBlock getCountBlock();

    boolean hasPairBlock();
    PairBlockProto.PairBlock getPairBlock();

    boolean hasChannelBlock();
    ChannelBlockProto.ChannelBlock getChannelBlock();

    boolean hasRouteInfo();
    RouteInfoProto.RouteInfo getRouteInfo();

    boolean hasActivityBlock();
    ActivityBlockProto.ActivityBlock getActivityBlock();

    boolean hasGoalBlock();
    GoalBlockProto.GoalBlock getGoalBlock();

    boolean hasAlarmBlock();
    AlarmBlockProto.AlarmBlock getAlarmBlock();

    boolean hasHeartBlock();
    HeartBlockProto.HeartBlock getHeartBlock();

    boolean hasSensorBlock();
    SensorBlockProto.SensorBlock getSensorBlock();

    boolean hasSpo2Block();
    Spo2BlockProto.Spo2Block getSpo2Block();

    boolean hasStressBlock();
    StressBlockProto.StressBlock getStressBlock();

    boolean hasBodyBlock();
    BodyBlockProto.BodyBlock getBodyBlock();

    boolean hasBioBlock();
    BioBlockProto.BioBlock getBioBlock();

    boolean hasHydrationBlock();
    HydrationBlockProto.HydrationBlock getHydrationBlock();

    boolean hasSleepBlock();
    SleepBlockProto.SleepBlock getSleepBlock();

    boolean hasTimeBlock();
    TimeBlockProto.TimeBlock getTimeBlock();

    boolean hasWeightBlock();
    WeightBlockProto.WeightBlock getWeightBlock();

    boolean hasUserBlock();
    UserBlockProto.UserBlock getUserBlock();

    boolean hasTrainingBlock();
    TrainingBlockProto.TrainingBlock getTrainingBlock();

    /**
     * Field 33's presence is held in extraBits in the implementation, but through this interface
     * it looks like any other field.
     */
    boolean hasExtraBlock();
    ExtraBlockProto.ExtraBlock getExtraBlock();
  }

}
