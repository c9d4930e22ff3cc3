package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class PartnerIds {

    public static final int PARTNER_ID_0 = 0;
    public static final int PARTNER_ID_11 = 11;
    public static final int PARTNER_ID_12 = 12;
    public static final int PARTNER_ID_13 = 13;
    public static final int PARTNER_ID_14 = 14;
    public static final int PARTNER_ID_15 = 15;
    /**
     * Partner code returned when a name is not known.
     */
    public static final int DEFAULT_ID = FitConstants.DEFAULT_PARTNER_ID;

    /**
     * Filled once in the static block and never changed afterwards. Lookups in both directions use
     * this map.
     */
    private static final Map<Integer, String> idToName = new HashMap<>();

    static {
        idToName.put(PARTNER_ID_0, "GARMIN");
        idToName.put(PARTNER_ID_11, "SKTA");
        idToName.put(PARTNER_ID_12, "HEALTH_POINTS");
        idToName.put(PARTNER_ID_13, "FIT_NOW");
        idToName.put(PARTNER_ID_14, "PLUS_3_NETWORK");
        idToName.put(PARTNER_ID_15, "TELEFONICA");
    }

    /**
     * Returns the partner name based on the partner ID, or an empty string if unknown.
     */
    public static String getName(Integer id) {
        // An unknown or null ID yields an empty string, not null.
        if (idToName.containsKey(id)) {
            return idToName.get(id);
        } else {
            return "";
        }
    }

    /**
     * Returns the partner ID based on the partner name, or {@link #DEFAULT_ID} if unknown.
     */
    public static Integer getId(String name) {
        // Linear scan over six entries. A null or unmatched name falls through to DEFAULT_ID.
        for (Map.Entry<Integer, String> entry : idToName.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        return DEFAULT_ID;
    }
}
