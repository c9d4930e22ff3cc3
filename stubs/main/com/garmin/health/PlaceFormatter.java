package com.garmin.health;

// Stand-in for the watch SDK type PlaceFormatter, which the tree lacks (watch transport, see README): members as its callers use them.
public class PlaceFormatter {
    public static void initialize(Place place) {
    }

    /** The place's name followed by its address lines, comma separated. */
    public static String formatName(Place place) {
        StringBuilder sb = new StringBuilder();
        if (place.getName() != null) {
            sb.append(place.getName().trim());
        }
        android.location.Address address = AddressResolver.resolve(place);
        if (address != null) {
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                String line = address.getAddressLine(i);
                if (line == null || line.isEmpty()) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(line);
            }
        }
        return sb.toString();
    }
}
