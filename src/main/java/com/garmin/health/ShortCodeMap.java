/*
 * Two-way lookup between short codes and names, backed by a static map filled once when the class
 * loads.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class ShortCodeMap {

	public static final short ONE_TO_FOUR_CODE = 1;
	public static final short FIVE_TO_EIGHT_CODE = 2;
	public static final short DEFAULT_CODE = FitConstants.SHORT_DEFAULT;

	private static final Map<Short, String> codeNames = new HashMap<Short, String>();

	static {
		codeNames.put(ONE_TO_FOUR_CODE, "ONE_TO_FOUR");
		codeNames.put(FIVE_TO_EIGHT_CODE, "FIVE_TO_EIGHT");
	}

	public static String toName(Short code) {
		String codeName = "";
		// A code with no entry, null included, yields the empty string, never null.
		if (codeNames.containsKey(code)) {
			codeName = codeNames.get(code);
		}
		return codeName;
	}

	public static Short toCode(String name) {
		Short code = DEFAULT_CODE;
		// Linear scan over the map; for example "FIVE_TO_EIGHT" returns 2, while an unmatched or
		// null name returns DEFAULT_CODE.
		for (Map.Entry<Short, String> entry : codeNames.entrySet()) {
			if (entry.getValue().equals(name)) {
				code = entry.getKey();
				break;
			}
		}
		return code;
	}
}
