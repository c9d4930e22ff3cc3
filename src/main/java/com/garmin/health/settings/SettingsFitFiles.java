/*
 * Builds two temporary settings files with fixed default content: one holds goal messages and the
 * other holds a user profile and a display configuration. Each public create method makes a temp
 * file and opens a FitEncoder on it. It writes a file-id message typed GOALS or SETTINGS ahead of
 * the payload messages from the private default builders, then closes the encoder. buildGoal
 * decides each goal's target, source and date window and uses SettingsParser for goal types and
 * unit conversion. Encoding failures and runtime failures are both rethrown as a checked Exception
 * with the cause attached.
 */
package com.garmin.health.settings;

import com.garmin.health.FitConstants;
import com.garmin.health.DateFormat;
import com.garmin.health.DateTime;
import com.garmin.health.DisplayConfig;
import com.garmin.health.DistanceUnit;
import com.garmin.health.FileIdMessage;
import com.garmin.health.FileType;
import com.garmin.health.FitEncoder;
import com.garmin.health.FitEncodingException;
import com.garmin.health.GoalMessage;
import com.garmin.health.GoalSource;
import com.garmin.health.Gender;
import com.garmin.health.Language;
import com.garmin.health.DisplayTimeFormat;
import com.garmin.health.UserProfile;
import com.garmin.internal.util.TimeUnitConverter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class SettingsFitFiles {
    /**
     * Maps upper-case language names to Language constants; in every entry the key is spelled
     * exactly as the constant's name.
     */
    private static final Map<String, Language> languageMap = new HashMap<>();
    static {
        languageMap.put("ENGLISH", Language.ENGLISH);
        languageMap.put("FRENCH", Language.FRENCH);
        languageMap.put("ITALIAN", Language.ITALIAN);
        languageMap.put("GERMAN", Language.GERMAN);
        languageMap.put("SPANISH", Language.SPANISH);
        languageMap.put("CROATIAN", Language.CROATIAN);
        languageMap.put("CZECH", Language.CZECH);
        languageMap.put("DANISH", Language.DANISH);
        languageMap.put("DUTCH", Language.DUTCH);
        languageMap.put("FINNISH", Language.FINNISH);
        languageMap.put("GREEK", Language.GREEK);
        languageMap.put("HUNGARIAN", Language.HUNGARIAN);
        languageMap.put("NORWEGIAN", Language.NORWEGIAN);
        languageMap.put("POLISH", Language.POLISH);
        languageMap.put("PORTUGUESE", Language.PORTUGUESE);
        languageMap.put("SLOVAKIAN", Language.SLOVAKIAN);
        languageMap.put("SLOVENIAN", Language.SLOVENIAN);
        languageMap.put("SWEDISH", Language.SWEDISH);
        languageMap.put("RUSSIAN", Language.RUSSIAN);
        languageMap.put("TURKISH", Language.TURKISH);
        languageMap.put("LATVIAN", Language.LATVIAN);
        languageMap.put("UKRAINIAN", Language.UKRAINIAN);
        languageMap.put("ARABIC", Language.ARABIC);
        languageMap.put("FARSI", Language.FARSI);
        languageMap.put("BULGARIAN", Language.BULGARIAN);
        languageMap.put("ROMANIAN", Language.ROMANIAN);
        languageMap.put("CHINESE", Language.CHINESE);
        languageMap.put("JAPANESE", Language.JAPANESE);
        languageMap.put("KOREAN", Language.KOREAN);
        languageMap.put("TAIWANESE", Language.TAIWANESE);
        languageMap.put("THAI", Language.THAI);
        languageMap.put("HEBREW", Language.HEBREW);
        languageMap.put("BRAZILIAN_PORTUGUESE", Language.BRAZILIAN_PORTUGUESE);
        languageMap.put("INDONESIAN", Language.INDONESIAN);
        languageMap.put("CUSTOM", Language.CUSTOM);
        languageMap.put("INVALID", Language.INVALID);
    }

    /**
     * Always returns three goals in the order steps, floors, intensity minutes, which is also the
     * order they are written. Each uses option AUTO, so buildGoal ignores their value of 0.
     */
    private static List<GoalMessage> defaultGoals() {
        List<GoalMessage> goals = new ArrayList<>();
        goals.add(buildGoal(new Goal("STEPS_GOAL", 0, "AUTO")));
        goals.add(buildGoal(new Goal("FLOORS_CLIMBED", 0, "AUTO")));
        goals.add(buildGoal(new Goal("INTENSITY_MINUTES", 0, "AUTO")));
        return goals;
    }

    /**
     * Birth year is the current calendar year minus 30, read at call time, so it stays consistent
     * with the age of 30 in whatever year the file is built.
     */
    private static UserProfile defaultUserProfile() {
        UserProfile userProfile = new UserProfile();
        
        // user details
        userProfile.setGender(Gender.FEMALE);
        userProfile.setAge((short) 30);
        userProfile.setBirthYear((short) (Calendar.getInstance().get(Calendar.YEAR) - 30));
        userProfile.setHeight(1.65f);
        userProfile.setWeight(77f);
        // preferences
        DistanceUnit preferredUnit = SettingsParser.parseDistanceUnit("STATUTE");
        userProfile.setHeightUnit(preferredUnit);
        userProfile.setWeightUnit(preferredUnit);
        userProfile.setDistanceUnit(preferredUnit);
        userProfile.setElevationUnit(preferredUnit);
        userProfile.setSpeedUnit(preferredUnit);
        userProfile.setTemperatureUnit(preferredUnit);
        // sleep mode
        applySleepWindow(userProfile);
        return userProfile;
    }

    private static DisplayConfig defaultDisplayConfig() {
        DisplayConfig displayConfig = new DisplayConfig();
        displayConfig.setDateFormat(DateFormat.MONTH_DAY);
        // The 12-hour format is passed with index 0 as the first argument.
        displayConfig.setTimeFormat(0, DisplayTimeFormat.HOUR12);
        return displayConfig;
    }

    /**
     * Creates a temp file whose name ends in goals.fit and writes the file-id message before any
     * goal. It then writes one message per default goal and closes the encoder before returning
     * the file. Returns null, writing no goals, if the goal list is empty.
     */
    public static File createGoalsFile() throws Exception {
        File goalsFile;

        try {
            goalsFile = File.createTempFile("abc", "goals.fit");
        } catch (IOException ioe) {
            throw new Exception("Failed to create goals file", ioe);
        }
        try {
            FitEncoder fitEncoder = new FitEncoder(goalsFile, FitConstants.ProtocolVersion.V1_0);
            FileIdMessage settingsFileId = new FileIdMessage();
            settingsFileId.setManufacturer(1);
            settingsFileId.setType(FileType.GOALS);
            fitEncoder.write(settingsFileId);

            List<GoalMessage> goals = defaultGoals();
            if (goals.isEmpty()) {
                return null;
            }

            for (GoalMessage goalMessage : goals) {
                fitEncoder.write(goalMessage);
            }

            fitEncoder.close();
        } catch (FitEncodingException fee) {
            throw new Exception("Error generating goals file", fee);
        } catch (RuntimeException rte) {
            throw new Exception("Error executing file upload", rte);
        }

        return goalsFile;
    }

    /**
     * Same sequence as createGoalsFile but typed SETTINGS: file-id message, then user profile,
     * then display config, then close.
     */
    public static File createSettingsFile() throws Exception {
        File settingsFile;

        try {
            settingsFile = File.createTempFile("abc", "settings.fit");
        } catch (IOException ioe) {
            throw new Exception("Failed to create settings file", ioe);
        }
        try {
            FitEncoder fitEncoder = new FitEncoder(settingsFile, FitConstants.ProtocolVersion.V1_0);
            FileIdMessage settingsFileId = new FileIdMessage();
            settingsFileId.setManufacturer(1);
            settingsFileId.setType(FileType.SETTINGS);
            fitEncoder.write(settingsFileId);

            UserProfile defaultUserProfile = defaultUserProfile();
            fitEncoder.write(defaultUserProfile);
            DisplayConfig defaultDisplayConfig = defaultDisplayConfig();
            fitEncoder.write(defaultDisplayConfig);

            fitEncoder.close();
        } catch (FitEncodingException fee) {
            throw new Exception("Error generating settings file", fee);
        } catch (RuntimeException rte) {
            throw new Exception("Error executing file upload", rte);
        }

        return settingsFile;
    }

    /**
     * With option AUTO the goal's own value is ignored and a target is chosen by type. Steps get a
     * null target and AUTO source, floors climbed get ten tens of feet in millimetres and USER
     * source, and intensity minutes get 150 with USER source. Unknown types are treated like
     * steps. Any other option stores the goal's value through setValue instead, converting it from
     * tens of feet to millimetres for floors climbed.
     */
    private static GoalMessage buildGoal(Goal goal) {
        GoalMessage goalMessage = new GoalMessage();

        if (goal.goalOption().equals("AUTO")) {
            switch (goal.goalType()) {
                case "STEPS_GOAL":
                    goalMessage.setTargetValue((Long) null);
                    applyGoalSource(goalMessage, goal.goalOption());
                    break;
                case "FLOORS_CLIMBED":
                    goalMessage.setTargetValue(SettingsParser.tensOfFeetToMillimeters(10));
                    applyGoalSource(goalMessage, "USER_DEFINED");
                    break;
                case "INTENSITY_MINUTES":
                    goalMessage.setTargetValue(150L);
                    applyGoalSource(goalMessage, "USER_DEFINED");
                    break;
                default:
                    goalMessage.setTargetValue((Long) null);
                    applyGoalSource(goalMessage, goal.goalOption());
                    break;
            }
        } else if (goal.goalType().equals("FLOORS_CLIMBED")) {
            goalMessage.setValue(SettingsParser.tensOfFeetToMillimeters(goal.value()));
            applyGoalSource(goalMessage, goal.goalOption());
        } else {
            goalMessage.setValue((long) goal.value());
            applyGoalSource(goalMessage, goal.goalOption());
        }

        // timestamp goal for yesterday
        Date yesterday = new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000);
        // time stamp expiration ten years from now
        Calendar nextYearCalendar = Calendar.getInstance();
        // The end date is ten calendar years ahead, since the add call uses 10.
        nextYearCalendar.add(Calendar.YEAR, 10);
        Date yearFromNow = nextYearCalendar.getTime();
        // Both dates are converted from epoch milliseconds to seconds before being wrapped in
        // DateTime.
        goalMessage.setStartDate(new DateTime(TimeUnitConverter.convert(yesterday.getTime(),
            TimeUnit.MILLISECONDS, TimeUnit.SECONDS)));
        goalMessage.setEndDate(new DateTime(TimeUnitConverter.convert(yearFromNow.getTime(),
            TimeUnit.MILLISECONDS, TimeUnit.SECONDS)));
        // parseGoalType stores FLOORS_CLIMBED as ASCENT and INTENSITY_MINUTES as ACTIVE_MINUTES;
        // an unknown type becomes INVALID.
        goalMessage.setType(SettingsParser.parseGoalType(goal.goalType()));
        return goalMessage;
    }

    /**
     * Values are hours in seconds: 6 * 3600 = 21,600 for wake and 22 * 3600 = 79,200 for sleep.
     */
    private static void applySleepWindow(UserProfile settings) {
        settings.setWakeTime((long) (6 * 3600));
        settings.setSleepTime((long) (22 * 3600));
    }

    /**
     * Only the exact text USER_DEFINED yields USER. Every other option, including AUTO and unknown
     * text, yields AUTO, whereas parseGoalSource would give INVALID for unknown text.
     */
    private static void applyGoalSource(GoalMessage goal, String goalOption) {
        GoalSource source = goalOption.equals("USER_DEFINED") ? GoalSource.USER : GoalSource.AUTO;
        goal.setSource(source);

    }
}
