/*
 * Names the connection event bits 0 to 7 as long flags and translates between a single flag and
 * its name through a static table filled at class load, with an empty string for unknown values
 * and DEFAULT_FLAG for unknown names.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class ConnectionEventFlags  {

    public static final long PHONE_CONNECTED=(long)1<< 0;
    public static final long PRESS_WIFI_CONNECT=(long)1<< 1;
    public static final long PHONE_DISCONNECT=(long)1<< 2;
    public static final long CONNECT_USB=(long)1<< 3;
    public static final long ACTIVITY_START=(long)1<< 5;
    public static final long ACTIVITY_END=(long)1<< 6;
    public static final long ACTIVITY_SAVE=(long)1<< 7;
    /**
     * Declared after bit 7 but occupies bit 4, so the eight constants cover bits 0 through 7 with
     * no gaps.
     */
    public static final long PRESS_ADD_NETWORK=(long)1<< 4;

    public static final long DEFAULT_FLAG= FitConstants.INVALID_LONG;



    private static final Map<Long, String> NAMES = new HashMap<>();
    static {
        NAMES.put(PHONE_CONNECTED,"PHONE_CONNECTED");
        NAMES.put(PRESS_WIFI_CONNECT,"PRESS_WIFI_CONNECT");
        NAMES.put(PHONE_DISCONNECT,"PHONE_DISCONNECT");
        NAMES.put(CONNECT_USB,"CONNECT_USB");
        NAMES.put(ACTIVITY_START,"ACTIVITY_START");
        NAMES.put(ACTIVITY_END,"ACTIVITY_END");
        NAMES.put(ACTIVITY_SAVE,"ACTIVITY_SAVE");
        NAMES.put(PRESS_ADD_NETWORK,"PRESS_ADD_NETWORK");

    }


    /**
     * Combined masks are not keys; for example PHONE_CONNECTED|CONNECT_USB is 1|8 = 9 and gives an
     * empty string.
     */
    public static String toName(Long value) {

        if (NAMES.containsKey(value)) {
            return NAMES.get(value);
        }

        return "";
    }

    public static Long fromName(String name) {
        for (Map.Entry<Long, String> o : NAMES.entrySet()) {
            if (o.getValue().equals(name)) {
                return o.getKey();
            }
        }

        return DEFAULT_FLAG;
    }


}
