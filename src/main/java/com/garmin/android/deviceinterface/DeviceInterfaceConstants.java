/*
 * Defines the string and number constants shared across the device interface package: a log-tag
 * prefix, a thread-name prefix, default timeout and retry values, and the nested Intents class of
 * broadcast action and extra names. Every action and extra is built as SDK_PACKAGE_PREFIX followed
 * by its own field name, so senders and receivers agree on one fully qualified string. Each field
 * is a compile-time constant, so Java copies its value into every class that reads it. Changing a
 * value therefore needs those classes rebuilt before they see it.
 */
package com.garmin.android.deviceinterface;

/**
 * Constants used throughout the deviceinterface package
 *
 */
public class DeviceInterfaceConstants {

    /**
     * Common prefix for log tag strings
     */
    public static final String LOG_TAG_PREFIX = "GDI#";

    /**
     * Common prefix for thread names
     */
    public static final String THREAD_NAME_PREFIX = "GDI_";

    /**
     * Prefix of the intent action and extra names
     */
    public static final String SDK_PACKAGE_PREFIX = "com.garmin.health.sdk.";

    /**
     * The unit is milliseconds: 30000 is 30 seconds. Passing it to an API that expects seconds
     * would wait 30000 seconds instead, which is 500 minutes.
     */
    public static final int DEFAULT_TIMEOUT_MS = 30000;

    /**
     * This is a count of tries, not a duration. GarminDevice exposes getRetryCount for each
     * device, so code reading a device's count should not assume it equals this value.
     */
    public static final int DEFAULT_RETRY_COUNT = 30;

    /**
     * Constants that are used as intent actions and extra names
     */
    public final class Intents {

