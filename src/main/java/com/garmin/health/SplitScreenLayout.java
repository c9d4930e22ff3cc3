package com.garmin.health;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Supported split-screen layouts
 *
 */
public class SplitScreenLayout {

    /**
     * Screen is in full view
     */
    public static final long LAYOUT_FULL_SCREEN = 1L << 0;

    /**
     * Screen is halved vertically
     */
    public static final long LAYOUT_HALF_VERTICAL = 1L << 1;

    /**
     * Screen is halved horizontally
     */
    public static final long LAYOUT_HALF_HORIZONTAL = 1L << 2;

    /**
     * Screen is halved vertically, and the right side is split into both top and bottom.
     */
    public static final long LAYOUT_HALF_VERTICAL_RIGHT_SPLIT = 1L << 3;

    /**
     * Screen is halved horizontally, and the bottom side is split into both left and right.
     */
    public static final long LAYOUT_HALF_HORIZONTAL_BOTTOM_SPLIT = 1L << 4;

    /**
     * Screen is quartered vertically and horizontally.
     */
    public static final long LAYOUT_FULL_QUARTER_SPLIT = 1L << 5;

    /**
     * Screen is halved vertically, and the left side is split into both top and bottom.
     */
    public static final long LAYOUT_HALF_VERTICAL_LEFT_SPLIT = 1L << 6;

    /**
     * Screen is halved horizontally, and the top side is split into both left and right.
     */
    public static final long LAYOUT_HALF_HORIZONTAL_TOP_SPLIT = 1L << 7;

    /**
     * Screen layout is dynamic.
     */
    public static final long LAYOUT_DYNAMIC = 1L << 8;

    /**
     * Returned by layoutOf when no name matches.
     */
    public static final long DEFAULT_LAYOUT = FitConstants.DEFAULT_SPLIT_SCREEN_LAYOUT;

    /**
     * Each layout is a distinct bit, so several can be combined in one long. Only single bits have
     * names here; for example 0b11 (full screen plus half vertical) gives "" from nameOf.
     */
    private static final Map<Long, String> layoutNames = new HashMap<>();

    static {
        layoutNames.put(LAYOUT_FULL_SCREEN, "FULL_SCREEN");
        layoutNames.put(LAYOUT_HALF_VERTICAL, "HALF_VERTICAL");
        layoutNames.put(LAYOUT_HALF_HORIZONTAL, "HALF_HORIZONTAL");
        layoutNames.put(LAYOUT_HALF_VERTICAL_RIGHT_SPLIT, "HALF_VERTICAL_RIGHT_SPLIT");
        layoutNames.put(LAYOUT_HALF_HORIZONTAL_BOTTOM_SPLIT, "HALF_HORIZONTAL_BOTTOM_SPLIT");
        layoutNames.put(LAYOUT_FULL_QUARTER_SPLIT, "FULL_QUARTER_SPLIT");
        layoutNames.put(LAYOUT_HALF_VERTICAL_LEFT_SPLIT, "HALF_VERTICAL_LEFT_SPLIT");
        layoutNames.put(LAYOUT_HALF_HORIZONTAL_TOP_SPLIT, "HALF_HORIZONTAL_TOP_SPLIT");
        layoutNames.put(LAYOUT_DYNAMIC, "DYNAMIC");
    }
    
    /**
     * Returns the name of the given {@link Long split-screen layout} constant.
     *
     * @param layout {@link Long} to get the name of
     * @return Name of the {@link Long that identifies the layout}
     */
    @NonNull
    public static String nameOf(@Nullable final Long layout) {
        // Null or combined values are not keys and yield the empty string.
        if (layoutNames.containsKey(layout)) {
            return layoutNames.get(layout);
        }
        return "";
    }

    /**
     * Returns the {@link Long} of the given {@link Long split-screen layout} constant.
     *
     * @param layoutName name of the {@link Long split-screen layout} constant we want to get the value of
     * @return {@link Long} of the {@link Long split-screen layout}
     */
    @NonNull
    public static Long layoutOf(@Nullable final String layoutName) {
        // Exact, case-sensitive match; a null name matches nothing and gives DEFAULT_LAYOUT.
        for (Map.Entry<Long, String> entry : layoutNames.entrySet()) {
            if (entry.getValue().equals(layoutName)) {
                return entry.getKey();
            }
        }

        return DEFAULT_LAYOUT;
    }
}
