/*
 * Defines four protocol-buffer lite message types and their read-only interfaces: a container of
 * thirteen optional sub-messages, a message holding two required unsigned 32-bit numbers, and two
 * messages with no declared fields that only carry unknown fields. Each message keeps an immutable
 * DEFAULT_INSTANCE, made in its static block, that seeds parsing and builders and stands in for
 * absent fields. Builders copy on write and then call the message's private mutators. The static
 * parse methods enter the lite base class, which calls dynamicMethod with MERGE_FROM_STREAM to
 * read tags. writeTo and getSerializedSize walk the same presence bits in the same order.
 */
package com.garmin.health;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Acts only as an enclosing scope for the nested message and interface types; every member is
 * static or nested, so the class itself carries no state.
 */
public final class HealthProtos {
    /**
     * Private so the holder is never instantiated; all use goes through the nested types and the
     * static method below.
     */
    private HealthProtos() {
    }

    /**
     * Adds nothing to the registry, since none of the messages here declares extensions; callers
     * can still pass a registry to the parse overloads, where it reaches nested readMessage calls
     * unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Message made of optional sub-messages; the presence of each one is tracked in {@code bitField0_}.
     */
    public static final class DataPayload extends GeneratedMessageLite<DataPayload, DataPayload.Builder> implements DataPayloadOrBuilder {
        /**
         * Presence bits, one per field in declaration order: 0x1 pair, 0x2 sessionInfo, 0x4
         * deviceInfo, 0x8 userProfile, 0x10 settings, and so on doubling up to 0x1000 for
         * extension. For example 0x5 means pair and deviceInfo are present and nothing else. The
         * hasX methods, writeTo and getSerializedSize read these bits, not whether the field
         * reference is null.
         */
        private int bitField0_;
        /**
         * Cached result of the IS_INITIALIZED check: -1 not yet computed, 0 some checked
         * sub-message reported itself incomplete, 1 all checked ones are complete. It is written
         * only when the caller asks for the answer to be memoized.
         */
        private byte memoizedIsInitialized = -1;

        private DataPayload() {
        }

        /**
         * Field 1 is length-delimited on the wire (wire type 2), so its tag is 1 << 3 | 2 = 10,
         * the value that MERGE_FROM_STREAM matches.
         */
        public static final int PAIR_FIELD_NUMBER = 1;
        /**
         * Stays null until set, merged or parsed; the getter hides the null behind Pair2's default
         * instance, and presence comes from bit 0x1 alone.
         */
        private Pair2 pair_;

        /**
         * Field 1.
         *
         * @return Whether the pair field is set.
         */
        @Override
        public boolean hasPair() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Field 1.
         *
         * @return The pair of this {@code DataPayload}.
         */
        @Override
        public Pair2 getPair() {
            // Never returns null: an absent pair reads as Pair2's shared default, whose two
            // numbers are 0 and whose hasFirst and hasSecond are false, so callers must use
            // hasPair to tell an absent pair from an empty one.
            return pair_ == null ? Pair2.getDefaultInstance() : pair_;
        }

        /**
         * Field 1.
         *
         * @param value The pair to set.
         */
        private void setPair(Pair2 value) {
            // Null is refused before anything changes, so bit 0x1 is never set by this path
            // without a value behind it.
            if (value == null) {
                throw new NullPointerException();
            }
            pair_ = value;
            bitField0_ |= 0x00000001;
        }