        /**
         * A worked example of the naming rule: SDK_PACKAGE_PREFIX plus
         * "ACTION_ON_ACTIVE_TIME_MESSAGE_RECEIVED" gives
         * com.garmin.health.sdk.ACTION_ON_ACTIVE_TIME_MESSAGE_RECEIVED. IntentFilter matches
         * actions by exact string, so a typo in a suffix yields an action that no receiver
         * registered for hears, with no error raised.
         */
        public static final String ACTION_ON_ACTIVE_TIME_MESSAGE_RECEIVED = SDK_PACKAGE_PREFIX + "ACTION_ON_ACTIVE_TIME_MESSAGE_RECEIVED";
        /**
         * Start, stop and cancel-start live-track requests each have their own action. A receiver
         * that wants all three must add every one to its IntentFilter, because one entry does not
         * match the others.
         */
        public static final String ACTION_ON_STOP_LIVE_TRACK_REQUEST_RECEIVED = SDK_PACKAGE_PREFIX + "ACTION_ON_STOP_LIVE_TRACK_REQUEST_RECEIVED";
        public static final String ACTION_ON_START_LIVE_TRACK_REQUEST_RECEIVED = SDK_PACKAGE_PREFIX + "ACTION_ON_START_LIVE_TRACK_REQUEST_RECEIVED";
        public static final String ACTION_ON_CANCEL_START_LIVE_TRACK_REQUEST_RECEIVED = SDK_PACKAGE_PREFIX + "ACTION_ON_CANCEL_START_LIVE_TRACK_REQUEST_RECEIVED";
        public static final String ACTION_ON_QUEUED_DOWNLOAD_MESSAGE_RECEIVED = SDK_PACKAGE_PREFIX + "ACTION_ON_QUEUED_DOWNLOAD_MESSAGE_RECEIVED";
        /**
         * Its value is still the prefix plus the suffix; the missing spaces around the plus sign
         * change nothing. It has no SENT or FAILURE partner in this class.
         */
        public static final String ACTION_BAD_BLUETOOTH_LE_STATE = SDK_PACKAGE_PREFIX+"ACTION_BAD_BLUETOOTH_LE_STATE";
        /** Action for event raised when a file is ready */
        public static final String ACTION_FILE_READY = SDK_PACKAGE_PREFIX + "ACTION_FILE_READY";
        /** Broadcast action: a passkey is required to pair a device */
        public static final String ACTION_PAIRING_PASSKEY_REQUIRED = SDK_PACKAGE_PREFIX + "ACTION_PAIRING_PASSKEY_REQUIRED";
        /** Extra: (String) remote device MAC address */
        public static final String EXTRA_REMOTE_DEVICE_MAC_ADDRESS = SDK_PACKAGE_PREFIX + "EXTRA_REMOTE_DEVICE_MAC_ADDRESS";
        /**
         * The passkey mode and timeout extra names go with ACTION_PAIRING_PASSKEY_REQUIRED above.
         * Neither key says what type or unit its value has, so the sender and every receiver must
         * agree on both separately.
         */
        public static final String EXTRA_PAIRING_PASSKEY_MODE = SDK_PACKAGE_PREFIX + "EXTRA_PAIRING_PASSKEY_MODE";
        public static final String EXTRA_PAIRING_PASSKEY_TIMEOUT = SDK_PACKAGE_PREFIX + "EXTRA_PAIRING_PASSKEY_TIMEOUT";
        /** Action for event raised when reading the device XML fails */
        public static final String ACTION_GARMIN_DEVICE_XML_READ_FAILURE = SDK_PACKAGE_PREFIX + "ACTION_GARMIN_DEVICE_XML_READ_FAILURE";
        /**
         * These keys are for file transfers. Each key string is unique only because its suffix is
         * unique. Two fields sharing a suffix would collide in one Bundle, where the later put
         * replaces the earlier value without warning.
         */
        public static final String EXTRA_FILE_BYTES_TRANSFERRED = SDK_PACKAGE_PREFIX + "EXTRA_FILE_BYTES_TRANSFERRED";
        public static final String EXTRA_FILE_CONTENT = SDK_PACKAGE_PREFIX + "EXTRA_FILE_CONTENT";
        public static final String EXTRA_FAILURE_CODE = SDK_PACKAGE_PREFIX + "EXTRA_FAILURE_CODE";
        public static final String EXTRA_FAILURE_REASON = SDK_PACKAGE_PREFIX + "EXTRA_FAILURE_REASON";
        /**
         * EXTRA_FILE_DATA_SUB_TYPE and EXTRA_FILE_DATA_TYPE differ only by the SUB_ segment.
         * Reading one when the other was put returns the getter's default value rather than
         * failing, so a mix-up shows up only as wrong data.
         */
        public static final String EXTRA_FILE_DATA_SUB_TYPE = SDK_PACKAGE_PREFIX + "EXTRA_FILE_DATA_SUB_TYPE";
        public static final String EXTRA_FILE_DATA_TYPE = SDK_PACKAGE_PREFIX + "EXTRA_FILE_DATA_TYPE";
        public static final String EXTRA_ITEM_ID = SDK_PACKAGE_PREFIX + "EXTRA_ITEM_ID";
        public static final String EXTRA_FILE_SIZE = SDK_PACKAGE_PREFIX + "EXTRA_FILE_SIZE";
        /**
         * Intent extras keep the exact type that was put. A receiver must read this mask with the
         * same typed getter the sender used. For example, getIntExtra on a value stored with
         * putLong returns the default instead of the bits.
         */
        public static final String EXTRA_DOWNLOAD_BIT_MASK = SDK_PACKAGE_PREFIX + "EXTRA_DOWNLOAD_BIT_MASK";
        /** Action for event raised when the device XML has been read */
        public static final String ACTION_GARMIN_DEVICE_XML_READ = SDK_PACKAGE_PREFIX + "ACTION_GARMIN_DEVICE_XML_READ";
        /** Action for event raised when device XML reading progress is reported */
        public static final String ACTION_GARMIN_DEVICE_XML_READ_PROGRESS = SDK_PACKAGE_PREFIX + "ACTION_GARMIN_DEVICE_XML_READ_PROGRESS";
        /**
         * The received-message actions follow one pattern: ACTION_ON_, then the message kind, then
         * _MESSAGE_RECEIVED. Find-my-phone and its cancel are separate actions, so a receiver that
         * starts something on the first must also listen for the second in order to stop it.
         */
        public static final String ACTION_ON_TIMER_MESSAGE_RECEIVED = SDK_PACKAGE_PREFIX + "ACTION_ON_TIMER_MESSAGE_RECEIVED";
        public static final String ACTION_ON_MUSIC_CONTROL_MESSAGE_RECEIVED = SDK_PACKAGE_PREFIX + "ACTION_ON_MUSIC_CONTROL_MESSAGE_RECEIVED";
        public static final String ACTION_ON_FIND_MY_PHONE_MESSAGE_RECEIVED = SDK_PACKAGE_PREFIX + "ACTION_ON_FIND_MY_PHONE_MESSAGE_RECEIVED";
        public static final String ACTION_ON_CANCEL_FIND_MY_PHONE_MESSAGE_RECEIVED = SDK_PACKAGE_PREFIX + "ACTION_ON_CANCEL_FIND_MY_PHONE_MESSAGE_RECEIVED";
        public static final String ACTION_ON_SYNC_REQUEST_MESSAGE_RECEIVED = SDK_PACKAGE_PREFIX + "ACTION_ON_SYNC_REQUEST_MESSAGE_RECEIVED";
        public static final String ACTION_ON_WEATHER_MESSAGE_RECEIVED = SDK_PACKAGE_PREFIX + "ACTION_ON_WEATHER_MESSAGE_RECEIVED";
        /**
         * This names only the key; the key says nothing about the duration's unit, so the code
         * that puts it and the code that reads it must share that assumption.
         */
        public static final String EXTRA_FIND_MY_PHONE_AUDIBLE_DURATION = SDK_PACKAGE_PREFIX + "EXTRA_FIND_MY_PHONE_AUDIBLE_DURATION";
        /**
         * EXTRA_ACTIVE_TIME, EXTRA_STEPS and EXTRA_ACTIVITY_MESSAGE_TIMESTAMP are three distinct
         * keys, so one intent can carry all three values at once without any of them overwriting
         * another.
         */
        public static final String EXTRA_ACTIVE_TIME = SDK_PACKAGE_PREFIX + "EXTRA_ACTIVE_TIME";
        public static final String EXTRA_STEPS = SDK_PACKAGE_PREFIX + "EXTRA_STEPS";
        public static final String EXTRA_ACTIVITY_MESSAGE_TIMESTAMP = SDK_PACKAGE_PREFIX + "EXTRA_ACTIVITY_MESSAGE_TIMESTAMP";
        /**
         * The timer action, duration and type are separate keys. A receiver that checks only
         * EXTRA_TIMER_ACTION still gets defaults for the other two when the sender left them out.
         */
        public static final String EXTRA_TIMER_ACTION = SDK_PACKAGE_PREFIX + "EXTRA_TIMER_ACTION";
        public static final String EXTRA_MUSIC_CONTROL_COMMAND = SDK_PACKAGE_PREFIX + "EXTRA_MUSIC_CONTROL_COMMAND";
        public static final String EXTRA_TIMER_DURATION = SDK_PACKAGE_PREFIX + "EXTRA_TIMER_DURATION";
        public static final String EXTRA_TIMER_TYPE = SDK_PACKAGE_PREFIX + "EXTRA_TIMER_TYPE";
        public static final String EXTRA_ADVANCED_MUSIC_CONTROLS_CAPABILITIES = SDK_PACKAGE_PREFIX + "EXTRA_ADVANCED_MUSIC_CONTROLS_CAPABILITIES";
        public static final String EXTRA_NOTIFICATION_SERVICE_SUBSCRIBE_PHONE_NUMBER_FLAG = SDK_PACKAGE_PREFIX + "EXTRA_NOTIFICATION_SERVICE_SUBSCRIBE_PHONE_NUMBER_FLAG";
        /**
         * These response extra names pair with ACTION_SET_GRAPHICS and ACTION_QUERY_GRAPHICS
         * further down. They are only keys; whoever broadcasts those actions decides whether to
         * include them.
         */
        public static final String EXTRA_SET_GRAPHICS_RESPONSE = SDK_PACKAGE_PREFIX + "EXTRA_SET_GRAPHICS_RESPONSE";
        public static final String EXTRA_QUERY_GRAPHICS_RESPONSE = SDK_PACKAGE_PREFIX + "EXTRA_QUERY_GRAPHICS_RESPONSE";
        public static final String EXTRA_ANCS_PAYLOAD = SDK_PACKAGE_PREFIX + "EXTRA_ANCS_PAYLOAD";
        /**
         * Although it sits among extra names, this is an action. Like the other actions, it is
         * matched only through an IntentFilter and is never read with a getExtra call.
         */
        public static final String ACTION_ON_GNCS_CONTROL_POINT_MESSAGE_RECEIVED = SDK_PACKAGE_PREFIX + "ACTION_ON_GNCS_CONTROL_POINT_MESSAGE_RECEIVED";
        public static final String EXTRA_WEATHER_REQUEST_MESSAGE = SDK_PACKAGE_PREFIX + "EXTRA_WEATHER_REQUEST_MESSAGE";
        /**
         * EXTRA_GATT_STATUS is a key name that any broadcast here may carry. Its value's type is
         * not fixed by this class.
         */
        public static final String EXTRA_GATT_STATUS = SDK_PACKAGE_PREFIX+"EXTRA_GATT_STATUS";

