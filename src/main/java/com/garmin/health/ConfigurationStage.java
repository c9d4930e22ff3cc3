package com.garmin.health;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Configuration stage flags.
 *
 */
public class ConfigurationStage {

    /**
     * Configuration stage value: NONE.
     */
    public static final short NONE_FLAG = 1;

    /**
     * Configuration stage value: INITIAL.
     */
    public static final short INITIAL_FLAG = 2;

    /**
     * Configuration stage value: CONFIG.
     */
    public static final short CONFIG_FLAG = 4;

    /**
     * Configuration stage value: REQUIRED.
     */
    public static final short REQUIRED_FLAG = 8;

    /**
     * Returned by stageOf when no name matches.
     */
    public static final short DEFAULT_STAGE = FitConstants.DEFAULT_CONFIGURATION_STAGE;

    /**
     * Each stage is its own bit; only single values have names, so a combined value such as 6
     * gives "" from nameOf.
     */
    private static final Map<Short, String> stageNames = new HashMap<>();

    static {
        stageNames.put(NONE_FLAG, "NONE");
        stageNames.put(INITIAL_FLAG, "INITIAL");
        stageNames.put(CONFIG_FLAG, "CONFIG");
        stageNames.put(REQUIRED_FLAG, "REQUIRED");
    }

    /**
     * Returns the name of the given {@link Short configuration stage} constant.
     *
     * @param stage {@link Short} to get the name of
     * @return Name of the {@link Short that identifies the configuration stage}
     */
    @NonNull
    public static String nameOf(@Nullable final Short stage) {
        // A null or combined stage is not a key and yields the empty string.
        if (stageNames.containsKey(stage)) {
            return stageNames.get(stage);
        }
        return "";
    }

    /**
     * Returns the {@link Short} of the given {@link Short configuration stage} constant.
     *
     * @param stageName name of the {@link Short configuration stage} constant we want to get the value of
     * @return {@link Short} of the {@link Short configuration stage}
     */
    @NonNull
    public static Short stageOf(@Nullable final String stageName) {
        // Exact, case-sensitive match; a null name matches nothing and gives DEFAULT_STAGE.
        for (Map.Entry<Short, String> entry : stageNames.entrySet()) {
            if (entry.getValue().equals(stageName)) {
                return entry.getKey();
            }
        }

        return DEFAULT_STAGE;
    }
}
