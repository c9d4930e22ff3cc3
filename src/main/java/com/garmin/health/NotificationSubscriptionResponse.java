package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

/**
 * Provides the service subscription response for when a client subscription request or an
 * unsubscribe request is received.
 */
public class NotificationSubscriptionResponse extends BaseMessage
{
    /**
     * Payload Length (bytes)
     */
    private static final int PAYLOAD_LENGTH = 12;
    /**
     * Field widths in bytes. Status, action and flags each take one byte, so their offsets step by
     * one.
     */
    private static final int MSG_ID_SIZE = 1;
    private static final int STATUS_SIZE = 1;
    private static final int ACTION_SIZE = 1;

    /**
     * Payload offsets are status 7, action 8, flags 9 and data 10. The setters and getters index
     * frame directly with these, so changing one moves where that field is read and written.
     */
    private static final int STATUS_INDEX = 7;
    private static final int ACTION_INDEX = STATUS_INDEX + STATUS_SIZE;
    private static final int FLAGS_INDEX = ACTION_INDEX + MSG_ID_SIZE;
    private static final int DATA_INDEX = FLAGS_INDEX + 1;

    /**
     * Instantiates a new Notification subscription response message.
     *
     * @param message Base message to construct the response from.
     */
    public NotificationSubscriptionResponse(BaseMessage2 message)
    {
        super(message);
    }

    /**
     * Instantiates a new NotificationSubscription response message.
     */
    public NotificationSubscriptionResponse()
    {
        // The superclass call and the length field both take PAYLOAD_LENGTH; keep them in step.
        super(PAYLOAD_LENGTH);
        setMessageLength(PAYLOAD_LENGTH);
        setRequestMessageId(5036);
    }

    /**
     * Set the original action (subscribe/unsubscribe) of the notification subscription request.
     * A null action is ignored.
     *
     * @param action Action {@link SubscriptionAction} to set.
     */
    public void setAction(SubscriptionAction action)
    {
        if (action != null)
        {
            setAction(action.getValue());
        }
    }

    /**
     * Set the original action (subscribe/unsubscribe) of the notification subscription request.
     *
     * @param action Action to set.
     */
    public void setAction(byte action)
    {
        frame[ACTION_INDEX] = action;
    }

    /**
     * Set the flags of the notification subscription request.
     *
     * @param flags to set.
     */
    public void setFlags(byte flags)
    {
        frame[FLAGS_INDEX] = flags;
    }

    /**
     * Gets the flags field of the subscription request.
     *
     * @return the flags
     */
    private byte getFlags()
    {
        return frame[FLAGS_INDEX];
    }

    /**
     * Set the subscription status.
     *
     * @param status status to set.
     */
    public void setStatus(byte status)
    {
        frame[STATUS_INDEX] = status;
    }

    /**
     * Set the subscription status.
     *
     * @param status status to set.
     */
    public void setStatus(ResponseStatus status)
    {
        // A null status is ignored, leaving the status byte unchanged.
        if (status != null)
        {
            setStatus(status.getValue());
        }
    }

    /**
     * Gets the original action (subscribe/unsubscribe) of the notification subscription request.
     *
     * @return raw action value
     */
    public byte getAction()
    {
        return frame[ACTION_INDEX];
    }

    /**
     * Gets the subscription status.
     *
     * @return status
     */
    public int getStatus()
    {
        return frame[STATUS_INDEX];
    }

    /**
     * Set the Notification Service Enabled status.
     *
     * @param enabled enabled status to set.
     */
    public void setEnabled(boolean enabled)
    {
        // Read-modify-write: only the bits in the mask from
        // NotificationSubscriptionMessage.getMessageVersion() are set or cleared, and every other
        // flag bit keeps its value.
        byte flags = getFlags();
        if (enabled)
        {
            flags |= NotificationSubscriptionMessage.getMessageVersion();
        }
        else
        {
            flags &= ~NotificationSubscriptionMessage.getMessageVersion();
        }
        setFlags(flags);
    }

    /**
     * Notification subscription response status values.
     */
    public enum ResponseStatus
    {
        /**
         * Status indicating the connection is created or ended successful
         */
        SUCCESSFUL(0),

        /**
         * Status indicating the subscription is not supported.
         */
        UNSUCCESSFUL_NOT_SUPPORTED(1),

        /**
         * Status indicating the device is not ready to create subscriptions.
         */
        UNSUCCESSFUL_NOT_READY(2);

        /**
         * Maps each raw value to its constant and is filled once when the enum loads. fromValue
         * returns null for a value with no constant, e.g. 3.
         */
        private static final SparseArray<ResponseStatus> dictionary = new SparseArray<>(values().length);

        static
        {
            for (ResponseStatus status : values())
            {
                dictionary.put(status.value, status);
            }
        }

        private final int value;

        ResponseStatus(int value)
        {
            this.value = value;
        }

        /**
         * Convert raw response status value to {@link ResponseStatus}
         *
         * @param value response status value
         * @return converted {@link ResponseStatus} value.
         */
        public static ResponseStatus fromValue(int value)
        {
            return dictionary.get(value);
        }

        /**
         * Get response status value.
         *
         * @return response status value
         */
        public byte getValue()
        {
            // Narrowed to byte for the one-byte status field. Every defined value fits.
            return (byte) value;
        }
    }

    /**
     * Subscription action enumeration to describe an incoming notification subscription request.
     */
    public enum SubscriptionAction
    {
        /**
         * Unsubscribe/disconnect action.
         */
        UNSUBSCRIBE(0),

        /**
         * Subscribe/connect action.
         */
        SUBSCRIBE(1);

        /**
         * Maps each raw value to its constant and is filled once when the enum loads. fromValue
         * returns null for a value with no constant, e.g. 2.
         */
        private static final SparseArray<SubscriptionAction> dictionary = new SparseArray<>(values().length);

        static
        {
            for (SubscriptionAction action : values())
            {
                dictionary.put(action.value, action);
            }
        }

        private final int value;

        SubscriptionAction(int value)
        {
            this.value = value;
        }

        /**
         * Convert raw action value to {@link SubscriptionAction}
         *
         * @param value action value
         * @return converted {@link SubscriptionAction} value.
         */
        public static SubscriptionAction fromValue(int value)
        {
            return dictionary.get(value);
        }

        /**
         * Get action value.
         *
         * @return Action value.
         */
        public byte getValue()
        {
            // Narrowed to byte for the one-byte action field.
            return (byte) value;
        }
    }

    @Override
    public String toString()
    {
        // getStatus widens the byte to int for the lookup. An unmapped status prints as ???, so an
        // unknown value still formats.
        ResponseStatus statusEnum = ResponseStatus.fromValue(getStatus());
        String statusName = statusEnum != null ? statusEnum.name() : "???";
        return String.format(Locale.getDefault(), "[notification service subscription response] msg id: %1$d, length: %2$d, " +
                "request msg id: %3$d, msg status: %4$s, response: %5$d (%6$s), crc: 0x%7$04x",
                getMessageId(), getMessageLength(), getRequestMessageId(), BaseMessage.statusToString(getMessageStatus()), getStatus(), statusName, getCrc());
    }
}