        /**
         * Extra: remote device profile
         */
        public static final String EXTRA_REMOTE_DEVICE_PROFILE    = SDK_PACKAGE_PREFIX+"EXTRA_REMOTE_DEVICE_PROFILE";
        /**
         * RdpListenerImpl puts EXTRA_REMOTE_DEVICE_PROFILE as a Parcelable RemoteDeviceProfile, the MAC
         * address as a String and the unit ID as a long. Read each with its typed getter;
         * getIntExtra on the unit ID returns the default instead of the value.
         */
        public static final String EXTRA_REMOTE_DEVICE_DUAL_BLUETOOTH_CONNECTION = SDK_PACKAGE_PREFIX + "EXTRA_REMOTE_DEVICE_DUAL_BLUETOOTH_CONNECTION";

        /**
         * Intent action to be broadcast when a device connection attempt has failed
         */
        public static final String ACTION_DEVICE_CONNECTING_FAILURE = SDK_PACKAGE_PREFIX+"ACTION_DEVICE_CONNECTING_FAILURE";

        /**
         * Intent action to be broadcast when a device has been disconnected
         */
        public static final String ACTION_DEVICE_DISCONNECTED = SDK_PACKAGE_PREFIX+"ACTION_DEVICE_DISCONNECTED";

        /**
         * Start, stop and auto-start failure each come as a SENT and NOT_SENT pair, six actions in
         * all. A receiver waiting on one request should register both actions of its pair so it
         * also hears the outcome where nothing was sent.
         */
        public static final String ACTION_START_LIVE_TRACK_REQUEST_SENT = SDK_PACKAGE_PREFIX + "ACTION_START_LIVE_TRACK_REQUEST_SENT";
        public static final String ACTION_START_LIVE_TRACK_REQUEST_NOT_SENT = SDK_PACKAGE_PREFIX + "ACTION_START_LIVE_TRACK_REQUEST_NOT_SENT";
        public static final String ACTION_STOP_LIVE_TRACK_REQUEST_SENT = SDK_PACKAGE_PREFIX + "ACTION_STOP_LIVE_TRACK_REQUEST_SENT";
        public static final String ACTION_STOP_LIVE_TRACK_REQUEST_NOT_SENT = SDK_PACKAGE_PREFIX + "ACTION_STOP_LIVE_TRACK_REQUEST_NOT_SENT";
        public static final String ACTION_AUTO_START_LIVE_TRACK_FAILURE_SENT = SDK_PACKAGE_PREFIX + "ACTION_AUTO_START_LIVE_TRACK_FAILURE_SENT";
        public static final String ACTION_AUTO_START_LIVE_TRACK_FAILURE_NOT_SENT = SDK_PACKAGE_PREFIX + "ACTION_AUTO_START_LIVE_TRACK_FAILURE_NOT_SENT";

