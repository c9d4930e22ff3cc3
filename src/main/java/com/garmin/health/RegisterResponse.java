package com.garmin.health;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;
import java.util.UUID;

import org.slf4j.LoggerFactory;

/**
 * The RegisterResponse class represents the Response for the Service Registration Request CommandResponse
 *
 */
public final class RegisterResponse extends CommandResponse {
	//expected values for a RegisterResponse
	static final byte RESPONSE_TYPE = 1;

	/**
	 * Values of the signed status byte. Any other value, including negative ones, gets no payload
	 * parsing.
	 */
	public static final int STATUS_SUCCESS = 0;
	public static final int STATUS_INVALID_SERVICE_ID = 1;
	public static final int STATUS_PENDING_AUTH = 2;
	public static final int STATUS_ALREADY_IN_USE = 3;
	public static final int STATUS_REJECTED = 4;

	/**
	 * Only bit 0 of the optional flags byte has a meaning here.
	 */
	private static final int FLAG_ACTIVE = 1;

	//indicates the Status that the remote is passing back for the request
	private final int status;
	//indicates the assigned Service ID
	private final int serviceId;
	//indicates the Service that is already in use in the case of an already in use status
	private final UUID serviceUuid;
	// bit 0: active
	private final int flags;

	/**
	 * Constructor for the RegisterResponse
	 */
	private RegisterResponse(long lastId, int lastSequenceNumber, int status, int service, UUID useService, int flags) {
		super(RESPONSE_TYPE, lastId, lastSequenceNumber);

		this.status = status;
		this.serviceId = service;
		this.serviceUuid = useService;
		this.flags = flags;
	}

	/**
	 * Retrieve the Service UUID that was already in use
	 *
	 * @return {@link UUID} of the already-in-use service (or null if the status was not ALREADY_IN_USE)
	 */
	public UUID getServiceUuid() {
		return serviceUuid;
	}

	/**
	 * Retrieve the Service ID the for the registered service
	 *
	 * @return Service ID
	 */
	public int getServiceId() {
		return serviceId;
	}

	/**
	 * The status code that indicates the results of the Register request.
	 * 
	 * @return status code
	 * <pre>SUCCESS == 0</pre>
	 * <pre>INVALID_SERVICE_ID == 1</pre>
	 * <pre>PENDING_AUTH == 2</pre>
	 * <pre>ALREADY_IN_USE == 3</pre>
	 * <pre>REJECTED == 4</pre>
	 * 
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * This is false whenever the flags byte was absent, because flags then stays 0.
	 */
	public boolean hasFlag() {
		return (flags & FLAG_ACTIVE) != 0;
	}

	@Override
	public String toString() {
		return "RegisterResponse: " + describeStatus(getStatus()) + ", flags:" + flags;
	}

	/**
	 * Parses the Bytes to create the RegisterResponse
	 * 
	 * @param  data  the raw {@code byte[]} received from the device
	 * @return       an equivalent {@link RegisterResponse} record created from the input byte array,
	 *               or null if the data is not a valid RegisterResponse
	 */
	public static RegisterResponse parse(byte[] data) {
		// A null array counts as length 0 and is rejected by the size check.
		int length = data == null ? 0 : data.length;
		//Must be at least 13 bytes: 1 command + 1 type + 8 id + 2 sequence + 1 status
		if (length < 13) {
			return null;
		}
		//First byte must be 0 to be valid
		if (data[0] != 0) {
			return null;
		}
		//Second byte must be RegisterResponse to be valid
		if (data[1] != RESPONSE_TYPE) {
			return null;
		}

		int status;
		int service;
		UUID useService = null;
		int flags = 0;

		//Create a BufferedMessage
		try {
			// Reading starts after the command and type bytes checked above. position() is
			// absolute within data, so the check against limit() below works.
			ByteBuffer buffer = ByteBuffer.wrap(data, 2, data.length - 2);
			// Multi-byte fields are little-endian. For example, sequence bytes 05 01 read as
			// 0x0105 = 261. The short and byte reads are signed, so a byte 0xFF yields -1.
			buffer.order(ByteOrder.LITTLE_ENDIAN);

			//read the ID
			long lastId = buffer.getLong();
			//read the sequence number
			int lastSequenceNumber = buffer.getShort();
			//read the status
			status = buffer.get();
			// SUCCESS needs a service id byte, so a 13-byte message with status 0 underflows and
			// returns null. A 14th byte is required and a 15th is optional.
			if (status == STATUS_SUCCESS) {
				//read the service id
				service = buffer.get();
				// The flags byte is optional, so its absence is not an error.
				if (buffer.position() < buffer.limit()) {
					//read an optional byte of flags
					flags = buffer.get();
				}
			} else if (status == STATUS_ALREADY_IN_USE) {
				// ALREADY_IN_USE carries two bytes of UUID instead of a service id, so this
				// message needs 15 bytes in total.
				service = 0;
				//read the shortened uuid
				short shortUuid = buffer.getShort();
				//append the shortened Uuid to the standard format uuid
				String uuid = String.format(Locale.US, "6A4E%04X-667B-11E3-949A-0800200C9A66", shortUuid);
				//create the UUID object
				useService = UUID.fromString(uuid);
			} else {
				// The other statuses carry no payload; the service id is 0 and the UUID stays
				// null.
				service = 0;
			}

			return new RegisterResponse(lastId, lastSequenceNumber, status, service, useService, flags);
		} catch (BufferUnderflowException e) {
			// Any short payload is logged and reported as null rather than thrown.
			LoggerFactory.getLogger("ML#RegisterResponse").error("Failed to parse RegisterResponse. Not enough data");
			return null;
		}
	}

	public static String describeStatus(int status) {
		switch (status) {
		case STATUS_SUCCESS:
			return "SUCCESS";
		case STATUS_INVALID_SERVICE_ID:
			return "INVALID_SERVICE_ID";
		case STATUS_PENDING_AUTH:
			return "PENDING_AUTH";
		case STATUS_ALREADY_IN_USE:
			return "ALREADY_IN_USE";
		case STATUS_REJECTED:
			return "REJECTED";
		}
		// This also covers negative values produced by the signed status read.
		return "Unknown Status: " + status;
	}
}
