package com.garmin.health;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.garmin.android.gncs.GncsNotificationManager;
import com.garmin.android.util.Logger2;
import com.garmin.health.BufferedMessage.CommandId;
import com.garmin.health.BufferedMessage.NotificationAttributeId;

/**
 * Layout: command id (1), notification UID (4), then repeated attribute id (1), data length (2),
 * data (length bytes).
 */
public class GetNotificationAttributesRequest extends AncsMessage implements Serializable {
	private static final long serialVersionUID = 1L;

	private static final int COMMAND_ID_LENGTH = 1;
	private static final int UID_LENGTH = 4;

	private static final int ATTRIBUTE_ID_LENGTH = 1;
	private static final int ATTRIBUTE_LENGTH_SIZE = 2;

	private static final int ACTION_ID_LENGTH = 1;

	private long notificationUid;
	private List<NotificationAttribute> attributes;

	// Constructor for receiving
	public GetNotificationAttributesRequest(byte[] data) throws MalformedDataException, InvalidAttributeException, InvalidCommandException {
		super(CommandId.GetNotificationAttributes);

		// This list must exist before parse, because parse appends to it.
		this.attributes = new ArrayList<NotificationAttribute>();

		parse(data);
	}

	// Constructor for sending
	public GetNotificationAttributesRequest(long notificationUid, List<NotificationAttribute> attributes) {
		super(CommandId.GetNotificationAttributes);

		this.notificationUid = notificationUid;
		// The caller's list is kept by reference. encode and getEncodedLength iterate it, so it
		// must not be null when sending.
		this.attributes = attributes;
	}

	/**
	 * Gets the notification attributes.
	 *
	 * @return  Collection of {@link NotificationAttribute} objects requested for the given notification.
	 */
	public List<NotificationAttribute> getAttributes() {
		return attributes;
	}

	/**
	 * Gets the notification UID value sent by the phone.
	 *
	 * @return  The notification UID value.
	 */
	public long getNotificationUid() {
		return notificationUid;
	}

	// Returns the data of the first attribute with the given id, or null if there is none
	public byte[] getAttribute(NotificationAttributeId id) {
		if (this.attributes == null)
			return null;

		for (NotificationAttribute attr : this.attributes) {
			if (attr.getId() == id)
				return attr.getData();
		}

		return null;
	}

	/**
	 * Parse the data for the Get Notification Attributes command.
	 *
	 * Message, Title, Subtitle and PhoneNumber attributes without data are given a length of 50.
	 */
	@Override
	public void parse(byte[] data) throws MalformedDataException, InvalidAttributeException, InvalidCommandException {
		setData(data);

		// Command ID (1)
		try {
			// The byte is used as an index into CommandId.values(). An out-of-range index is
			// reported as InvalidCommandException.
			commandId = CommandId.values()[readUInt8(0)];
		} catch (IndexOutOfBoundsException exception) {
			throw new InvalidCommandException();
		}

		try {
			// Notification UID (4)
			this.notificationUid = readUInt32(COMMAND_ID_LENGTH);

			// The UID must belong to a notification GncsNotificationManager knows. Otherwise the
			// whole request is rejected before any attribute is read.
			if (ServiceLocator.getService(GncsNotificationManager.class).getById(this.notificationUid) == null) {
				throw new InvalidAttributeException("Invalid notification UID");
			}

			int parsedLength = COMMAND_ID_LENGTH + UID_LENGTH;
			// Each attribute consumes 3 + length bytes. For example, id 1 with length 0x0010 moves
			// the next attribute 19 bytes on.
			while (parsedLength < getLength()) {
				// Attribute ID (1)
				NotificationAttributeId attribId;

				try {
					// A bad attribute id is reported as InvalidAttributeException, not
					// MalformedDataException.
					attribId = NotificationAttributeId.fromValue(readUInt8(parsedLength));
				} catch (IndexOutOfBoundsException exception) {
					throw new InvalidAttributeException("Invalid attribute.");
				}
				parsedLength += ATTRIBUTE_ID_LENGTH;

				// Attribute data length size (2)
				int attributeLength = readUInt16(parsedLength);
				parsedLength += ATTRIBUTE_LENGTH_SIZE;

				// Attribute data (variable)
				byte[] attributeData = null;
				// A zero length consumes no data bytes and leaves the data null.
				if (attributeLength > 0) {
					attributeData = readBytes(parsedLength, attributeLength);
					parsedLength += attributeLength;
				}

				if ((attributeLength == 0) && ((attribId == NotificationAttributeId.Message) ||
								(attribId == NotificationAttributeId.Title) || (attribId == NotificationAttributeId.Subtitle) ||
								(attribId == NotificationAttributeId.PhoneNumber))) {
					// The data stays null even though the length becomes 50, so getAttribute
					// returns null for these attributes.
					attributeLength = 50;
				}

				// add the attribute to the collection
				NotificationAttribute attribute = new NotificationAttribute(attribId, attributeLength, 0, 0, attributeData);
				attributes.add(attribute);
			}
		} catch (IndexOutOfBoundsException e) {
			// Attributes parsed before the overrun remain in the list.
			throw new MalformedDataException("Unexpected end of data.");
		}
	}

	@Override
	public byte[] encode() {
		// The bytes written here must total getEncodedLength(). Both methods count Actions through
		// the same false argument.
		allocateBuffer();

		int i = 0;

		// Command ID - 1 byte
		writeUInt8(i, (byte) commandId.getValue());
		i += COMMAND_ID_LENGTH;

		// Notification UID - 4 bytes
		writeUInt32(i, notificationUid);
		i += UID_LENGTH;

		// Interate through the attributes and encode them as well
		for (NotificationAttribute attr : attributes) {
			byte[] attr_data = null;

			// Attribute ID - 1 byte
			writeUInt8(i, (byte) attr.getId().getValue());
			i += ATTRIBUTE_ID_LENGTH;

			// Retrieve the data payload from the attribute object
			if (attr.getId() == NotificationAttributeId.Actions) {
				attr_data = attr.getActionsData(false);
			} else {
				attr_data = attr.getData();
			}

			// Attribute value length - 2 bytes
			writeUInt16(i, attr_data.length);
			i += ATTRIBUTE_LENGTH_SIZE;

			// Attribute value
			writeBytes(i, attr_data, attr_data.length);
			i += attr_data.length;
		}

		return getBuffer();
	}

	@Override
	public int getEncodedLength() {
		int length = COMMAND_ID_LENGTH + UID_LENGTH;

		// Each attribute adds 3 bytes of header plus its data length.
		for (NotificationAttribute attr : attributes) {
			// include the attribute ID and data length
			length += ATTRIBUTE_ID_LENGTH + ATTRIBUTE_LENGTH_SIZE;

			// attribute data length for actions is computed separately
			if (attr.getId() == NotificationAttributeId.Actions) {
				length += attr.getActionsLength(false);
			} else {
				length += attr.getLength();
			}
		}

		return length;
	}

	/**
	 * Used to log the command and its data.
	 */
	@Override
	public void log() {
		Logger2.log("ANCSGetNotificationAttributesRequest:");
		Logger2.log("    NotificationUID: " + this.notificationUid);
	}
}