        /**
         * The handshake actions and the GCM negotiation action are independent strings.
         * Registering for one does not deliver the others.
         */
        public static final String ACTION_DEVICE_HANDSHAKE_COMPLETED  = SDK_PACKAGE_PREFIX+"ACTION_DEVICE_HANDSHAKE_COMPLETED";
        public static final String ACTION_TMP_DEVICE_SECONDARY_HANDSHAKE_COMPLETED  = SDK_PACKAGE_PREFIX+"ACTION_TMP_DEVICE_SECONDARY_HANDSHAKE_COMPLETED";
        public static final String ACTION_GCM_AUTH_NEGOTIATION_BEGIN_WHILE_BONDED = SDK_PACKAGE_PREFIX + "ACTION_GCM_AUTH_NEGOTIATION_BEGIN_WHILE_BONDED";

        /**
         * Authenticating, authenticated and authenticate-failure are three distinct actions. Code
         * that waits only for ACTION_DEVICE_AUTHENTICATED would never hear a failure and could
         * wait forever.
         */
        public static final String ACTION_DEVICE_AUTHENTICATING = SDK_PACKAGE_PREFIX + "ACTION_DEVICE_AUTHENTICATING";

        public static final String ACTION_DEVICE_AUTHENTICATED         = SDK_PACKAGE_PREFIX+"ACTION_DEVICE_AUTHENTICATED";

