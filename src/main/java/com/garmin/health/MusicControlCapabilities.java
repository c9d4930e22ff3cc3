package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents the available Music Control Capabilities. The values can be combined with bitwise or to
 * describe the remote device's capabilities.
 */
public class MusicControlCapabilities {

	////////////////////////////////////////////////////////////////////////////////////////////////////
	// Constants
	////////////////////////////////////////////////////////////////////////////////////////////////////

	/** Play Current Track */
	public static final long PRESS_PLAY					 	= 0x0000000000000001L;

	/** Switch Music Sources */
	public static final long SWITCH_MUSIC_SOURCE			= 0x0000000000000002L;

	/** Music Control Load */
	public static final long MUSIC_CONTROL_LOAD		    	= 0x0000000000000004L;

	/** Music App Install */
	public static final long MUSIC_APP_INSTALL		    	= 0x0000000000000008L;

	/** Music App Account Token */
	public static final long MUSIC_APP_ACCOUNT_TOKEN	    = 0x0000000000000010L;

	/** Start Sync Music */
	public static final long PRESS_START_SYNC_MUSIC			= 0x0000000000000020L;

	/** Show Music Sync Manager */
	public static final long PRESS_SYNC_MUSIC_MANAGER		= 0x0000000000000040L;

	/** Music End */
	public static final long MUSIC_END					    = 0x0000000000000080L;

	/** Music State Playing Start */
	public static final long MUSIC_PLAYING_STATE_START	    = 0x0000000000000100L;

	/** Music State Playing End */
	public static final long MUSIC_PLAYING_STATE_END	    = 0x0000000000000200L;

	/** Music Start */
	public static final long MUSIC_START				    = 0x0000000000000400L;

	/**
	 * Keys are single-bit values only. A combined mask such as PRESS_PLAY | SWITCH_MUSIC_SOURCE
	 * (0x3) is not a key, so nameOf returns the empty string for it.
	 */
	private static final Map<Long, String> MUSIC_CONTROL_NAMES;

	/**
	 * Default value of MusicControlCapabilities.
	 */
	public static final long DEFAULT_VALUE = FitConstants.DEFAULT_LONG;

	/**
	 * Filled once when the class loads. Every key is a distinct bit, so no put replaces an earlier
	 * entry.
	 */
	static
	{
		MUSIC_CONTROL_NAMES = new HashMap<Long, String>();
		MUSIC_CONTROL_NAMES.put(PRESS_PLAY          , "PRESS_PLAY");
		MUSIC_CONTROL_NAMES.put(SWITCH_MUSIC_SOURCE , "SWITCH_MUSIC_SOURCE");
		MUSIC_CONTROL_NAMES.put(MUSIC_CONTROL_LOAD  , "MUSIC_CONTROL_LOAD");
		MUSIC_CONTROL_NAMES.put(MUSIC_APP_INSTALL  , "MUSIC_APP_INSTALL");
		MUSIC_CONTROL_NAMES.put(MUSIC_APP_ACCOUNT_TOKEN  , "MUSIC_APP_ACCOUNT_TOKEN");
		MUSIC_CONTROL_NAMES.put(PRESS_START_SYNC_MUSIC  , "PRESS_START_SYNC_MUSIC");
		MUSIC_CONTROL_NAMES.put(PRESS_SYNC_MUSIC_MANAGER  , "PRESS_SYNC_MUSIC_MANAGER");
		MUSIC_CONTROL_NAMES.put(MUSIC_END  , "MUSIC_END");
		MUSIC_CONTROL_NAMES.put(MUSIC_PLAYING_STATE_START  , "MUSIC_PLAYING_STATE_START");
		MUSIC_CONTROL_NAMES.put(MUSIC_PLAYING_STATE_END  , "MUSIC_PLAYING_STATE_END");
		MUSIC_CONTROL_NAMES.put(MUSIC_START  , "MUSIC_START");
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////
	// Public API
	////////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Returns the name of the corresponding MusicControlCapabilities.
	 *
	 * @param capability The type of MusicControlCapabilities to get the name of.
	 *
	 * @return The name of the corresponding MusicControlCapabilities, or the empty string if the
	 *     capability is invalid.
	 */
	public static String nameOf(Long capability) {
		// The map holds no null key, so a null capability falls through to the empty string.
		if (MUSIC_CONTROL_NAMES.containsKey(capability)) {
			return MUSIC_CONTROL_NAMES.get(capability);
		} else {
			return "";
		}
	}

	/**
	 * Returns the value of the corresponding MusicControlCapabilities.
	 *
	 * @param name The name of the capability to get the value of.
	 *
	 * @return The value of the corresponding MusicControlCapabilities, or MusicControlCapabilities.DEFAULT_VALUE
	 *     if the capability is invalid.
	 */
	public static Long valueOf(String name) {
		// Linear scan that matches names case-sensitively, so "press_play" finds nothing. A null
		// name never matches because equals(null) is false.
		for (Map.Entry<Long, String> entry : MUSIC_CONTROL_NAMES.entrySet()) {
			if (entry.getValue().equals(name)) {
				return entry.getKey();
			}
		}

		// Also returned for null or unmatched names, so callers cannot tell a miss from a real
		// value by the return type alone.
		return DEFAULT_VALUE;
	}

}
