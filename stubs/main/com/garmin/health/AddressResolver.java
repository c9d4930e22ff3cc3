package com.garmin.health;

// Stand-in for the watch SDK type AddressResolver, which the tree lacks (watch transport, see README): members as its callers use them.
public class AddressResolver {
    /** The address backing a place travels in the place's parcel bundle under this key. */
    private static final String ADDRESS_KEY = "com.garmin.health.Place.Address";

    public static android.location.Address resolve(Place place) {
        android.os.Bundle bundle = place.getParcelBundle();
        return bundle == null ? null : (android.location.Address) bundle.getParcelable(ADDRESS_KEY);
    }

    public static android.location.Address getAddress(Place place) {
        return resolve(place);
    }

    public static boolean hasAddress(Place place) {
        return resolve(place) != null;
    }

    public static boolean hasAddressDetails(Place place) {
        android.location.Address address = resolve(place);
        return address != null && address.getMaxAddressLineIndex() >= 0;
    }

    public static void applyAddress(Place place, android.location.Address address) {
        android.os.Bundle bundle = place.getParcelBundle();
        if (bundle != null) {
            bundle.putParcelable(ADDRESS_KEY, address);
        }
    }
}