        public static final String ACTION_DEVICE_AUTHENTICATE_FAILURE = SDK_PACKAGE_PREFIX + "ACTION_DEVICE_AUTHENTICATE_FAILURE";

        /** Extra: (long) remote device unit ID */
        public static final String EXTRA_REMOTE_DEVICE_UNIT_ID = SDK_PACKAGE_PREFIX + "EXTRA_REMOTE_DEVICE_UNIT_ID";
        /**
         * The ANT ID key is separate from EXTRA_REMOTE_DEVICE_UNIT_ID, which RdpListenerImpl fills
         * with a long. The two keys must not be read in place of each other.
         */
        public static final String EXTRA_REMOTE_DEVICE_ANT_ID = SDK_PACKAGE_PREFIX + "EXTRA_REMOTE_DEVICE_ANT_ID";

        /**
         * Passkey redisplay has a success action and a failure action. Both are needed to learn
         * how a redisplay attempt ended.
         */
        public static final String ACTION_PAIRING_PASSKEY_REDISPLAYED = SDK_PACKAGE_PREFIX + "ACTION_PAIRING_PASSKEY_REDISPLAYED";

        public static final String ACTION_PAIRING_PASSKEY_REDISPLAY_FAILURE = SDK_PACKAGE_PREFIX + "ACTION_PAIRING_PASSKEY_REDISPLAY_FAILURE";

        public static final String ACTION_PAIR_SENSOR_REQUEST_RESPONSE = SDK_PACKAGE_PREFIX + "ACTION_PAIR_SENSOR_REQUEST_RESPONSE";

        /**
         * These three are key names placed after the pair-sensor response action. The class holds
         * only the names; the values come from whoever builds the intent.
         */
        public static final String EXTRA_RANDOM_NUMBER = SDK_PACKAGE_PREFIX + "EXTRA_RANDOM_NUMBER";

        public static final String EXTRA_ENCRYPTED_DIVERSIFIER = SDK_PACKAGE_PREFIX + "EXTRA_ENCRYPTED_DIVERSIFIER";

        public static final String EXTRA_LONG_TERM_KEY = SDK_PACKAGE_PREFIX + "EXTRA_LONG_TERM_KEY";

        public static final String ACTION_PAIR_SENSOR_REQUEST_FAILED_TO_SEND = SDK_PACKAGE_PREFIX + "ACTION_PAIR_SENSOR_REQUEST_FAILED_TO_SEND";

        @Deprecated
        public static final String ACTION_CURRENT_TIME_SET = SDK_PACKAGE_PREFIX + "ACTION_CURRENT_TIME_SET";

        @Deprecated
        public static final String ACTION_CURRENT_TIME_SETTING_FAILURE = SDK_PACKAGE_PREFIX + "ACTION_CURRENT_TIME_SETTING_FAILURE";

        /**
         * Intent action to be broadcast when the remote device has initiated a software update.
         */
        public static final String ACTION_REMOTE_DEVICE_SOFTWARE_UPDATE_INITIATED = SDK_PACKAGE_PREFIX + "ACTION_REMOTE_DEVICE_SOFTWARE_UPDATE_INITIATED";

