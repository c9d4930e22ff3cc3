package com.garmin.android.framework.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A class containing utility methods related to connectivity and network type.
 * <p/>
 * Requires the calling application to have the following permission in their Manifest:<br/>
 * <code>&lt;uses-permission android:name="android.permission.ACCESS_NETWORK_STATE" /></code>
 * 
 *
 */
public class NetworkUtils {
	
	public static enum NetworkType{UNKNOWN, GPRS, EDGE, UMTS, CDMA, EVDO_0, EVDO_A, XRTT, HSDPA, HSUPA, HSPA, WIFI} 
	
	/**
	 * Speeds are bytes per second, bits per second divided by 8, e.g. 3,000,000 / 8 = 375,000 for
	 * WIFI and 100,000 / 8 = 12,500 for EDGE.
	 */
	public static final int WIFI_SPEED  = 3000000 / 8;
	public static final int GPRS_SPEED  = 1000000 / 8;
	public static final int UMTS_SPEED  = 1000000 / 8;
	public static final int EDGE_SPEED  =  100000 / 8;
	public static final int EVDO_SPEED  =  512000 / 8;
	public static final int EVDO_A_SPEED=  512000 / 8;
	public static final int HSDPA_SPEED = 1000000 / 8;
	public static final int HSUPA_SPEED = 1000000 / 8;
	public static final int HSPA_SPEED  = 1000000 / 8;
	public static final int XRTT_SPEED  = 1000000 / 8;
	public static final int CDMA_SPEED  = 1000000 / 8;
	/**
	 * Only used for a type without a case below; UNKNOWN returns before the switch.
	 */
	public static final int DEFAULT_SPEED = 1;


	/**
	 * Returns the current connected network type.
	 * 
	 * @param context The calling context.
	 * @return The current connected network type. One of the NetworkType enums.
	 * if no network is connected, the default network type is returned (UNKNOWN).
	 */
	public static NetworkType getNetworkType(Context context) {
		TelephonyManager tManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Cellular is checked first. Connected types not listed below, such as NETWORK_TYPE_LTE,
		// fall through to the Wi-Fi check.
		if (tManager.getDataState() == TelephonyManager.DATA_CONNECTED) {
            int type = tManager.getNetworkType();
            switch (type) {
            case TelephonyManager.NETWORK_TYPE_CDMA:
            	return NetworkType.CDMA;
            case TelephonyManager.NETWORK_TYPE_EDGE:
            	return NetworkType.EDGE;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            	return NetworkType.EVDO_0;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return NetworkType.EVDO_A;
            case TelephonyManager.NETWORK_TYPE_GPRS:
            	return NetworkType.GPRS;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            	return NetworkType.HSDPA;
            case TelephonyManager.NETWORK_TYPE_HSPA:
            	return NetworkType.HSPA;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            	return NetworkType.HSUPA;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            	return NetworkType.UMTS;
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            	return NetworkType.XRTT;
		    }
		} 
		WifiManager mWiFiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // WIFI is reported when Wi-Fi is enabled and associated with a network.
        if (mWiFiManager.isWifiEnabled() && mWiFiManager.getConnectionInfo() != null
                && mWiFiManager.getConnectionInfo().getNetworkId() != -1) {
        	return NetworkType.WIFI;
        }
		return NetworkType.UNKNOWN;
	}


	/**
	 * Returns true if the application is connected to a network.
	 * 
	 * @param context The calling context.
	 * @return True if connected; false otherwise.
	 */
	public static boolean isNetworkConnected(Context context) {
		// A null context is treated as not connected rather than throwing.
		if (context == null) {
			return false;
		}
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		return ni != null && ni.isConnected();
	}


    /**
     * Checks whether URL string's format is valid.
     * 
     * @param urlTostr 
     *              String URL to check its validity.
     * 
     * @return 
     *          True if URL in str format is valid. False otherwise
     * 
     */
    public static boolean isValidUrl(String urlTostr) 
    {
        if(TextUtils.isEmpty(urlTostr) == true)
        {
            return false;
        }
        else
        {
            // The whole string must match Patterns.WEB_URL, not just a part of it.
            return Patterns.WEB_URL.matcher(urlTostr).matches();
        }
    }

	/**
	 * Calculates a rough estimate for how long it will take to transfer a piece of bytes over the currently connected network.
	 * These estimates follow some very rough assumptions and may not reflect actual transfer times at all.
	 * If you need accurate data consider other solutions.
	 * 
	 * @param context
	 *            The calling context.
	 * @param bytes
	 *            The size in bytes of the file or payload to be transferred over the network.
	 * @return The estimated time in milliseconds for this bytes to transfer,
	 *         or -1 if there is no active network connection.
	 */
	public static long estimateTimeMillis(Context context, long bytes) {
		NetworkType networkType = getNetworkType(context);
		// Returns -1 when the current type is UNKNOWN, including a connected cellular type with no
		// case.
		return estimateTimeMillis(context, networkType, bytes);
	}

	/**
	 * Calculates a rough estimate for how long it will take to transfer a piece of bytes over the currently connected network.
	 * These estimates follow some very rough assumptions and may not reflect actual transfer times at all.
	 * If you need accurate data consider other solutions.
	 * 
	 * @param context
	 *            The calling context.
	 * @param networkType
	 *            Specific network type to be used for estimate. This allows for
	 *            alternate calculations besides on whatever is currently connected.
	 * @param bytes
	 *            size in bytes of the file or payload to be transferred over
	 *            the network.
	 * @return The estimated time in milliseconds for this bytes to transfer, or
	 *         -1 if there is no active network connection. Always returns -1 if bytes is less than or equal to zero or the NetworkType is UNKNOWN.
	 */
	public static long estimateTimeMillis(Context context, NetworkType networkType, long bytes) {
		// Zero or negative sizes and UNKNOWN return -1 before any speed is chosen.
		if (bytes <= 0 || networkType == NetworkType.UNKNOWN) {
			return -1;
		}

		int speed = DEFAULT_SPEED;
		switch (networkType) {
		case EDGE:
			speed = EDGE_SPEED;
			break;
		case GPRS:
			speed = GPRS_SPEED;
			break;
		case UMTS:
			speed = UMTS_SPEED;
			break;
		case EVDO_0:
			speed = EVDO_SPEED;
			break;
		case EVDO_A:
			speed = EVDO_A_SPEED;
			break;
		case HSDPA:
			speed = HSDPA_SPEED;
			break;
		case HSUPA:
			speed = HSUPA_SPEED;
			break;
		case HSPA:
			speed = HSPA_SPEED;
			break;
		case XRTT:
			speed = XRTT_SPEED;
			break;
		case CDMA:
			speed = CDMA_SPEED;
			break;
		case WIFI:
			speed = WIFI_SPEED;
			break;
		default:
			break;
		}

		// Integer division gives whole seconds, truncated. Example: 1,000,000 bytes over EDGE is
		// 1,000,000 / 12,500 = 80 s, so 80,000 ms; 100,000 bytes over WIFI is 100,000 / 375,000 =
		// 0, so 0 ms.
		long kBytes = bytes / speed;
		
		return kBytes * 1000L;
	}
	
    public static Matcher httpPrefixMatcher = Pattern.compile("(https?://).+").matcher("");

	public static String addHttpPrefix(String urlStr) {
	    String result = urlStr;
	    Matcher m = httpPrefixMatcher.pattern().matcher(result);
	    if(!m.matches()) {
	        result = "http://" + urlStr;
	    }
	    return result;
	}
}
