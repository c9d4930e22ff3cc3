/*
 * Converts upper-case setting names into enum constants and supplies small unit helpers. Each
 * parse method is an exact, case-sensitive string switch that falls back to the enum's INVALID
 * constant for unrecognised text. The unit-system helpers pick imperial or metric from a locale's
 * country code and map that choice to a DistanceUnit. formatEnumName turns a constant name into
 * spaced, capitalised display text.
 */
package com.garmin.health.settings;

import com.garmin.health.DateFormat;
import com.garmin.health.DistanceUnit;
import com.garmin.health.Gender;
import com.garmin.health.GoalSource;
import com.garmin.health.GoalType;
import com.garmin.health.InteractionMode;
import com.garmin.health.Orientation;
import com.garmin.health.SyncFrequency;
import com.garmin.health.DisplayTimeFormat;

import java.util.Locale;

public final class SettingsParser {
    private SettingsParser() {
    }

    public static InteractionMode parseInteractionMode(String interactionModeString) {
        InteractionMode interactionMode;
        // A null argument throws NullPointerException, because a Java switch on a String
        // dereferences it. Matching is exact, so "on" gives INVALID rather than ON; the other
        // parse methods behave the same way.
        switch (interactionModeString) {
            case "AUTO_INTERACTION_ONLY":
                interactionMode = InteractionMode.AUTO_INTERACTION_ONLY;
                break;
            case "AUTO_INTERACTION_GESTURE":
                interactionMode = InteractionMode.AUTO_INTERACTION_GESTURE;
                break;
            case "DURING_ACTIVITY":
                interactionMode = InteractionMode.DURING_ACTIVITY;
                break;
            case "ON":
                interactionMode = InteractionMode.ON;
                break;
            case "OFF":
                interactionMode = InteractionMode.OFF;
                break;
            default:
                interactionMode = InteractionMode.INVALID;
                break;
        }

        return interactionMode;
    }

    public static DateFormat parseDateFormat(String dateFormatString) {
        DateFormat dateFormat;
        switch (dateFormatString) {
            case "DAY_MONTH":
                dateFormat = DateFormat.DAY_MONTH;
                break;
            case "MONTH_DAY":
                dateFormat = DateFormat.MONTH_DAY;
                break;
            default:
                dateFormat = DateFormat.INVALID;
                break;
        }

        return dateFormat;
    }

    public static Gender parseGender(String genderString) {
        Gender gender;
        switch (genderString) {
            case "FEMALE":
                gender = Gender.FEMALE;
                break;
            case "MALE":
                gender = Gender.MALE;
                break;
            default:
                gender = Gender.INVALID;
                break;
        }

        return gender;
    }

    public static GoalSource parseGoalSource(String goalSourceString) {
        GoalSource goalSource;
        switch (goalSourceString) {
            case "AUTO":
                goalSource = GoalSource.AUTO;
                break;
            // USER_DEFINED is the only input whose constant name differs here: it gives
            // GoalSource.USER.
            case "USER_DEFINED":
                goalSource = GoalSource.USER;
                break;
            default:
                goalSource = GoalSource.INVALID;
                break;
        }

        return goalSource;
    }

    public static GoalType parseGoalType(String goalTypeString) {
        GoalType goalType;
        switch (goalTypeString) {
            // Input names follow the settings vocabulary, not the enum: FLOORS_CLIMBED gives
            // ASCENT and INTENSITY_MINUTES gives ACTIVE_MINUTES.
            case "STEPS_GOAL":
                goalType = GoalType.STEPS;
                break;
            case "FLOORS_CLIMBED":
                goalType = GoalType.ASCENT;
                break;
            case "INTENSITY_MINUTES":
                goalType = GoalType.ACTIVE_MINUTES;
                break;
            default:
                goalType = GoalType.INVALID;
                break;
        }

        return goalType;
    }

    public static Orientation parseOrientation(String orientationString) {
        Orientation orientation;
        switch (orientationString) {
            case "LANDSCAPE":
                orientation = Orientation.LANDSCAPE;
                break;
            case "LANDSCAPE_FLIPPED":
                orientation = Orientation.LANDSCAPE_FLIPPED;
                break;
            case "PORTRAIT":
                orientation = Orientation.PORTRAIT;
                break;
            case "PORTRAIT_FLIPPED":
                orientation = Orientation.PORTRAIT_FLIPPED;
                break;
            default:
                orientation = Orientation.INVALID;
                break;
        }

        return orientation;
    }

