package com.garmin.android.gncs;

// Stand-in for the watch SDK type FilterableNotification, which the tree lacks (watch transport, see README): members as its callers use them.
public class FilterableNotification extends NotificationInfo {
    /** Texts (here: the caller's number) a contact name is matched against, "@%Z" separated. */
    private final String filterList;

    public FilterableNotification(android.content.Context context, String number) {
        this.filterList = number == null ? "" : number.replaceAll("\\s+", "");
    }

    public String getFilterList() {
        return filterList;
    }
}
