package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility file to help with passing between the exercise type value and the name of the
 * given exercise type.
 */
public class ExerciseCategory {
    /**
     * Contiguous ids 0..15. DEFAULT_EXERCISE comes from FitConstants and is not in the name map.
     */
    public static final long SQUAT = 0;
    public static final long CURL = 1;
    public static final long DEADLIFT = 2;
    public static final long BACK_EXTENSION = 3;
    public static final long PRESS = 4;
    public static final long CORE = 5;
    public static final long DIPS = 6;
    public static final long RAISE = 7;
    public static final long LUNGE = 8;
    public static final long PULL_UP = 9;
    public static final long PUSH_UP = 10;
    public static final long FLY = 11;
    public static final long LAT_PULL = 12;
    public static final long LYING_TRICEP = 13;
    public static final long ROW = 14;
    public static final long TRICEP = 15;
    public static final long DEFAULT_EXERCISE = FitConstants.EXERCISE_CATEGORY_DEFAULT;

    /**
     * A new exercise needs both a constant and an entry here. Otherwise getExerciseName returns ""
     * for it and getExerciseId cannot find it.
     */
    private static final Map<Long, String> EXERCISE_NAMES = new HashMap<Long, String>();

    static {
        EXERCISE_NAMES.put(SQUAT, "SQUAT");
        EXERCISE_NAMES.put(CURL, "CURL");
        EXERCISE_NAMES.put(DEADLIFT, "DEADLIFT");
        EXERCISE_NAMES.put(BACK_EXTENSION, "BACK_EXTENSION");
        EXERCISE_NAMES.put(PRESS, "PRESS");
        EXERCISE_NAMES.put(CORE, "CORE");
        EXERCISE_NAMES.put(DIPS, "DIPS");
        EXERCISE_NAMES.put(RAISE, "RAISE");
        EXERCISE_NAMES.put(LUNGE, "LUNGE");
        EXERCISE_NAMES.put(PULL_UP, "PULL_UP");
        EXERCISE_NAMES.put(PUSH_UP, "PUSH_UP");
        EXERCISE_NAMES.put(FLY, "FLY");
        EXERCISE_NAMES.put(LAT_PULL, "LAT_PULL");
        EXERCISE_NAMES.put(LYING_TRICEP, "LYING_TRICEP");
        EXERCISE_NAMES.put(ROW, "ROW");
        EXERCISE_NAMES.put(TRICEP, "TRICEP");
    }

    /**
     * Returns the name of a given exercise.
     *
     * @param exercise the exercise type to find the name for.
     * @return the name of the exercise.
     */
    public static String getExerciseName(Long exercise) {
        // Exact-key lookup. A null or unlisted id returns "".
        if (EXERCISE_NAMES.containsKey(exercise)) {
            return EXERCISE_NAMES.get(exercise);
        }
        return "";
    }

    /**
     * Returns the exercise type value of a given exercise.
     *
     * @param name the name of the exercise type.
     * @return the exercise type value.
     */
    public static Long getExerciseId(String name) {
        // Case-sensitive linear scan. An unknown or null name yields DEFAULT_EXERCISE.
        for (Map.Entry<Long, String> e : EXERCISE_NAMES.entrySet()) {
            if (e.getValue().equals(name)) {
                return e.getKey();
            }
        }
        return DEFAULT_EXERCISE;
    }
}
