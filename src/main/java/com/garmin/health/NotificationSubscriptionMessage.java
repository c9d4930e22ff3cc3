/*
 * Builds and reads message 5036, a notification subscription request. The constructor that takes
 * an action allocates an 8-byte payload, writes the message id and stores the action's ordinal at
 * offset 4; an existing BaseMessage2 can be wrapped instead. Byte 4 reads back as the intent
 * indicator. When the length exceeds 5, byte 5 holds feature flags whose lowest bit reports
 * whether the feature is available.
 */
package com.garmin.health;

import java.util.Locale;

/**
 * <p>Subscription action values</p>
 * <pre>
 * <table>
 * <tr><th>Name</th><th>Code</th><th>Description</th></tr>
 * <tr><td>UNSUBSCRIBE</td><td>0</td><td></td></tr>
 * <tr><td>SUBSCRIBE</td><td>1</td><td></td></tr>
 * </table>
 * </pre>
 */
public class NotificationSubscriptionMessage extends BaseMessage2 {

    public static final int MESSAGE_ID = 5036;

    private static final byte DEFAULT_FLAGS = 0;

    private static final int HEADER_LENGTH = 6;

    private static final int FLAG_FIELD_MIN_LENGTH = 5;

    private static final int PAYLOAD_LENGTH = 8;

    private static final int FLAG_FEATURE = 1;

    private static final int FLAG_SHIFT_ONE = 2;

    private static final int FLAG_FOUR = 4;

    private static final int FLAG_EIGHT = 8;

    private static final int FLAG_SIXTEEN = 16;

    private static final int FLAG_THIRTY_TWO = 32;

    private static final int FLAG_MASK = 32;

    private static final int FEATURE_BIT = 1;

    private static final int FEATURE_MASK = 1;

    public static int getMessageVersion() { return 1; }

    public enum SubscriptionAction {
        UNSUBSCRIBE, SUBSCRIBE;
    }

    private enum FeatureAvailability {
        UNAVAILABLE, AVAILABLE;
    }

    /**
     * Offset of the action byte in data, shared by the setter and getIntentIndicator.
     */
    private static final int INDEX_SIZE = 4;

    /**
     * Constructor
     * @param msg {@link BaseMessage2}
     */
    public NotificationSubscriptionMessage(BaseMessage2 msg) {
        super(msg);
    }

    public void setSubscriptionAction(SubscriptionAction action) {
        if (action == null) {
            action = SubscriptionAction.UNSUBSCRIBE;
        }
        // The ordinal is the wire value, so enum order matters: UNSUBSCRIBE writes 0 and SUBSCRIBE
        // writes 1, and null is sent as 0.
        data[INDEX_SIZE] = (byte) action.ordinal();
    }

    public byte getFeatureFlags() {
        byte flag = 0;
        // Byte 5 is read only when the length exceeds 5, so a 5-byte message reports flags 0.
        if (getLength() > FLAG_FIELD_MIN_LENGTH) {
            flag = data[FLAG_FIELD_MIN_LENGTH];
        }
        return flag;
    }

    public byte getIntentIndicator() {
        return data[INDEX_SIZE];
    }

    public boolean isFeatureAvailable() {
        byte flag = getFeatureFlags();
        // Only bit 0 counts: flags 0x03 mask to 0x01 and report available, while 0x02 masks to 0
        // and reports unavailable.
        return (byte) (flag & FEATURE_MASK) == FEATURE_BIT;
    }

    public boolean isSubscribed() {
        // Any byte other than 1 counts as not subscribed.
        return SubscriptionAction.SUBSCRIBE.ordinal() == getIntentIndicator();
    }

    @Override
    public String toString() {
        String subscriptionAction = isSubscribed() ? SubscriptionAction.SUBSCRIBE.name() : SubscriptionAction.UNSUBSCRIBE.name();
        String subscriptionAvalibility = isFeatureAvailable() ? FeatureAvailability.AVAILABLE.name() : FeatureAvailability.UNAVAILABLE.name();
        return String.format(Locale.getDefault(), "[notification service subscription] msg id: %1$d, length: %2$d, " +
                "intent indicator: %3$s (%4$s), Feature Flag: %5$s (%6$s), crc: 0x%7$04x",
                getId(), getLength(),
                getIntentIndicator(), subscriptionAction,
                getFeatureFlags(), subscriptionAvalibility,
                getCrc());
    }

    /**
     * Constructor
     *
     */
    public NotificationSubscriptionMessage(SubscriptionAction action) {
        super(PAYLOAD_LENGTH);
        setId(MESSAGE_ID);
        setSubscriptionAction(action);
        // The length is set after the action byte; payload size and length are both 8.
        setLength(PAYLOAD_LENGTH);
    }
}
