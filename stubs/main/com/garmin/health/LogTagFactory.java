// Stand-in for the watch SDK's log-tag helper (not in the vendored tree): joins a prefix, a name, the object's identity and its ids into one logger name.
package com.garmin.health;

public final class LogTagFactory {

    private LogTagFactory() {
    }

    /**
     * Leading strings form the name ("GDI#" + "DeviceManager"); the first other argument adds its
     * identity hash; anything after it is appended in brackets, as in "GDI#DeviceManager@1b6d3586[AA:BB]".
     */
    public static String create(Object... parts) {
        StringBuilder tag = new StringBuilder();
        int i = 0;
        while (i < parts.length && parts[i] instanceof String) {
            tag.append(parts[i++]);
        }
        if (i < parts.length) {
            tag.append('@').append(Integer.toHexString(System.identityHashCode(parts[i++])));
        }
        if (i < parts.length) {
            tag.append('[');
            for (int first = i; i < parts.length; i++) {
                if (i > first) {
                    tag.append(',');
                }
                tag.append(parts[i]);
            }
            tag.append(']');
        }
        return tag.toString();
    }
}
