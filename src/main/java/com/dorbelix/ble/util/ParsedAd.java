/*
 * Holds the fields parsed from an advertisement. The uuids list starts empty, so callers can add
 * to it without a null check.
 */
package com.dorbelix.ble.util;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ParsedAd {
    public byte flags;
    public List<UUID> uuids;
    public String localName;
    public short manufacturer;
    public byte[] manufacturerData;

    public ParsedAd() {
        uuids = new ArrayList<UUID>();
    }
}