        /**
         * Intent action to be broadcast when initiating a software update on the remote device failed.
         */
        public static final String ACTION_REMOTE_DEVICE_SOFTWARE_UPDATE_INITIATE_FAILURE = SDK_PACKAGE_PREFIX + "ACTION_REMOTE_DEVICE_SOFTWARE_UPDATE_INITIATE_FAILURE";

        /**
         * Intent action to be broadcast when a disconnection from the remote device has been requested.
         */
        public static final String ACTION_REMOTE_DEVICE_DISCONNECTION_REQUESTED = SDK_PACKAGE_PREFIX + "ACTION_REMOTE_DEVICE_DISCONNECTION_REQUESTED";

        /**
         * Intent action to be broadcast when the disconnection request to the remote device failed.
         */
        public static final String ACTION_REMOTE_DEVICE_DISCONNECTION_REQUEST_FAILURE = SDK_PACKAGE_PREFIX + "ACTION_REMOTE_DEVICE_DISCONNECTION_REQUEST_FAILURE";

        /**
         * Intent action to be broadcast when the factory reset of the remote device has been requested.
         */
        public static final String ACTION_FACTORY_RESET_REQUESTED = SDK_PACKAGE_PREFIX + "ACTION_FACTORY_RESET_REQUESTED";

        /**
         * Intent action to be broadcast when requesting the factory reset of the remote device failed.
         */
        public static final String ACTION_FACTORY_RESET_REQUESTING_FAILURE = SDK_PACKAGE_PREFIX + "ACTION_FACTORY_RESET_REQUESTING_FAILURE";

        /**
         * Low and good battery are two separate actions rather than one action with a level extra.
         * A receiver tracking battery state must register for both.
         */
        public static final String ACTION_ON_REMOTE_DEVICE_BATTERY_LOW = SDK_PACKAGE_PREFIX + "ACTION_ON_REMOTE_DEVICE_BATTERY_LOW";

        public static final String ACTION_ON_REMOTE_DEVICE_BATTERY_GOOD = SDK_PACKAGE_PREFIX + "ACTION_ON_REMOTE_DEVICE_BATTERY_GOOD";

        /**
         * The subscribe and unsubscribe actions for the notification service and advanced music
         * controls are distinct strings. EXTRA_NOTIFICATION_SERVICE_SUBSCRIBE_PHONE_NUMBER_FLAG
         * and EXTRA_ADVANCED_MUSIC_CONTROLS_CAPABILITIES above are the matching extra names.
         */
        public static final String ACTION_NOTIFICATION_SERVICE_UNSUBSCRIBE = SDK_PACKAGE_PREFIX + "ACTION_NOTIFICATION_SERVICE_UNSUBSCRIBE";

        public static final String ACTION_NOTIFICATION_SERVICE_SUBSCRIBE = SDK_PACKAGE_PREFIX + "ACTION_NOTIFICATION_SERVICE_SUBSCRIBE";

        public static final String ACTION_ADVANCED_MUSIC_CONTROLS_SUBSCRIBE = SDK_PACKAGE_PREFIX + "ACTION_ADVANCED_MUSIC_CONTROLS_SUBSCRIBE";

        /**
         * A sent action paired with a sending-failure action, following the same success and
         * failure split used elsewhere in this class.
         */
        public static final String ACTION_GNCS_DATA_SOURCE_SENT = SDK_PACKAGE_PREFIX + "ACTION_GNCS_DATA_SOURCE_SENT";

        public static final String ACTION_GNCS_DATA_SOURCE_SENDING_FAILURE = SDK_PACKAGE_PREFIX + "ACTION_GNCS_DATA_SOURCE_SENDING_FAILURE";

        public static final String ACTION_NFC_STARTED = SDK_PACKAGE_PREFIX + "ACTION_NFC_STARTED";

        /**
         * Set level, set graphics and query graphics each have a matching _FAILED action. A
         * receiver for any one of these operations should add both actions of its pair.
         */
        public static final String ACTION_SET_LEVEL = SDK_PACKAGE_PREFIX + "ACTION_SET_LEVEL";

