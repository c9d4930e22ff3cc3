package com.garmin.health;

// Stand-in for the watch SDK type PairingFailure, which the tree lacks (watch transport, see README): members as its callers use them.
// Why a pairing flow failed.
public enum PairingFailure implements PairingError {
    ABORTED, BAD_BLUETOOTH, CONNECTION_FAILURE, CONNECTION_TIMED_OUT, DEVICE_INFO_OBJ_NULL, DISCONNECTION, HTTP_CONFLICT_409, HTTP_INTERNAL_ERROR_500, INVALID_UNIT_ID, JSON_PARSING_EXCEPTION, NETWORK, NO_INTERNET_CONNECTION, NULL_OR_EMPTY_DEVICE_XML_BYTES, OTHER_FATAL, PASSKEY_TIMEOUT, RESET_FAILURE, SYNC_FAILURE, XML_DOWNLOAD_FAILURE;
}
