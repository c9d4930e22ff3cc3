package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Mode values used by the training mode</p>
 * <pre>
 * <table>
 * <tr><th>Name</th><th>Code</th><th>Description</th></tr>
 * <tr><td>AUTO</td><td>0</td><td></td></tr>
 * <tr><td>STANDARD</td><td>1</td><td></td></tr>
 * <tr><td>ENDURANCE</td><td>2</td><td></td></tr>
 * </table>
 * </pre>
 */
public class TrainingMode {

    /**Auto training mode*/
    public static final short AUTO = 0;
    /**Standard training mode*/
    public static final short STANDARD = 1;
    /**Endurance training mode*/
    public static final short ENDURANCE = 2;

    /**Default training mode for the TrainingMode setting*/
    public static final short DEFAULT_MODE = FitConstants.DEFAULT_TRAINING_MODE;

    /**
     * The single source for both lookups. A new mode needs an entry here, or getModeName returns
     * "" for it.
     */
    private static final Map<Short, String> nameByCode =
            new HashMap<Short, String>();

    static {
        nameByCode.put(AUTO, "AUTO");
        nameByCode.put(STANDARD, "STANDARD");
        nameByCode.put(ENDURANCE, "ENDURANCE");
    }

    /**Retrieve a constant name for the given value
     * @param value short value representing a training mode
     * @return constant name for the given short value
     */
    public static String getModeName(Short value){
        // An unknown or null code gives "" rather than null.
        if (nameByCode.containsKey(value)){
            return nameByCode.get(value);
        } else {
            return "";
        }
    }

    /**Retrieve the short value for a given training mode
     * @param name a training mode
     * @return a short value for the given training mode
     */
    public static Short getModeCode(String name){
        // Matching is case-sensitive. An unknown or null name returns DEFAULT_MODE.
        for (Map.Entry<Short, String> entry : nameByCode.entrySet()){
            if (entry.getValue().equals(name)){
                return entry.getKey();
            }
        }
        return DEFAULT_MODE;
    }

}
