/*
 * Holds a static two-entry table between integer codes and labels, filled once at class load, and
 * looks it up in both directions with a fallback for misses.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class CodeTable {

	public static final int FIRST_CODE = 1;
	public static final int SECOND_CODE = 2;

	public static final int DEFAULT_CODE = FitConstants.DEFAULT_CODE;

	private static final Map<Integer,String> CODE_LABELS = new HashMap<Integer,String>();
	static {
		CODE_LABELS.put(FIRST_CODE,"");
		CODE_LABELS.put(SECOND_CODE, "");
	}
	
	public static String getLabel(Integer code) {
		if (CODE_LABELS.containsKey(code)) {
			return CODE_LABELS.get(code);
		}
		return "";
	}
	
	public static Integer getCode(String label) {
		Iterator<Entry<Integer, String>> it = CODE_LABELS.entrySet().iterator();
		while (it.hasNext()) {
			Entry<Integer, String> entry = it.next();
			if (entry.getValue().equals(label)) {
				return entry.getKey();
			}
		}
		// Also reached for a null label, since equals on a stored label returns false for null.
		return DEFAULT_CODE;
	}
	
}