    public static SyncFrequency parseSyncFrequency(String syncFrequencyString) {
        SyncFrequency syncFrequency;
        // Two inputs map to differently named constants: ONCE_PER_DAY gives ONCE_A_DAY and CUSTOM
        // gives REMOTE.
        switch (syncFrequencyString) {
            case "FREQUENT":
                syncFrequency = SyncFrequency.FREQUENT;
                break;
            case "OCCASIONALLY":
                syncFrequency = SyncFrequency.OCCASIONALLY;
                break;
            case "ONCE_PER_DAY":
                syncFrequency = SyncFrequency.ONCE_A_DAY;
                break;
            case "CUSTOM":
                syncFrequency = SyncFrequency.REMOTE;
                break;
            case "NEVER":
                syncFrequency = SyncFrequency.NEVER;
                break;
            default:
                syncFrequency = SyncFrequency.INVALID;
                break;
        }

        return syncFrequency;
    }

    public static DisplayTimeFormat parseTimeFormat(String timeFormatString) {
        DisplayTimeFormat timeFormat = null;
        switch (timeFormatString) {
            // The input names are spelled out, e.g. TWELVE_HOUR, while the constants use digits
            // such as HOUR12.
            case "TWELVE_HOUR":
                timeFormat = DisplayTimeFormat.HOUR12;
                break;
            case "TWENTY_FOUR_HOUR":
                timeFormat = DisplayTimeFormat.HOUR24;
                break;
            default:
                timeFormat = DisplayTimeFormat.INVALID;
                break;
        }

        return timeFormat;
    }

    public static DistanceUnit parseDistanceUnit(String distanceUnitString) {
        DistanceUnit distanceUnit = null;
        switch (distanceUnitString) {
            case "METRIC":
                distanceUnit = DistanceUnit.METRIC;
                break;
            case "STATUTE":
                distanceUnit = DistanceUnit.STATUTE;
                break;
            default:
                distanceUnit = DistanceUnit.INVALID;
                break;
        }

        return distanceUnit;
    }

    /**
     * Capitalises each word of a constant name, e.g. BRAZILIAN_PORTUGUESE gives "Brazilian
     * Portuguese". An empty string gives an empty string.
     */
    public static String formatEnumName(String enumName) {
        // Underscores become spaces and the text is lower-cased before splitting on runs of
        // whitespace. For example, "A__B" splits into a and b and returns "A B".
        String lowerCaseName = enumName.replace('_', ' ');
        String[] nameWords = lowerCaseName.toLowerCase().split("\\s+");

        for (int i = 0; i < nameWords.length; i++) {
            char[] charArray = nameWords[i].toCharArray();

            // A leading separator leaves an empty first word from split, which is kept, so "_X"
            // becomes " X".
            if (charArray.length > 0) {
                char firstChar = charArray[0];

                // Non-letters such as digits stay as they are: "2_FACTOR" becomes "2 Factor".
                if (Character.isAlphabetic(firstChar)) {
                    firstChar = Character.toUpperCase(firstChar);
                }

                charArray[0] = firstChar;
            }

            nameWords[i] = new String(charArray);
        }

        StringBuilder builder = new StringBuilder();

        // Appends a single space after every word except the last, writing the spaced forms back
        // into the array as it goes.
        for (int i = 0; i < nameWords.length; i++) {
            String word = nameWords[i];

            if (i < nameWords.length - 1) {
                nameWords[i] = word + " ";
            }

            builder.append(nameWords[i]);
        }

        return builder.toString();
    }

    /**
     * IMPERIAL maps to STATUTE and METRIC to METRIC; a null argument throws NullPointerException
     * from the enum switch.
     */
    public static DistanceUnit distanceUnitFor(UnitSystem unitSystem) {
        switch (unitSystem) {
            case IMPERIAL:
                return DistanceUnit.STATUTE;

            case METRIC:
                return DistanceUnit.METRIC;

            default:
                return DistanceUnit.STATUTE;
        }
    }

    /**
     * Reads the JVM default locale on every call, so the result follows any change to that
     * default.
     */
    public static UnitSystem defaultUnitSystem() {
        return unitSystemForLocale(Locale.getDefault());
    }

    public static UnitSystem unitSystemForLocale(Locale locale) {
        // The country code is upper-cased, so a lower-case code still matches the cases below.
        String countryName = locale.getCountry().toUpperCase();

        switch (countryName) {
            // Only US, LR and MM count as imperial; every other country falls to METRIC.
            case "US":
            case "LR":
            case "MM":
                return UnitSystem.IMPERIAL;

            default:
                return UnitSystem.METRIC;
        }
    }

    /**
     * The input counts tens of feet. It is multiplied by 10 in int arithmetic, then by 304.8
     * millimetres per foot as a float, and the cast to long drops the fraction toward zero.
     */
    public static long tensOfFeetToMillimeters(int feet) {
        return (long) (10 * feet * 304.8F);
    }

    public enum UnitSystem {
        IMPERIAL,
        METRIC
    }
}
