/*
 * Two-way lookup between long codes and names, backed by a static map filled once when the class
 * loads.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class LongCodeMap {

	public static final long SEGMENTS_CODE = 1L;
	public static final long SEGMENT_FILES_CODE = 2L;
	public static final long DEFAULT_CODE = FitConstants.LONG_DEFAULT;

	private static final Map<Long, String> codeNames = new HashMap<Long, String>();

	static {
		codeNames.put(SEGMENTS_CODE, "SEGMENTS");
		codeNames.put(SEGMENT_FILES_CODE, "SEGMENT_FILES");
	}

	public static String toName(Long code) {
		String codeName = "";
		// A code with no entry, null included, yields the empty string, never null.
		if (codeNames.containsKey(code)) {
			codeName = codeNames.get(code);
		}
		return codeName;
	}

	public static Long toCode(String name) {
		Long code = DEFAULT_CODE;
		// Linear scan over the map; for example "SEGMENT_FILES" returns 2, while an unmatched or
		// null name returns DEFAULT_CODE.
		for (Map.Entry<Long, String> entry : codeNames.entrySet()) {
			if (entry.getValue().equals(name)) {
				code = entry.getKey();
				break;
			}
		}
		return code;
	}
}