        public static final String ACTION_SET_LEVEL_FAILED = SDK_PACKAGE_PREFIX + "ACTION_SET_LEVEL_FAILED";

        public static final String ACTION_SET_GRAPHICS = SDK_PACKAGE_PREFIX + "ACTION_SET_GRAPHICS";

        public static final String ACTION_SET_GRAPHICS_FAILED = SDK_PACKAGE_PREFIX + "ACTION_SET_GRAPHICS_FAILED";

        public static final String ACTION_QUERY_GRAPHICS = SDK_PACKAGE_PREFIX + "ACTION_QUERY_GRAPHICS";

        public static final String ACTION_QUERY_GRAPHICS_FAILED = SDK_PACKAGE_PREFIX + "ACTION_QUERY_GRAPHICS_FAILED";

        /**
         * Request, cancel, response and request-failed are four separate protobuf actions.
         * EXTRA_PROTOBUF_REQUEST_ID is a separate key that any of them may carry.
         */
        public static final String ACTION_PROTOBUF_REQUEST_MESSAGE_RECEIVED = SDK_PACKAGE_PREFIX + "ACTION_PROTOBUF_REQUEST_MESSAGE_RECEIVED";

        public static final String ACTION_PROTOBUF_REQUEST_FAILED = SDK_PACKAGE_PREFIX + "ACTION_PROTOBUF_REQUEST_FAILED";

        public static final String ACTION_PROTOBUF_CANCEL_MESSAGE_RECEIVED = SDK_PACKAGE_PREFIX + "ACTION_PROTOBUF_CANCEL_MESSAGE_RECEIVED";

        public static final String ACTION_PROTOBUF_RESPONSE_MESSAGE_RECEIVED = SDK_PACKAGE_PREFIX + "ACTION_PROTOBUF_RESPONSE_MESSAGE_RECEIVED";

        public static final String EXTRA_PROTOBUF_REQUEST_ID = SDK_PACKAGE_PREFIX + "EXTRA_PROTOBUF_REQUEST_ID";

        @Deprecated
        public static final String EXTRA_NAME_PROTOBUF_MESSAGE = SDK_PACKAGE_PREFIX + "EXTRA_NAME_PROTOBUF_MESSAGE";

        public static final String EXTRA_NAME_PROTOBUF_MESSAGE_BYTES = SDK_PACKAGE_PREFIX + "EXTRA_NAME_PROTOBUF_MESSAGE_BYTES";

        /**
         * These are mixed keys and actions for sync options, file deletion, live-track responses,
         * connection timeout and pedal pairing. The ACTION_ and EXTRA_ prefixes are the only thing
         * that tells an action from an extra key.
         */
        public static final String EXTRA_SYNC_REQUEST_OPTION = SDK_PACKAGE_PREFIX + "EXTRA_SYNC_REQUEST_OPTION";
        public static final String ACTION_DELETE_FILE = SDK_PACKAGE_PREFIX + "ACTION_DELETE_FILE";
        public static final String ACTION_DELETE_FILE_FAILED = SDK_PACKAGE_PREFIX + "ACTION_DELETE_FILE_FAILED";
        public static final String EXTRA_LIVE_TRACK_RESPONSE_STATUS = SDK_PACKAGE_PREFIX + "EXTRA_LIVE_TRACK_RESPONSE_STATUS";
        public static final String EXTRA_LIVE_TRACK_RESPONSE_DATA_AVAILABLE = SDK_PACKAGE_PREFIX + "EXTRA_LIVE_TRACK_RESPONSE_DATA_AVAILABLE";
        public static final String EXTRA_DELETE_FILE_RESPONSE = SDK_PACKAGE_PREFIX + "EXTRA_DELETE_FILE_RESPONSE";
        public static final String ACTION_DEVICE_CONNECTING_TIMEOUT = SDK_PACKAGE_PREFIX + "ACTION_DEVICE_CONNECTING_TIMEOUT";
        public static final String ACTION_ON_VECTOR_PEDAL_PAIRING_STATUS_RECEIVED = SDK_PACKAGE_PREFIX + "ACTION_ON_VECTOR_PEDAL_PAIRING_STATUS_RECEIVED";

    }
}