        /**
         * Field 1.
         *
         * @param builderForValue The builder with the pair to set.
         */
        private void setPair(Pair2.Builder builderForValue) {
            // build() on the sub-builder checks required fields, so a Pair2 builder lacking first
            // or second throws here before pair_ or the bit change; mergePair instead uses
            // buildPartial and accepts incomplete values.
            pair_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        /**
         * Field 1.
         *
         * @param value The pair to merge.
         */
        private void mergePair(Pair2 value) {
            // Merges only when a non-default value is already stored: it is copied into a new
            // builder, the incoming value's set fields overwrite it, and buildPartial skips the
            // required-field check. Example: stored first=3 with second unset, merged with
            // second=7, yields first=3 and second=7. Otherwise the incoming message simply becomes
            // the field.
            if (pair_ != null && pair_ != Pair2.getDefaultInstance()) {
                pair_ = Pair2.newBuilderFrom(pair_).mergeFrom(value).buildPartial();
            } else {
                pair_ = value;
            }
            // The bit is set on both branches, so merging into an absent field makes it present,
            // just like a set.
            bitField0_ |= 0x00000001;
        }

        /**
         * Field 1.
         */
        private void clearPair() {
            // Dropping the reference and the bit together makes getPair fall back to the default
            // and keeps writeTo from emitting field 1; for example bits 0x5 become 0x5 & ~0x1 =
            // 0x4, leaving deviceInfo alone.
            pair_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        /**
         * Field 4 has tag 4 << 3 | 2 = 34 and presence bit 0x2. It is not among the fields
         * IS_INITIALIZED checks, so a stored value that reports itself incomplete does not make
         * the payload incomplete. Numbers 2 and 3 have no field here; tags for them go to the
         * unknown-field branch when parsing.
         */
        public static final int SESSION_INFO_FIELD_NUMBER = 4;
        private DeviceProtos.SessionInfo sessionInfo_;

        /**
         * Field 4.
         *
         * @return Whether the sessionInfo field is set.
         */
        @Override
        public boolean hasSessionInfo() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Field 4.
         *
         * @return The sessionInfo of this {@code DataPayload}.
         */
        @Override
        public DeviceProtos.SessionInfo getSessionInfo() {
            // Same fallback as getPair: an absent field reads as SessionInfo's shared default
            // instance rather than null.
            return sessionInfo_ == null ? DeviceProtos.SessionInfo.getDefaultInstance() : sessionInfo_;
        }

        /**
         * Field 4.
         *
         * @param value The sessionInfo to set.
         */
        private void setSessionInfo(DeviceProtos.SessionInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            sessionInfo_ = value;
            bitField0_ |= 0x00000002;
        }

        /**
         * Field 4.
         *
         * @param builderForValue The builder with the sessionInfo to set.
         */
        private void setSessionInfo(DeviceProtos.SessionInfo.Builder builderForValue) {
            // build() runs the sub-message's own completeness check, so an incomplete builder
            // throws here and leaves the payload unchanged.
            sessionInfo_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }

        /**
         * Field 4.
         *
         * @param value The sessionInfo to merge.
         */
        private void mergeSessionInfo(DeviceProtos.SessionInfo value) {
            // The comparison is by identity: only the shared default object counts as empty, so a
            // stored message that is separately built but has no fields set still goes through the
            // builder merge.
            if (sessionInfo_ != null && sessionInfo_ != DeviceProtos.SessionInfo.getDefaultInstance()) {
                sessionInfo_ =
                        DeviceProtos.SessionInfo.newBuilderFrom(sessionInfo_).mergeFrom(value).buildPartial();
            } else {
                sessionInfo_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        /**
         * Field 4.
         */
        private void clearSessionInfo() {
            sessionInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        /**
         * Field 5 has tag 5 << 3 | 2 = 42 and bit 0x4. IS_INITIALIZED checks it, so if a present
         * value reports itself incomplete, the whole payload does too and the static parse methods
         * reject it.
         */
        public static final int DEVICE_INFO_FIELD_NUMBER = 5;
        private DeviceProtos.DeviceInfo deviceInfo_;

        /**
         * Field 5.
         *
         * @return Whether the deviceInfo field is set.
         */
        @Override
        public boolean hasDeviceInfo() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Field 5.
         *
         * @return The deviceInfo of this {@code DataPayload}.
         */
        @Override
        public DeviceProtos.DeviceInfo getDeviceInfo() {
            return deviceInfo_ == null ? DeviceProtos.DeviceInfo.getDefaultInstance() : deviceInfo_;
        }

        /**
         * Field 5.
         *
         * @param value The deviceInfo to set.
         */
        private void setDeviceInfo(DeviceProtos.DeviceInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            deviceInfo_ = value;
            bitField0_ |= 0x00000004;
        }

        /**
         * Field 5.
         *
         * @param builderForValue The builder with the deviceInfo to set.
         */
        private void setDeviceInfo(DeviceProtos.DeviceInfo.Builder builderForValue) {
            deviceInfo_ = builderForValue.build();
            bitField0_ |= 0x00000004;
        }

        /**
         * Field 5.
         *
         * @param value The deviceInfo to merge.
         */
        private void mergeDeviceInfo(DeviceProtos.DeviceInfo value) {
            // Merging copies the stored DeviceInfo into a builder first, so the stored object
            // itself is not modified and any other holder of it keeps its old contents.
            if (deviceInfo_ != null && deviceInfo_ != DeviceProtos.DeviceInfo.getDefaultInstance()) {
                deviceInfo_ =
                        DeviceProtos.DeviceInfo.newBuilderFrom(deviceInfo_).mergeFrom(value).buildPartial();
            } else {
                deviceInfo_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        /**
         * Field 5.
         */
        private void clearDeviceInfo() {
            deviceInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        /**
         * Field 8 has tag 8 << 3 | 2 = 66 and bit 0x8; it is checked by IS_INITIALIZED. Numbers 6
         * and 7 are unused here, so tags 50 or 58 arriving on the wire are kept as unknown fields
         * and written back unchanged.
         */
        public static final int USER_PROFILE_FIELD_NUMBER = 8;
        private DeviceProtos.UserProfile userProfile_;

        /**
         * Field 8.
         *
         * @return Whether the userProfile field is set.
         */
        @Override
        public boolean hasUserProfile() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Field 8.
         *
         * @return The userProfile of this {@code DataPayload}.
         */
        @Override
        public DeviceProtos.UserProfile getUserProfile() {
            return userProfile_ == null ? DeviceProtos.UserProfile.getDefaultInstance() : userProfile_;
        }

        /**
         * Field 8.
         *
         * @param value The userProfile to set.
         */
        private void setUserProfile(DeviceProtos.UserProfile value) {
            if (value == null) {
                throw new NullPointerException();
            }
            userProfile_ = value;
            bitField0_ |= 0x00000008;
        }

        /**
         * Field 8.
         *
         * @param builderForValue The builder with the userProfile to set.
         */
        private void setUserProfile(DeviceProtos.UserProfile.Builder builderForValue) {
            userProfile_ = builderForValue.build();
            bitField0_ |= 0x00000008;
        }

        /**
         * Field 8.
         *
         * @param value The userProfile to merge.
         */
        private void mergeUserProfile(DeviceProtos.UserProfile value) {
            // When nothing meaningful is stored, the incoming profile is stored by reference
            // without a copy; later merges copy it before changing anything.
            if (userProfile_ != null && userProfile_ != DeviceProtos.UserProfile.getDefaultInstance()) {
                userProfile_ =
                        DeviceProtos.UserProfile.newBuilderFrom(userProfile_).mergeFrom(value).buildPartial();
            } else {
                userProfile_ = value;
            }
            bitField0_ |= 0x00000008;
        }

        /**
         * Field 8.
         */
        private void clearUserProfile() {
            userProfile_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        /**
         * Field 9 has tag 9 << 3 | 2 = 74 and bit 0x10; IS_INITIALIZED checks it.
         */
        public static final int SETTINGS_FIELD_NUMBER = 9;
        private DeviceProtos.Settings settings_;

        /**
         * Field 9.
         *
         * @return Whether the settings field is set.
         */
        @Override
        public boolean hasSettings() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Field 9.
         *
         * @return The settings of this {@code DataPayload}.
         */
        @Override
        public DeviceProtos.Settings getSettings() {
            return settings_ == null ? DeviceProtos.Settings.getDefaultInstance() : settings_;
        }

        /**
         * Field 9.
         *
         * @param value The settings to set.
         */
        private void setSettings(DeviceProtos.Settings value) {
            if (value == null) {
                throw new NullPointerException();
            }
            settings_ = value;
            bitField0_ |= 0x00000010;
        }

        /**
         * Field 9.
         *
         * @param builderForValue The builder with the settings to set.
         */
        private void setSettings(DeviceProtos.Settings.Builder builderForValue) {
            // A builder argument is turned into a message at call time, so later changes to that
            // builder do not reach this payload.
            settings_ = builderForValue.build();
            bitField0_ |= 0x00000010;
        }

        /**
         * Field 9.
         *
         * @param value The settings to merge.
         */
        private void mergeSettings(DeviceProtos.Settings value) {
            if (settings_ != null && settings_ != DeviceProtos.Settings.getDefaultInstance()) {
                settings_ =
                        DeviceProtos.Settings.newBuilderFrom(settings_).mergeFrom(value).buildPartial();
            } else {
                settings_ = value;
            }
            bitField0_ |= 0x00000010;
        }

        /**
         * Field 9.
         */
        private void clearSettings() {
            settings_ = null;
            bitField0_ = (bitField0_ & ~0x00000010);
        }

        /**
         * Field 10 has tag 10 << 3 | 2 = 82 and bit 0x20. Like sessionInfo, it is left out of the
         * IS_INITIALIZED check.
         */
        public static final int ALERTS_FIELD_NUMBER = 10;
        private ContentProtos.Alerts alerts_;

        /**
         * Field 10.
         *
         * @return Whether the alerts field is set.
         */
        @Override
        public boolean hasAlerts() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * Field 10.
         *
         * @return The alerts of this {@code DataPayload}.
         */
        @Override
        public ContentProtos.Alerts getAlerts() {
            return alerts_ == null ? ContentProtos.Alerts.getDefaultInstance() : alerts_;
        }

        /**
         * Field 10.
         *
         * @param value The alerts to set.
         */
        private void setAlerts(ContentProtos.Alerts value) {
            if (value == null) {
                throw new NullPointerException();
            }
            alerts_ = value;
            bitField0_ |= 0x00000020;
        }

        /**
         * Field 10.
         *
         * @param builderForValue The builder with the alerts to set.
         */
        private void setAlerts(ContentProtos.Alerts.Builder builderForValue) {
            alerts_ = builderForValue.build();
            bitField0_ |= 0x00000020;
        }

        /**
         * Field 10.
         *
         * @param value The alerts to merge.
         */
        private void mergeAlerts(ContentProtos.Alerts value) {
            if (alerts_ != null && alerts_ != ContentProtos.Alerts.getDefaultInstance()) {
                alerts_ =
                        ContentProtos.Alerts.newBuilderFrom(alerts_).mergeFrom(value).buildPartial();
            } else {
                alerts_ = value;
            }
            bitField0_ |= 0x00000020;
        }

        /**
         * Field 10.
         */
        private void clearAlerts() {
            alerts_ = null;
            bitField0_ = (bitField0_ & ~0x00000020);
        }

        /**
         * Field 11 has tag 11 << 3 | 2 = 90 and bit 0x40; IS_INITIALIZED checks it.
         */
        public static final int NOTES_FIELD_NUMBER = 11;
        private ContentProtos.Notes notes_;

        /**
         * Field 11.
         *
         * @return Whether the notes field is set.
         */
        @Override
        public boolean hasNotes() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * Field 11.
         *
         * @return The notes of this {@code DataPayload}.
         */
        @Override
        public ContentProtos.Notes getNotes() {
            return notes_ == null ? ContentProtos.Notes.getDefaultInstance() : notes_;
        }

        /**
         * Field 11.
         *
         * @param value The notes to set.
         */
        private void setNotes(ContentProtos.Notes value) {
            if (value == null) {
                throw new NullPointerException();
            }
            notes_ = value;
            bitField0_ |= 0x00000040;
        }

        /**
         * Field 11.
         *
         * @param builderForValue The builder with the notes to set.
         */
        private void setNotes(ContentProtos.Notes.Builder builderForValue) {
            notes_ = builderForValue.build();
            bitField0_ |= 0x00000040;
        }

        /**
         * Field 11.
         *
         * @param value The notes to merge.
         */
        private void mergeNotes(ContentProtos.Notes value) {
            if (notes_ != null && notes_ != ContentProtos.Notes.getDefaultInstance()) {
                notes_ =
                        ContentProtos.Notes.newBuilderFrom(notes_).mergeFrom(value).buildPartial();
            } else {
                notes_ = value;
            }
            bitField0_ |= 0x00000040;
        }

        /**
         * Field 11.
         */
        private void clearNotes() {
            notes_ = null;
            bitField0_ = (bitField0_ & ~0x00000040);
        }

        /**
         * Field 12 has tag 12 << 3 | 2 = 98 and bit 0x80; IS_INITIALIZED checks it.
         */
        public static final int METADATA_FIELD_NUMBER = 12;
        private ContentProtos.Metadata metadata_;

        /**
         * Field 12.
         *
         * @return Whether the metadata field is set.
         */
        @Override
        public boolean hasMetadata() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * Field 12.
         *
         * @return The metadata of this {@code DataPayload}.
         */
        @Override
        public ContentProtos.Metadata getMetadata() {
            return metadata_ == null ? ContentProtos.Metadata.getDefaultInstance() : metadata_;
        }

        /**
         * Field 12.
         *
         * @param value The metadata to set.
         */
        private void setMetadata(ContentProtos.Metadata value) {
            if (value == null) {
                throw new NullPointerException();
            }
            metadata_ = value;
            bitField0_ |= 0x00000080;
        }

        /**
         * Field 12.
         *
         * @param builderForValue The builder with the metadata to set.
         */
        private void setMetadata(ContentProtos.Metadata.Builder builderForValue) {
            metadata_ = builderForValue.build();
            bitField0_ |= 0x00000080;
        }

        /**
         * Field 12.
         *
         * @param value The metadata to merge.
         */
        private void mergeMetadata(ContentProtos.Metadata value) {
            if (metadata_ != null && metadata_ != ContentProtos.Metadata.getDefaultInstance()) {
                metadata_ =
                        ContentProtos.Metadata.newBuilderFrom(metadata_).mergeFrom(value).buildPartial();
            } else {
                metadata_ = value;
            }
            bitField0_ |= 0x00000080;
        }

        /**
         * Field 12.
         */
        private void clearMetadata() {
            metadata_ = null;
            bitField0_ = (bitField0_ & ~0x00000080);
        }

        /**
         * Field 13 has tag 13 << 3 | 2 = 106 and bit 0x100; IS_INITIALIZED checks it.
         */
        public static final int CONFIG_FIELD_NUMBER = 13;
        private ContentProtos.Config config_;

        /**
         * Field 13.
         *
         * @return Whether the config field is set.
         */
        @Override
        public boolean hasConfig() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * Field 13.
         *
         * @return The config of this {@code DataPayload}.
         */
        @Override
        public ContentProtos.Config getConfig() {
            return config_ == null ? ContentProtos.Config.getDefaultInstance() : config_;
        }

        /**
         * Field 13.
         *
         * @param value The config to set.
         */
        private void setConfig(ContentProtos.Config value) {
            if (value == null) {
                throw new NullPointerException();
            }
            config_ = value;
            bitField0_ |= 0x00000100;
        }

        /**
         * Field 13.
         *
         * @param builderForValue The builder with the config to set.
         */
        private void setConfig(ContentProtos.Config.Builder builderForValue) {
            config_ = builderForValue.build();
            bitField0_ |= 0x00000100;
        }

        /**
         * Field 13.
         *
         * @param value The config to merge.
         */
        private void mergeConfig(ContentProtos.Config value) {
            if (config_ != null && config_ != ContentProtos.Config.getDefaultInstance()) {
                config_ =
                        ContentProtos.Config.newBuilderFrom(config_).mergeFrom(value).buildPartial();
            } else {
                config_ = value;
            }
            bitField0_ |= 0x00000100;
        }

        /**
         * Field 13.
         */
        private void clearConfig() {
            config_ = null;
            bitField0_ = (bitField0_ & ~0x00000100);
        }

        /**
         * Field 14 has tag 14 << 3 | 2 = 114 and bit 0x200. Its type declares no fields and always
         * reports itself initialized, so presence is the only thing a reader can learn from it
         * besides unknown fields.
         */
        public static final int SUMMARY_INFO_FIELD_NUMBER = 14;
        private EmptyRecord summaryInfo_;

        /**
         * Field 14.
         *
         * @return Whether the summaryInfo field is set.
         */
        @Override
        public boolean hasSummaryInfo() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * Field 14.
         *
         * @return The summaryInfo of this {@code DataPayload}.
         */
        @Override
        public EmptyRecord getSummaryInfo() {
            return summaryInfo_ == null ? EmptyRecord.getDefaultInstance() : summaryInfo_;
        }

        /**
         * Field 14.
         *
         * @param value The summaryInfo to set.
         */
        private void setSummaryInfo(EmptyRecord value) {
            if (value == null) {
                throw new NullPointerException();
            }
            summaryInfo_ = value;
            bitField0_ |= 0x00000200;
        }

        /**
         * Field 14.
         *
         * @param builderForValue The builder with the summaryInfo to set.
         */
        private void setSummaryInfo(EmptyRecord.Builder builderForValue) {
            summaryInfo_ = builderForValue.build();
            bitField0_ |= 0x00000200;
        }

        /**
         * Field 14.
         *
         * @param value The summaryInfo to merge.
         */
        private void mergeSummaryInfo(EmptyRecord value) {
            // Merging two EmptyRecord values can only combine their unknown fields, since the type
            // has no declared fields to merge.
            if (summaryInfo_ != null && summaryInfo_ != EmptyRecord.getDefaultInstance()) {
                summaryInfo_ =
                        EmptyRecord.newBuilderFrom(summaryInfo_).mergeFrom(value).buildPartial();
            } else {
                summaryInfo_ = value;
            }
            bitField0_ |= 0x00000200;
        }

        /**
         * Field 14.
         */
        private void clearSummaryInfo() {
            summaryInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000200);
        }

        /**
         * Field 15 has tag 15 << 3 | 2 = 122 and bit 0x400; its type also has no declared fields
         * and is not checked by IS_INITIALIZED.
         */
        public static final int EXTRAS_FIELD_NUMBER = 15;
        private EmptyPayload extras_;

        /**
         * Field 15.
         *
         * @return Whether the extras field is set.
         */
        @Override
        public boolean hasExtras() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        /**
         * Field 15.
         *
         * @return The extras of this {@code DataPayload}.
         */
        @Override
        public EmptyPayload getExtras() {
            return extras_ == null ? EmptyPayload.getDefaultInstance() : extras_;
        }

        /**
         * Field 15.
         *
         * @param value The extras to set.
         */
        private void setExtras(EmptyPayload value) {
            if (value == null) {
                throw new NullPointerException();
            }
            extras_ = value;
            bitField0_ |= 0x00000400;
        }

        /**
         * Field 15.
         *
         * @param builderForValue The builder with the extras to set.
         */
        private void setExtras(EmptyPayload.Builder builderForValue) {
            extras_ = builderForValue.build();
            bitField0_ |= 0x00000400;
        }

        /**
         * Field 15.
         *
         * @param value The extras to merge.
         */
        private void mergeExtras(EmptyPayload value) {
            if (extras_ != null && extras_ != EmptyPayload.getDefaultInstance()) {
                extras_ =
                        EmptyPayload.newBuilderFrom(extras_).mergeFrom(value).buildPartial();
            } else {
                extras_ = value;
            }
            bitField0_ |= 0x00000400;
        }

        /**
         * Field 15.
         */
        private void clearExtras() {
            extras_ = null;
            bitField0_ = (bitField0_ & ~0x00000400);
        }

        /**
         * Field 18 has tag 18 << 3 | 2 = 146 and bit 0x800; IS_INITIALIZED checks it. Numbers 16
         * and 17 are unused, so their tags are kept as unknown fields.
         */
        public static final int TAGS_FIELD_NUMBER = 18;
        private TagProtos.Tags tags_;

        /**
         * Field 18.
         *
         * @return Whether the tags field is set.
         */
        @Override
        public boolean hasTags() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        /**
         * Field 18.
         *
         * @return The tags of this {@code DataPayload}.
         */
        @Override
        public TagProtos.Tags getTags() {
            return tags_ == null ? TagProtos.Tags.getDefaultInstance() : tags_;
        }

        /**
         * Field 18.
         *
         * @param value The tags to set.
         */
        private void setTags(TagProtos.Tags value) {
            if (value == null) {
                throw new NullPointerException();
            }
            tags_ = value;
            bitField0_ |= 0x00000800;
        }

        /**
         * Field 18.
         *
         * @param builderForValue The builder with the tags to set.
         */
        private void setTags(TagProtos.Tags.Builder builderForValue) {
            tags_ = builderForValue.build();
            bitField0_ |= 0x00000800;
        }

        /**
         * Field 18.
         *
         * @param value The tags to merge.
         */
        private void mergeTags(TagProtos.Tags value) {
            if (tags_ != null && tags_ != TagProtos.Tags.getDefaultInstance()) {
                tags_ =
                        TagProtos.Tags.newBuilderFrom(tags_).mergeFrom(value).buildPartial();
            } else {
                tags_ = value;
            }
            bitField0_ |= 0x00000800;
        }

        /**
         * Field 18.
         */
        private void clearTags() {
            tags_ = null;
            bitField0_ = (bitField0_ & ~0x00000800);
        }

        /**
         * Field 19 has tag 19 << 3 | 2 = 154 and bit 0x1000, the highest of the thirteen bits. It
         * is an ordinary message field, not a protobuf extension, and IS_INITIALIZED does not
         * check it.
         */
        public static final int EXTENSION_FIELD_NUMBER = 19;
        private DeviceProtos.PayloadExtension extension_;

        /**
         * Field 19.
         *
         * @return Whether the extension field is set.
         */
        @Override
        public boolean hasExtension() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        /**
         * Field 19.
         *
         * @return The extension of this {@code DataPayload}.
         */
        @Override
        public DeviceProtos.PayloadExtension getExtension() {
            return extension_ == null ? DeviceProtos.PayloadExtension.getDefaultInstance() : extension_;
        }

        /**
         * Field 19.
         *
         * @param value The extension to set.
         */
        private void setExtension(DeviceProtos.PayloadExtension value) {
            if (value == null) {
                throw new NullPointerException();
            }
            extension_ = value;
            bitField0_ |= 0x00001000;
        }

        /**
         * Field 19.
         *
         * @param builderForValue The builder with the extension to set.
         */
        private void setExtension(DeviceProtos.PayloadExtension.Builder builderForValue) {
            extension_ = builderForValue.build();
            bitField0_ |= 0x00001000;
        }

        /**
         * Field 19.
         *
         * @param value The extension to merge.
         */
        private void mergeExtension(DeviceProtos.PayloadExtension value) {
            if (extension_ != null && extension_ != DeviceProtos.PayloadExtension.getDefaultInstance()) {
                extension_ =
                        DeviceProtos.PayloadExtension.newBuilderFrom(extension_).mergeFrom(value).buildPartial();
            } else {
                extension_ = value;
            }
            bitField0_ |= 0x00001000;
        }

        /**
         * Field 19.
         */
        private void clearExtension() {
            extension_ = null;
            bitField0_ = (bitField0_ & ~0x00001000);
        }

        /**
         * Emits each present field in ascending field-number order, then appends the unknown
         * fields kept from parsing, so bytes this class does not recognize survive a
         * parse-and-write round trip. getSerializedSize must test exactly the same bits, or its
         * cached size will not match what is written.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // writeMessage writes tag 10, then the sub-message length as a varint, then its
                // bytes; for a Pair2 with first=3 and second=7 that is 10, 4, then 8, 3, 16, 7.
                output.writeMessage(1, getPair());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(4, getSessionInfo());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(5, getDeviceInfo());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(8, getUserProfile());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(9, getSettings());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(10, getAlerts());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeMessage(11, getNotes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeMessage(12, getMetadata());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeMessage(13, getConfig());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeMessage(14, getSummaryInfo());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeMessage(15, getExtras());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeMessage(18, getTags());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeMessage(19, getExtension());
            }
            // Unknown fields always go last, whatever their numbers, so a field 2 kept from input
            // is written after field 19.
            unknownFields.writeTo(output);
        }

        /**
         * Sums the same per-field sizes that writeTo produces and caches the total. Example: with
         * only pair set to first=3 and second=7, the inner size is 4 and computeMessageSize(1,
         * pair) adds 1 tag byte and 1 length byte, giving 6.
         */
        @Override
        public int getSerializedSize() {
            // -1 in memoizedSerializedSize means not yet computed; a cached value is returned at
            // once, which relies on the message not changing once its size has been taken.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, getPair());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(4, getSessionInfo());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeMessageSize(5, getDeviceInfo());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeMessageSize(8, getUserProfile());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeMessageSize(9, getSettings());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeMessageSize(10, getAlerts());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeMessageSize(11, getNotes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeMessageSize(12, getMetadata());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream.computeMessageSize(13, getConfig());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream.computeMessageSize(14, getSummaryInfo());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream.computeMessageSize(15, getExtras());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream.computeMessageSize(18, getTags());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream.computeMessageSize(19, getExtension());
            }
            // Unknown fields count toward the total because writeTo emits them too; leaving them
            // out would undercount the bytes written.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every static parse overload hands DEFAULT_INSTANCE to the base class, which makes a
         * fresh mutable DataPayload, fills it through MERGE_FROM_STREAM and, per the lite library,
         * throws InvalidProtocolBufferException if the result fails IS_INITIALIZED.
         */
        public static DataPayload parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * The registry is passed through to MERGE_FROM_STREAM as its second argument and from
         * there to each nested readMessage call.
         */
        public static DataPayload parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DataPayload parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DataPayload parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the whole stream as one message; when several messages share a stream, use
         * parseDelimitedFrom so each read stops at its own length.
         */
        public static DataPayload parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DataPayload parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Expects a varint byte count ahead of the message and reads only that many bytes, so
         * payloads can be read one after another; per the lite library it returns null when the
         * stream is already at its end.
         */
        public static DataPayload parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DataPayload parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DataPayload parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DataPayload parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from an empty builder and merges the prototype in, so the builder works on its
         * own instance and later setter calls leave the prototype unchanged.
         */
        public static Builder newBuilderFrom(DataPayload prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for {@link DataPayload}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DataPayload, Builder> implements
                DataPayloadOrBuilder {

            // Construct using
            // com.garmin.health.HealthProtos.DataPayload.newBuilder()
            private Builder() {
                // Seeds the base builder with the default instance; copyOnWrite before each change
                // gives the builder a writable instance of its own.
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasPair() {
                // Reads go straight to the working instance without copyOnWrite, since they change
                // nothing.
                return instance.hasPair();
            }

            @Override
            public Pair2 getPair() {
                return instance.getPair();
            }

            /**
             * Field 1.
             *
             * @param value The pair to set.
             * @return This builder for chaining.
             */
            public Builder setPair(Pair2 value) {
                // Must come before the instance call: if build() has already handed out the
                // current instance, this swaps in a fresh copy so that earlier message stays
                // unchanged.
                copyOnWrite();
                // A null value throws NullPointerException from the instance setter, after the
                // copy but before any field changes.
                instance.setPair(value);
                return this;
            }

            /**
             * Field 1.
             *
             * @param builderForValue The builder with the pair to set.
             * @return This builder for chaining.
             */
            public Builder setPair(
                    Pair2.Builder builderForValue) {
                copyOnWrite();
                // The sub-builder is built here, at call time; an incomplete Pair2 builder throws
                // from its build() and the pair stays as it was.
                instance.setPair(builderForValue);
                return this;
            }

            /**
             * Field 1.
             *
             * @param value The pair to merge.
             * @return This builder for chaining.
             */
            public Builder mergePair(Pair2 value) {
                copyOnWrite();
                // Delegates to the instance merge, so an incomplete incoming pair is accepted here
                // and only caught later by build() through IS_INITIALIZED.
                instance.mergePair(value);
                return this;
            }

            /**
             * Field 1.
             *
             * @return This builder for chaining.
             */
            public Builder clearPair() {
                copyOnWrite();
                // After clearing, the builder's getPair returns the default and hasPair is false
                // until the field is set again.
                instance.clearPair();
                return this;
            }

            @Override
            public boolean hasSessionInfo() {
                return instance.hasSessionInfo();
            }

            @Override
            public DeviceProtos.SessionInfo getSessionInfo() {
                return instance.getSessionInfo();
            }

            /**
             * Field 4.
             *
             * @param value The sessionInfo to set.
             * @return This builder for chaining.
             */
            public Builder setSessionInfo(DeviceProtos.SessionInfo value) {
                copyOnWrite();
                // Setting replaces any earlier SessionInfo outright; use mergeSessionInfo to
                // combine with what is already stored.
                instance.setSessionInfo(value);
                return this;
            }

            /**
             * Field 4.
             *
             * @param builderForValue The builder with the sessionInfo to set.
             * @return This builder for chaining.
             */
            public Builder setSessionInfo(
                    DeviceProtos.SessionInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setSessionInfo(builderForValue);
                return this;
            }

            /**
             * Field 4.
             *
             * @param value The sessionInfo to merge.
             * @return This builder for chaining.
             */
            public Builder mergeSessionInfo(DeviceProtos.SessionInfo value) {
                copyOnWrite();
                instance.mergeSessionInfo(value);
                return this;
            }

            /**
             * Field 4.
             *
             * @return This builder for chaining.
             */
            public Builder clearSessionInfo() {
                copyOnWrite();
                instance.clearSessionInfo();
                return this;
            }

            @Override
            public boolean hasDeviceInfo() {
                return instance.hasDeviceInfo();
            }

            @Override
            public DeviceProtos.DeviceInfo getDeviceInfo() {
                return instance.getDeviceInfo();
            }

            /**
             * Field 5.
             *
             * @param value The deviceInfo to set.
             * @return This builder for chaining.
             */
            public Builder setDeviceInfo(DeviceProtos.DeviceInfo value) {
                copyOnWrite();
                // Replaces the stored DeviceInfo; since that field is checked by IS_INITIALIZED,
                // build() later fails if the new value reports itself incomplete.
                instance.setDeviceInfo(value);
                return this;
            }

            /**
             * Field 5.
             *
             * @param builderForValue The builder with the deviceInfo to set.
             * @return This builder for chaining.
             */
            public Builder setDeviceInfo(
                    DeviceProtos.DeviceInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setDeviceInfo(builderForValue);
                return this;
            }

            /**
             * Field 5.
             *
             * @param value The deviceInfo to merge.
             * @return This builder for chaining.
             */
            public Builder mergeDeviceInfo(DeviceProtos.DeviceInfo value) {
                copyOnWrite();
                instance.mergeDeviceInfo(value);
                return this;
            }

            /**
             * Field 5.
             *
             * @return This builder for chaining.
             */
            public Builder clearDeviceInfo() {
                copyOnWrite();
                instance.clearDeviceInfo();
                return this;
            }

            @Override
            public boolean hasUserProfile() {
                return instance.hasUserProfile();
            }

            @Override
            public DeviceProtos.UserProfile getUserProfile() {
                return instance.getUserProfile();
            }

            /**
             * Field 8.
             *
             * @param value The userProfile to set.
             * @return This builder for chaining.
             */
            public Builder setUserProfile(DeviceProtos.UserProfile value) {
                copyOnWrite();
                // Same copy-then-set order as the other setters; the profile reference is stored
                // as given, not copied.
                instance.setUserProfile(value);
                return this;
            }

            /**
             * Field 8.
             *
             * @param builderForValue The builder with the userProfile to set.
             * @return This builder for chaining.
             */
            public Builder setUserProfile(
                    DeviceProtos.UserProfile.Builder builderForValue) {
                copyOnWrite();
                instance.setUserProfile(builderForValue);
                return this;
            }

            /**
             * Field 8.
             *
             * @param value The userProfile to merge.
             * @return This builder for chaining.
             */
            public Builder mergeUserProfile(DeviceProtos.UserProfile value) {
                copyOnWrite();
                instance.mergeUserProfile(value);
                return this;
            }

            /**
             * Field 8.
             *
             * @return This builder for chaining.
             */
            public Builder clearUserProfile() {
                copyOnWrite();
                instance.clearUserProfile();
                return this;
            }

            @Override
            public boolean hasSettings() {
                return instance.hasSettings();
            }

            @Override
            public DeviceProtos.Settings getSettings() {
                return instance.getSettings();
            }

            /**
             * Field 9.
             *
             * @param value The settings to set.
             * @return This builder for chaining.
             */
            public Builder setSettings(DeviceProtos.Settings value) {
                copyOnWrite();
                // Replaces the settings field outright and sets bit 0x10.
                instance.setSettings(value);
                return this;
            }

            /**
             * Field 9.
             *
             * @param builderForValue The builder with the settings to set.
             * @return This builder for chaining.
             */
            public Builder setSettings(
                    DeviceProtos.Settings.Builder builderForValue) {
                copyOnWrite();
                instance.setSettings(builderForValue);
                return this;
            }

            /**
             * Field 9.
             *
             * @param value The settings to merge.
             * @return This builder for chaining.
             */
            public Builder mergeSettings(DeviceProtos.Settings value) {
                copyOnWrite();
                instance.mergeSettings(value);
                return this;
            }

            /**
             * Field 9.
             *
             * @return This builder for chaining.
             */
            public Builder clearSettings() {
                copyOnWrite();
                instance.clearSettings();
                return this;
            }

            @Override
            public boolean hasAlerts() {
                return instance.hasAlerts();
            }

            @Override
            public ContentProtos.Alerts getAlerts() {
                return instance.getAlerts();
            }

            /**
             * Field 10.
             *
             * @param value The alerts to set.
             * @return This builder for chaining.
             */
            public Builder setAlerts(ContentProtos.Alerts value) {
                copyOnWrite();
                // Replaces the alerts field; build() does not reject an incomplete Alerts value,
                // since IS_INITIALIZED skips this field.
                instance.setAlerts(value);
                return this;
            }

            /**
             * Field 10.
             *
             * @param builderForValue The builder with the alerts to set.
             * @return This builder for chaining.
             */
            public Builder setAlerts(
                    ContentProtos.Alerts.Builder builderForValue) {
                copyOnWrite();
                instance.setAlerts(builderForValue);
                return this;
            }

            /**
             * Field 10.
             *
             * @param value The alerts to merge.
             * @return This builder for chaining.
             */
            public Builder mergeAlerts(ContentProtos.Alerts value) {
                copyOnWrite();
                instance.mergeAlerts(value);
                return this;
            }

            /**
             * Field 10.
             *
             * @return This builder for chaining.
             */
            public Builder clearAlerts() {
                copyOnWrite();
                instance.clearAlerts();
                return this;
            }

            @Override
            public boolean hasNotes() {
                return instance.hasNotes();
            }

            @Override
            public ContentProtos.Notes getNotes() {
                return instance.getNotes();
            }

            /**
             * Field 11.
             *
             * @param value The notes to set.
             * @return This builder for chaining.
             */
            public Builder setNotes(ContentProtos.Notes value) {
                copyOnWrite();
                // Replaces the notes field and sets bit 0x40; notes are checked when build() runs.
                instance.setNotes(value);
                return this;
            }

            /**
             * Field 11.
             *
             * @param builderForValue The builder with the notes to set.
             * @return This builder for chaining.
             */
            public Builder setNotes(
                    ContentProtos.Notes.Builder builderForValue) {
                copyOnWrite();
                instance.setNotes(builderForValue);
                return this;
            }

            /**
             * Field 11.
             *
             * @param value The notes to merge.
             * @return This builder for chaining.
             */
            public Builder mergeNotes(ContentProtos.Notes value) {
                copyOnWrite();
                instance.mergeNotes(value);
                return this;
            }

            /**
             * Field 11.
             *
             * @return This builder for chaining.
             */
            public Builder clearNotes() {
                copyOnWrite();
                instance.clearNotes();
                return this;
            }

            @Override
            public boolean hasMetadata() {
                return instance.hasMetadata();
            }

            @Override
            public ContentProtos.Metadata getMetadata() {
                return instance.getMetadata();
            }

            /**
             * Field 12.
             *
             * @param value The metadata to set.
             * @return This builder for chaining.
             */
            public Builder setMetadata(ContentProtos.Metadata value) {
                copyOnWrite();
                // Replaces the metadata field and sets bit 0x80.
                instance.setMetadata(value);
                return this;
            }

            /**
             * Field 12.
             *
             * @param builderForValue The builder with the metadata to set.
             * @return This builder for chaining.
             */
            public Builder setMetadata(
                    ContentProtos.Metadata.Builder builderForValue) {
                copyOnWrite();
                instance.setMetadata(builderForValue);
                return this;
            }

            /**
             * Field 12.
             *
             * @param value The metadata to merge.
             * @return This builder for chaining.
             */
            public Builder mergeMetadata(ContentProtos.Metadata value) {
                copyOnWrite();
                instance.mergeMetadata(value);
                return this;
            }

            /**
             * Field 12.
             *
             * @return This builder for chaining.
             */
            public Builder clearMetadata() {
                copyOnWrite();
                instance.clearMetadata();
                return this;
            }

            @Override
            public boolean hasConfig() {
                return instance.hasConfig();
            }

            @Override
            public ContentProtos.Config getConfig() {
                return instance.getConfig();
            }

            /**
             * Field 13.
             *
             * @param value The config to set.
             * @return This builder for chaining.
             */
            public Builder setConfig(ContentProtos.Config value) {
                copyOnWrite();
                // Replaces the config field and sets bit 0x100.
                instance.setConfig(value);
                return this;
            }

            /**
             * Field 13.
             *
             * @param builderForValue The builder with the config to set.
             * @return This builder for chaining.
             */
            public Builder setConfig(
                    ContentProtos.Config.Builder builderForValue) {
                copyOnWrite();
                instance.setConfig(builderForValue);
                return this;
            }

            /**
             * Field 13.
             *
             * @param value The config to merge.
             * @return This builder for chaining.
             */
            public Builder mergeConfig(ContentProtos.Config value) {
                copyOnWrite();
                instance.mergeConfig(value);
                return this;
            }

            /**
             * Field 13.
             *
             * @return This builder for chaining.
             */
            public Builder clearConfig() {
                copyOnWrite();
                instance.clearConfig();
                return this;
            }

            @Override
            public boolean hasSummaryInfo() {
                return instance.hasSummaryInfo();
            }

            @Override
            public EmptyRecord getSummaryInfo() {
                return instance.getSummaryInfo();
            }

            /**
             * Field 14.
             *
             * @param value The summaryInfo to set.
             * @return This builder for chaining.
             */
            public Builder setSummaryInfo(EmptyRecord value) {
                copyOnWrite();
                // Marks field 14 present even with an empty record, so writeTo emits tag 114
                // followed by a zero length when the record has no unknown fields.
                instance.setSummaryInfo(value);
                return this;
            }

            /**
             * Field 14.
             *
             * @param builderForValue The builder with the summaryInfo to set.
             * @return This builder for chaining.
             */
            public Builder setSummaryInfo(
                    EmptyRecord.Builder builderForValue) {
                copyOnWrite();
                instance.setSummaryInfo(builderForValue);
                return this;
            }

            /**
             * Field 14.
             *
             * @param value The summaryInfo to merge.
             * @return This builder for chaining.
             */
            public Builder mergeSummaryInfo(EmptyRecord value) {
                copyOnWrite();
                instance.mergeSummaryInfo(value);
                return this;
            }

            /**
             * Field 14.
             *
             * @return This builder for chaining.
             */
            public Builder clearSummaryInfo() {
                copyOnWrite();
                instance.clearSummaryInfo();
                return this;
            }

            @Override
            public boolean hasExtras() {
                return instance.hasExtras();
            }

            @Override
            public EmptyPayload getExtras() {
                return instance.getExtras();
            }

            /**
             * Field 15.
             *
             * @param value The extras to set.
             * @return This builder for chaining.
             */
            public Builder setExtras(EmptyPayload value) {
                copyOnWrite();
                // Same as setSummaryInfo for field 15: an empty value still makes hasExtras true
                // and costs two bytes on the wire.
                instance.setExtras(value);
                return this;
            }

            /**
             * Field 15.
             *
             * @param builderForValue The builder with the extras to set.
             * @return This builder for chaining.
             */
            public Builder setExtras(
                    EmptyPayload.Builder builderForValue) {
                copyOnWrite();
                instance.setExtras(builderForValue);
                return this;
            }

            /**
             * Field 15.
             *
             * @param value The extras to merge.
             * @return This builder for chaining.
             */
            public Builder mergeExtras(EmptyPayload value) {
                copyOnWrite();
                instance.mergeExtras(value);
                return this;
            }

            /**
             * Field 15.
             *
             * @return This builder for chaining.
             */
            public Builder clearExtras() {
                copyOnWrite();
                instance.clearExtras();
                return this;
            }

            @Override
            public boolean hasTags() {
                return instance.hasTags();
            }

            @Override
            public TagProtos.Tags getTags() {
                return instance.getTags();
            }

            /**
             * Field 18.
             *
             * @param value The tags to set.
             * @return This builder for chaining.
             */
            public Builder setTags(TagProtos.Tags value) {
                copyOnWrite();
                // Replaces the tags field and sets bit 0x800.
                instance.setTags(value);
                return this;
            }

            /**
             * Field 18.
             *
             * @param builderForValue The builder with the tags to set.
             * @return This builder for chaining.
             */
            public Builder setTags(
                    TagProtos.Tags.Builder builderForValue) {
                copyOnWrite();
                instance.setTags(builderForValue);
                return this;
            }

            /**
             * Field 18.
             *
             * @param value The tags to merge.
             * @return This builder for chaining.
             */
            public Builder mergeTags(TagProtos.Tags value) {
                copyOnWrite();
                instance.mergeTags(value);
                return this;
            }

            /**
             * Field 18.
             *
             * @return This builder for chaining.
             */
            public Builder clearTags() {
                copyOnWrite();
                instance.clearTags();
                return this;
            }

            @Override
            public boolean hasExtension() {
                return instance.hasExtension();
            }

            @Override
            public DeviceProtos.PayloadExtension getExtension() {
                return instance.getExtension();
            }

            /**
             * Field 19.
             *
             * @param value The extension to set.
             * @return This builder for chaining.
             */
            public Builder setExtension(DeviceProtos.PayloadExtension value) {
                copyOnWrite();
                // Replaces field 19 and sets bit 0x1000; this is a plain field setter, not an
                // extension registration.
                instance.setExtension(value);
                return this;
            }

            /**
             * Field 19.
             *
             * @param builderForValue The builder with the extension to set.
             * @return This builder for chaining.
             */
            public Builder setExtension(
                    DeviceProtos.PayloadExtension.Builder builderForValue) {
                copyOnWrite();
                instance.setExtension(builderForValue);
                return this;
            }

            /**
             * Field 19.
             *
             * @param value The extension to merge.
             * @return This builder for chaining.
             */
            public Builder mergeExtension(DeviceProtos.PayloadExtension value) {
                copyOnWrite();
                instance.mergeExtension(value);
                return this;
            }

            /**
             * Field 19.
             *
             * @return This builder for chaining.
             */
            public Builder clearExtension() {
                copyOnWrite();
                // Clears field 19 on the builder's own copy, leaving any message already built
                // untouched.
                instance.clearExtension();
                return this;
            }
        }

        /**
         * Single entry point the lite base class calls for every generic operation; the switch
         * chooses the behaviour by MethodToInvoke, and an unhandled value reaches the
         * UnsupportedOperationException at the end.
         */
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Gives builders and parsers an empty writable message: all bits clear, all
                    // field references null.
                    return new DataPayload();
                }
                // Answers with a non-null object for initialized and null for not, the convention
                // the base class reads. Only eight fields are checked: pair, deviceInfo,
                // userProfile, settings, notes, metadata, config and tags, and an absent field
                // always passes.
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }

                    // arg0 tells whether the answer may be cached in memoizedIsInitialized; when
                    // it is false the check runs again on every call.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // getPair here is the stored Pair2, so this fails when a present pair lacks
                    // first or second, for example after a merge that used buildPartial.
                    if (hasPair() && !getPair().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (hasDeviceInfo() && !getDeviceInfo().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (hasUserProfile() && !getUserProfile().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (hasSettings() && !getSettings().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (hasNotes() && !getNotes().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (hasMetadata() && !getMetadata().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (hasConfig() && !getConfig().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (hasTags() && !getTags().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Reached only when every checked, present sub-message reports itself
                    // complete.
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                // Nothing to freeze: every field is a single message reference, with no lists or
                // maps that would need wrapping.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    // Each call returns a new builder seeded from the default instance, so
                    // builders never share a working instance.
                    return new Builder();
                }
                // Used for merging and, in the lite library, also for equality and hashing: each
                // field pair goes to the visitor, which for a merge keeps this field when other's
                // is null, takes other's when this one's is null, and merges when both exist.
                case VISIT: {
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    DataPayload other = (DataPayload) arg1;
                    pair_ = visitor.visitMessage(pair_, other.pair_);
                    sessionInfo_ = visitor.visitMessage(sessionInfo_, other.sessionInfo_);
                    deviceInfo_ = visitor.visitMessage(deviceInfo_, other.deviceInfo_);
                    userProfile_ = visitor.visitMessage(userProfile_, other.userProfile_);
                    settings_ = visitor.visitMessage(settings_, other.settings_);
                    alerts_ = visitor.visitMessage(alerts_, other.alerts_);
                    notes_ = visitor.visitMessage(notes_, other.notes_);
                    metadata_ = visitor.visitMessage(metadata_, other.metadata_);
                    config_ = visitor.visitMessage(config_, other.config_);
                    summaryInfo_ = visitor.visitMessage(summaryInfo_, other.summaryInfo_);
                    extras_ = visitor.visitMessage(extras_, other.extras_);
                    tags_ = visitor.visitMessage(tags_, other.tags_);
                    extension_ = visitor.visitMessage(extension_, other.extension_);
                    // Presence bits are combined only for a merge, so a field present on either
                    // side stays present; for example 0x1 | 0x4 gives 0x5. Other visitors leave
                    // the bits as they are.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads tag after tag until the input ends, storing each known field and setting
                // its bit; arg1 carries the registry passed on to nested parses.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is field number << 3 | wire type, and every known field here
                            // is length-delimited, wire type 2; readTag yields 0 at the end of
                            // input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:done = true;
                                    break;
                                // When field 1 was already read, the earlier value is kept in a
                                // builder so a later occurrence is merged into it rather than
                                // replacing it, which is how protobuf treats a repeated occurrence
                                // of a message field.
                                case 10: {
                                    Pair2.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = pair_.toBuilder();
                                    }
                                    // readMessage reads a length prefix and parses exactly that
                                    // many bytes with Pair2's parser, so a wrong length ends in an
                                    // exception rather than reading into the next field.
                                    pair_ =
                                            input.readMessage(
                                                    Pair2.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(pair_);
                                        // buildPartial accepts an incomplete result; completeness
                                        // is checked later through IS_INITIALIZED.
                                        pair_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                // Tag 34 is field 4; an earlier SessionInfo is merged with the new
                                // one in the same way as field 1.
                                case 34: {
                                    DeviceProtos.SessionInfo.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = sessionInfo_.toBuilder();
                                    }
                                    sessionInfo_ =
                                            input.readMessage(
                                                    DeviceProtos.SessionInfo.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(sessionInfo_);
                                        sessionInfo_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                                case 42: {
                                    DeviceProtos.DeviceInfo.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                        subBuilder = deviceInfo_.toBuilder();
                                    }
                                    deviceInfo_ =
                                            input.readMessage(
                                                    DeviceProtos.DeviceInfo.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(deviceInfo_);
                                        deviceInfo_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000004;
                                    break;
                                }
                                case 66: {
                                    DeviceProtos.UserProfile.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = userProfile_.toBuilder();
                                    }
                                    userProfile_ =
                                            input.readMessage(
                                                    DeviceProtos.UserProfile.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(userProfile_);
                                        userProfile_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                                case 74: {
                                    DeviceProtos.Settings.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                        subBuilder = settings_.toBuilder();
                                    }
                                    settings_ =
                                            input.readMessage(
                                                    DeviceProtos.Settings.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(settings_);
                                        settings_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000010;
                                    break;
                                }
                                // Tag 82 is field 10; the same read-then-merge pattern keeps every
                                // occurrence's set fields.
                                case 82: {
                                    ContentProtos.Alerts.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                        subBuilder = alerts_.toBuilder();
                                    }
                                    alerts_ =
                                            input.readMessage(
                                                    ContentProtos.Alerts.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(alerts_);
                                        alerts_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000020;
                                    break;
                                }
                                case 90: {
                                    ContentProtos.Notes.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000040) == 0x00000040)) {
                                        subBuilder = notes_.toBuilder();
                                    }
                                    notes_ =
                                            input.readMessage(
                                                    ContentProtos.Notes.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(notes_);
                                        notes_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000040;
                                    break;
                                }
                                case 98: {
                                    ContentProtos.Metadata.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000080) == 0x00000080)) {
                                        subBuilder = metadata_.toBuilder();
                                    }
                                    metadata_ =
                                            input.readMessage(
                                                    ContentProtos.Metadata.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(metadata_);
                                        metadata_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000080;
                                    break;
                                }
                                case 106: {
                                    ContentProtos.Config.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000100) == 0x00000100)) {
                                        subBuilder = config_.toBuilder();
                                    }
                                    config_ =
                                            input.readMessage(
                                                    ContentProtos.Config.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(config_);
                                        config_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000100;
                                    break;
                                }
                                // Tag 114 is field 14; merging two empty records only combines
                                // their unknown fields.
                                case 114: {
                                    EmptyRecord.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000200) == 0x00000200)) {
                                        subBuilder = summaryInfo_.toBuilder();
                                    }
                                    summaryInfo_ =
                                            input.readMessage(
                                                    EmptyRecord.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(summaryInfo_);
                                        summaryInfo_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000200;
                                    break;
                                }
                                case 122: {
                                    EmptyPayload.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000400) == 0x00000400)) {
                                        subBuilder = extras_.toBuilder();
                                    }
                                    extras_ =
                                            input.readMessage(
                                                    EmptyPayload.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(extras_);
                                        extras_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000400;
                                    break;
                                }
                                case 146: {
                                    TagProtos.Tags.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000800) == 0x00000800)) {
                                        subBuilder = tags_.toBuilder();
                                    }
                                    tags_ =
                                            input.readMessage(
                                                    TagProtos.Tags.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(tags_);
                                        tags_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000800;
                                    break;
                                }
                                // Tag 154 is field 19, the last known case; larger or unlisted
                                // tags fall to the default branch.
                                case 154: {
                                    DeviceProtos.PayloadExtension.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00001000) == 0x00001000)) {
                                        subBuilder = extension_.toBuilder();
                                    }
                                    extension_ =
                                            input.readMessage(
                                                    DeviceProtos.PayloadExtension.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(extension_);
                                        extension_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00001000;
                                    break;
                                }
                                // Any other tag, including a known number sent with another wire
                                // type, such as field 1 as a varint (tag 8), is stored by
                                // parseUnknownField; that call returns false for an end-group tag,
                                // which ends this message's loop.
                                default: {
                                    if (!parseUnknownField(
                                            tag,
                                            input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave as RuntimeException carrying the partly filled
                            // message; the lite base class unwraps this back into
                            // InvalidProtocolBufferException for the static parse methods.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors are rewrapped as InvalidProtocolBufferException
                            // with the same text, so callers see one exception type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own; when its loop ends, control falls
                // through into this case and the call returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Creates the parser lazily with double-checked locking on the class; because
                // PARSER is volatile, a thread that sees it non-null also sees the finished
                // parser.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (DataPayload.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<DataPayload>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached for any MethodToInvoke value not listed above.
            throw new UnsupportedOperationException();
        }


        /**
         * Shared empty message with all bits clear and all fields null; it backs
         * getDefaultInstance, newBuilder, parser and every static parse overload.
         */
        private static final DataPayload DEFAULT_INSTANCE;

        static {
            // Built in a local and published only after makeImmutable has run, so no caller ever
            // sees the default before it is frozen.
            DataPayload defaultInstance = new DataPayload();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }

        public static DataPayload getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each call yields an independent builder; the default instance itself is never changed.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Written only inside the synchronized block in GET_PARSER and read without a lock
         * elsewhere, which is why it is volatile.
         */
        private static volatile Parser<DataPayload> PARSER;

        public static Parser<DataPayload> parser() {
            // Goes through getParserForType, which asks dynamicMethod for GET_PARSER, so all
            // callers share the one lazily made PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view implemented by both DataPayload and its Builder, so code can inspect either
     * through one type; the builder answers each call from its working instance.
     */
    public interface DataPayloadOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * Field 13.
         *
         * @return The config.
         */
        ContentProtos.Config getConfig();

        /**
         * True only while bit 0x4 is set; getDeviceInfo returns the DeviceInfo default when it is
         * false.
         */
        boolean hasDeviceInfo();

        boolean hasNotes();

        /**
         * Tells an explicitly present empty extras value from an absent one, since getExtras
         * returns an object with no declared fields either way.
         */
        boolean hasExtras();

        /**
         * Field 18.
         *
         * @return The tags.
         */
        TagProtos.Tags getTags();

        /**
         * Presence of field 1; getPair returns Pair2's default when this is false, so test this
         * first to tell an absent pair from one whose numbers read 0.
         */
        boolean hasPair();

        /**
         * Field 5.
         *
         * @return The deviceInfo.
         */
        DeviceProtos.DeviceInfo getDeviceInfo();

        /**
         * Field 9.
         *
         * @return The settings.
         */
        DeviceProtos.Settings getSettings();

        /**
         * Refers to field 19 alone, the ordinary message field, not to any protobuf extension.
         */
        boolean hasExtension();

        /**
         * Field 12.
         *
         * @return The metadata.
         */
        ContentProtos.Metadata getMetadata();

        boolean hasAlerts();

        boolean hasSettings();

        /**
         * Field 4.
         *
         * @return The sessionInfo.
         */
        DeviceProtos.SessionInfo getSessionInfo();

        boolean hasMetadata();

        /**
         * Field 1.
         *
         * @return The pair.
         */
        Pair2 getPair();

        /**
         * Like hasExtras, this is the only way to learn whether field 14 was sent, since an
         * EmptyRecord has no declared fields to inspect.
         */
        boolean hasSummaryInfo();

        /**
         * Field 15.
         *
         * @return The extras.
         */
        EmptyPayload getExtras();

        /**
         * Field 10.
         *
         * @return The alerts.
         */
        ContentProtos.Alerts getAlerts();

        /**
         * Field 14.
         *
         * @return The summaryInfo.
         */
        EmptyRecord getSummaryInfo();

        /**
         * Field 8.
         *
         * @return The userProfile.
         */
        DeviceProtos.UserProfile getUserProfile();

        /**
         * Reflects bit 0x8; a cleared profile reports false here even though getUserProfile still
         * returns a non-null default.
         */
        boolean hasUserProfile();

        /**
         * Field 19.
         *
         * @return The extension.
         */
        DeviceProtos.PayloadExtension getExtension();

        /**
         * Field 11.
         *
         * @return The notes.
         */
        ContentProtos.Notes getNotes();

        boolean hasTags();

        /**
         * Reflects bit 0x2 of the implementation's presence field.
         */
        boolean hasSessionInfo();

        /**
         * Reflects bit 0x100; getConfig on an absent field returns the Config default rather than
         * null.
         */
        boolean hasConfig();
    }


    /**
     * Message without fields; only unknown fields are kept.
     */
    public static final class EmptyPayload extends GeneratedMessageLite<EmptyPayload, EmptyPayload.Builder> implements EmptyPayloadOrBuilder {

        /**
         * Accepts any well-formed input: with no declared fields, every field read goes to
         * unknownFields, and the result is always initialized, so no missing-field error can arise
         * here.
         */
        public static EmptyPayload parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EmptyPayload parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EmptyPayload parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EmptyPayload parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EmptyPayload parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EmptyPayload parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EmptyPayload parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static EmptyPayload parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EmptyPayload parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EmptyPayload parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Copies the prototype's unknown fields into a new builder; there are no declared fields
         * to carry over.
         */
        public static Builder newBuilderFrom(EmptyPayload prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for {@link EmptyPayload}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        EmptyPayload, Builder> implements
                EmptyPayloadOrBuilder {

            // Construct using
            // com.garmin.health.HealthProtos.EmptyPayload.newBuilder()
            private Builder() {
                // The builder adds no setters, so a built EmptyPayload differs from the default
                // only through merging or parsing.
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * Private so instances come only from parsing, builders or the default.
         */
        private EmptyPayload() {
        }

        /**
         * Writes only the unknown fields kept from parsing, so an EmptyPayload re-emits what it
         * was read from as parseUnknownField stored it; a default instance writes nothing.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size is not yet known; once computed the total is reused.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // The added 0 is the size of the declared fields, of which there are none; an instance
            // with no unknown fields has size 0, so as field 15 it costs only a tag byte and a
            // zero length byte.
            size = unknownFields.getSerializedSize() + 0;
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new EmptyPayload();
                }
                case IS_INITIALIZED: {
                    // Always initialized: there are no required fields, so this returns the
                    // non-null default without caching anything.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze, since there are no declared fields.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // No declared fields to visit; the cast of other still throws ClassCastException
                // for a wrong type, and this is returned as is.
                case VISIT: {
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    EmptyPayload other = (EmptyPayload) arg1;
                    return this;
                }
                // Only tag 0 and the default branch exist, so every field read is handed to
                // parseUnknownField.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:done = true;
                                    break;
                                default: {
                                    if (!parseUnknownField(
                                            tag,
                                            input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Same wrapping as in DataPayload: the partly read message rides along
                            // with the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // The stream case above falls through to here when its loop ends, returning
                // DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Same lazy, locked creation as the other parsers, guarded by this class's own
                    // lock.
                    if (PARSER == null) {
                        synchronized (EmptyPayload.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<EmptyPayload>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Frozen empty instance returned for absent extras fields and used to start every parse
         * and builder.
         */
        private static final EmptyPayload DEFAULT_INSTANCE;

        static {
            EmptyPayload defaultInstance = new EmptyPayload();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }

        public static EmptyPayload getDefaultInstance() {
            // Returns the one shared frozen instance, not a new one.
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        private static volatile Parser<EmptyPayload> PARSER;

        public static Parser<EmptyPayload> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Declares nothing beyond the base interface, since the message has no declared fields to
     * read.
     */
    public interface EmptyPayloadOrBuilder extends
            MessageLiteOrBuilder {

    }


    /**
     * A pair of required uint32 values.
     */
    public static final class Pair2 extends GeneratedMessageLite<Pair2, Pair2.Builder> implements PairOrBuilder {
        /**
         * 0x1 marks first and 0x2 marks second; both must be set for IS_INITIALIZED to pass, so
         * 0x3 is the only complete state.
         */
        private int bitField0_;
        /**
         * -1 unknown, 0 a required number is missing, 1 both present; cached only when the caller
         * asks.
         */
        private byte memoizedIsInitialized = -1;

        private Pair2() {
        }

        /**
         * Field 1 is a varint (wire type 0), so its tag is 1 << 3 | 0 = 8.
         */
        public static final int FIRST_FIELD_NUMBER = 1;
        /**
         * A uint32 kept in a signed int: values above 2147483647 read back negative, for example
         * 4294967295 reads as -1, while the wire form stays unsigned.
         */
        private int first_;

        /**
         * <code>required uint32 first = 1;</code>
         *
         * @return Whether the first field is set.
         */
        @Override
        public boolean hasFirst() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required uint32 first = 1;</code>
         *
         * @return The first.
         */
        @Override
        public int getFirst() {
            // Returns 0 when unset, the same as an explicit 0; hasFirst tells the two apart.
            return first_;
        }

        /**
         * <code>required uint32 first = 1;</code>
         *
         * @param value The first to set.
         */
        private void setFirst(int value) {
            // Every int maps to exactly one uint32, so any value is accepted without a range
            // check.
            bitField0_ |= 0x00000001;
            first_ = value;
        }

        /**
         * <code>required uint32 first = 1;</code>
         */
        private void clearFirst() {
            // The value is reset to 0 along with the bit, so a cleared field reads exactly like
            // one never set.
            bitField0_ = (bitField0_ & ~0x00000001);
            first_ = 0;
        }

        /**
         * Field 2 is a varint too, so its tag is 2 << 3 | 0 = 16.
         */
        public static final int SECOND_FIELD_NUMBER = 2;
        private int second_;

        /**
         * <code>required uint32 second = 2;</code>
         *
         * @return Whether the second field is set.
         */
        @Override
        public boolean hasSecond() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>required uint32 second = 2;</code>
         *
         * @return The second.
         */
        @Override
        public int getSecond() {
            // Returns 0 when unset; check hasSecond before trusting a 0.
            return second_;
        }

        /**
         * <code>required uint32 second = 2;</code>
         *
         * @param value The second to set.
         */
        private void setSecond(int value) {
            // Setting 0 still marks the field present, so it is written as tag 16 followed by 0.
            bitField0_ |= 0x00000002;
            second_ = value;
        }

        /**
         * <code>required uint32 second = 2;</code>
         */
        private void clearSecond() {
            // Clearing makes the message incomplete again, which build() and the parse methods
            // reject.
            bitField0_ = (bitField0_ & ~0x00000002);
            second_ = 0;
        }

        /**
         * Writes only the numbers whose bits are set; completeness is enforced by build() and the
         * parse methods through IS_INITIALIZED, not here. For first=3 and second=7 the bytes are
         * 8, 3, 16, 7.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // writeUInt32 encodes the int as unsigned, so -1 (4294967295) becomes a 5-byte
                // varint.
                output.writeUInt32(1, first_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, second_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Each number costs 1 tag byte plus its varint length: computeUInt32Size(1, 3) is 2,
         * values from 128 to 16383 need 2 value bytes, and negative ints, which are large uint32s,
         * need 5.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeUInt32Size(1, first_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeUInt32Size(2, second_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Per the lite library this throws InvalidProtocolBufferException when either number is
         * missing from the input, because the result then fails IS_INITIALIZED.
         */
        public static Pair2 parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Pair2 parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Pair2 parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Pair2 parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Pair2 parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Pair2 parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Pair2 parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Pair2 parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Pair2 parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Pair2 parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Copies the prototype's numbers and presence bits into a new builder through the merge
         * visitor, leaving the prototype unchanged.
         */
        public static Builder newBuilderFrom(Pair2 prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for {@link Pair2}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Pair2, Builder> implements
                PairOrBuilder {

            // Construct using
            // com.garmin.health.HealthProtos.Pair2.newBuilder()
            private Builder() {
                // Seeds the base builder with the default instance; copyOnWrite gives it a
                // writable Pair2 before the first change.
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasFirst() {
                return instance.hasFirst();
            }

            @Override
            public int getFirst() {
                return instance.getFirst();
            }

            /**
             * <code>required uint32 first = 1;</code>
             *
             * @param value The first to set.
             * @return This builder for chaining.
             */
            public Builder setFirst(int value) {
                // Copies first if a built message shares the instance, then sets the number and
                // its bit.
                copyOnWrite();
                instance.setFirst(value);
                return this;
            }

            /**
             * <code>required uint32 first = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearFirst() {
                // After clearing, build() fails until first is set again; buildPartial still
                // succeeds.
                copyOnWrite();
                instance.clearFirst();
                return this;
            }

            @Override
            public boolean hasSecond() {
                return instance.hasSecond();
            }

            @Override
            public int getSecond() {
                return instance.getSecond();
            }

            /**
             * <code>required uint32 second = 2;</code>
             *
             * @param value The second to set.
             * @return This builder for chaining.
             */
            public Builder setSecond(int value) {
                copyOnWrite();
                // Sets second and bit 0x2; build() succeeds only once first is set too.
                instance.setSecond(value);
                return this;
            }

            /**
             * <code>required uint32 second = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearSecond() {
                copyOnWrite();
                instance.clearSecond();
                return this;
            }
        }

        /**
         * Handles the base class's generic operations for Pair2; unlisted operations end in
         * UnsupportedOperationException.
         */
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Pair2();
                }
                // Initialized only when both presence bits are set; a value of 0 counts as present
                // if its bit is on.
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }

                    // arg0 says whether the answer may be cached; without it the bits are checked
                    // on every call.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    if (!hasFirst()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSecond()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // For a merge, visitInt keeps this value unless other has the field. Example: this
                // first=3, second unset; other second=7 only. first_ stays 3, second_ becomes 7,
                // and the bits end as 0x1 | 0x2 = 0x3.
                case VISIT: {
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    Pair2 other = (Pair2) arg1;
                    first_ = visitor.visitInt(hasFirst(),
                            first_, other.hasFirst(), other.first_);
                    second_ = visitor.visitInt(hasSecond(),
                            second_, other.hasSecond(), other.second_);
                    // Bits are combined only for the merge visitor, so a number present on either
                    // side stays present.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // A number seen twice keeps the later value, as protobuf does for scalar fields;
                // for example tag 8 with 3 and then tag 8 with 5 leaves first_ at 5.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:done = true;
                                    break;
                                case 8: {
                                    bitField0_ |= 0x00000001;
                                    first_ = input.readUInt32();
                                    break;
                                }
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    second_ = input.readUInt32();
                                    break;
                                }
                                // A known number with another wire type, such as tag 10 for field
                                // 1, lands here and is kept as unknown, leaving first unset so the
                                // message fails IS_INITIALIZED.
                                default: {
                                    if (!parseUnknownField(
                                            tag,
                                            input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly read Pair2 travels with the exception, as for the other
                            // messages.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // The stream case falls through to here when its loop ends and returns
                // DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Same double-checked creation as elsewhere, locked on Pair2's class.
                    if (PARSER == null) {    synchronized (Pair2.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Pair2>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * The default has no bits set, so it is itself incomplete; DataPayload still returns it
         * for an absent pair, but checks pair only when hasPair is true.
         */
        private static final Pair2 DEFAULT_INSTANCE;

        static {
            // Initialized here and published only after makeImmutable, so the shared default is
            // never seen while writable.
            Pair2 defaultInstance = new Pair2();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }

        public static Pair2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            // Each builder starts with both numbers unset; both setters must be called before
            // build() succeeds.
            return DEFAULT_INSTANCE.toBuilder();
        }

        private static volatile Parser<Pair2> PARSER;

        public static Parser<Pair2> parser() {
            // Returns the shared lazily made parser, which enforces both required numbers when
            // parsing.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by Pair2 and its Builder; the builder answers from its working
     * instance.
     */
    public interface PairOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>required uint32 first = 1;</code>
         *
         * @return The first.
         */
        int getFirst();

        /**
         * <code>required uint32 first = 1;</code>
         *
         * @return Whether the first field is set.
         */
        boolean hasFirst();

        /**
         * <code>required uint32 second = 2;</code>
         *
         * @return Whether the second field is set.
         */
        boolean hasSecond();

        /**
         * <code>required uint32 second = 2;</code>
         *
         * @return The second.
         */
        int getSecond();
    }


    /**
     * Message without fields; only unknown fields are kept.
     */
    public static final class EmptyRecord extends GeneratedMessageLite<EmptyRecord, EmptyRecord.Builder> implements EmptyRecordOrBuilder {

        /**
         * Any well-formed input parses: every field goes to unknownFields and the result always
         * passes IS_INITIALIZED.
         */
        public static EmptyRecord parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EmptyRecord parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EmptyRecord parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EmptyRecord parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EmptyRecord parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EmptyRecord parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EmptyRecord parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static EmptyRecord parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EmptyRecord parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EmptyRecord parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Copies the prototype's unknown fields into a new builder, since there is nothing else to
         * copy.
         */
        public static Builder newBuilderFrom(EmptyRecord prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for EmptyRecord with no setters of its own; content can only come in through the
         * base builder's merge methods.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        EmptyRecord, Builder> implements
                EmptyRecordOrBuilder {

            // Construct using
            // com.garmin.health.HealthProtos.EmptyRecord.newBuilder()
            private Builder() {
                // Seeds the base builder with the frozen default; copyOnWrite gives it a writable
                // record before any merge.
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * Private so records come only from parsing, builders or the default.
         */
        private EmptyRecord() {
        }

        /**
         * Writes back only the unknown fields kept from parsing; the default record writes no
         * bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // The added 0 is the size of the declared fields, which do not exist; a record with no
            // unknown fields costs two bytes as field 14 of DataPayload, tag 114 and length 0.
            size = unknownFields.getSerializedSize() + 0;
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Handles the base class's generic operations for EmptyRecord; most cases are fixed
         * answers since there are no fields.
         */
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new EmptyRecord();
                }
                case IS_INITIALIZED: {
                    // Always initialized: there are no required fields, so nothing is checked or
                    // cached.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze, since there are no declared fields.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // No fields to visit; the cast still rejects a wrong argument type before this is
                // returned.
                case VISIT: {
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    EmptyRecord other = (EmptyRecord) arg1;
                    return this;
                }
                // Every tag except 0 goes through parseUnknownField, whose false result for an
                // end-group tag also ends the loop.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:done = true;
                                    break;
                                default: {
                                    if (!parseUnknownField(
                                            tag,
                                            input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly read record travels with the exception; the static parse
                            // methods turn it back into InvalidProtocolBufferException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are rewrapped so callers see one exception type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // The stream case falls through to here when its loop ends and returns
                // DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazy creation with double-checked locking on this class; the volatile field
                    // publishes the finished parser.
                    if (PARSER == null) {
                        synchronized (EmptyRecord.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<EmptyRecord>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Frozen empty record returned for an absent summaryInfo field and used to start every
         * parse and builder.
         */
        private static final EmptyRecord DEFAULT_INSTANCE;

        static {
            // Published only after makeImmutable, like the other defaults.
            EmptyRecord defaultInstance = new EmptyRecord();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }

        public static EmptyRecord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            // Each call yields a new builder; the default itself stays unchanged.
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Volatile because GET_PARSER writes it under a lock while other threads read it without
         * one.
         */
        private static volatile Parser<EmptyRecord> PARSER;

        public static Parser<EmptyRecord> parser() {
            // Routes through getParserForType and GET_PARSER, so every caller gets the same
            // parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Declares nothing beyond the base interface, since EmptyRecord has no declared fields to
     * read.
     */
    public interface EmptyRecordOrBuilder extends
            MessageLiteOrBuilder {

    }
}
