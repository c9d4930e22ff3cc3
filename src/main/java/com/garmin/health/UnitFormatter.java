package com.garmin.health;

import android.content.Context;

import com.garmin.android.framework.util.R;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class UnitFormatter {
	public enum UnitSystem {
		STATUTE, METRIC;
	}

	public enum TemperatureUnit {
		FARENHEIT, CELSIUS;
	}

	public static final float FEET_PER_METER = 3.28084F;

	private static int METRIC_SPEED_INDEX = 0;
	private static int STATUTE_SPEED_INDEX = 1;
	private static int METERS_INDEX = 2;
	private static int KILOMETERS_INDEX = 3;
	private static int FEET_INDEX = 4;
	private static int MILES_INDEX = 5;

	private static String[] NO_UNIT_SYMBOLS = { "", "", "", "", "", "" };

	private static int[] BRIEF_UNIT_IDS = {
	// speed units
			R.string.kph, R.string.mph,
			// distance units
			R.string.m, R.string.km, R.string.ft, R.string.mi };
	private static int[] VERBOSE_UNIT_IDS = {
	// speed units
			R.string.kph, R.string.mph,
			// distance units
			R.string.meters, R.string.kilometers, R.string.feet, R.string.miles };

	public static final int UNIT_NONE = 0;
	public static final int UNIT_BRIEF = 1;
	public static final int UNIT_VERBOSE = 2;
	public static final int UNIT_FULL = 3;

	/////////////////////////////////////////////////////////
	// DISTANCE SWITCH VALUES
	/////////////////////////////////////////////////////////
	public static final float METERS_PER_MILE = 1609.344F;
	public static final float TENTH_MILE_IN_METERS = 160.9344F;
	public static final float NINE_POINT_NINE_FIVE_MILES_IN_METERS = 16012.973F;
	public static final float ONE_HUNDRED_FIFTY_FIVE_FEET_IN_METERS = 47.244F;
	public static final float FIFTEEN_POINT_FIVE_FEET_IN_METERS = 4.7244F;

	// locale-specific decimal separator
	private char decimalSeparator;

	private UnitSystem unitSystem;
	private TemperatureUnit temperatureUnit;

	public UnitFormatter() {
		this(Locale.getDefault(), UnitSystem.STATUTE, TemperatureUnit.FARENHEIT);
	}

	public String formatSpeed(Context ctx, int unitDetail, float value) {

		StringBuilder buf = new StringBuilder(formatSpeedNumber(value));

		if (unitSystem == UnitSystem.METRIC) {
			appendUnit(METRIC_SPEED_INDEX, unitDetail, buf, ctx);
		}
		else {
			appendUnit(STATUTE_SPEED_INDEX, unitDetail, buf, ctx);
		}

		return buf.toString();
	}

	/**
	 * @param value speed in meters per second
	 * @return the speed formatted as a string but without any unit information appended
	 */
	public final String formatSpeedNumber(float value) {
		StringBuilder buf = new StringBuilder();
		if (value <= 0.0D) {
			buf.append("0");
		}
		else {
			double speed;
			if (unitSystem == UnitSystem.METRIC) {
				speed = value * 3.6D;
			}
			else {
				speed = value * 2.23693629D;
			}

			// express up to 1/10 of a unit when less than 9.95
			if (speed < 9.95D) {

				int speedTenths = (int) Math.round(speed * 10.0D);

				if (speedTenths > 0) {
					buf.append(speedTenths / 10);
					buf.append(decimalSeparator);
					buf.append(speedTenths % 10);
				}
				else {
					buf.append("0");
				}
			}
			else {
				buf.append((int) Math.round(speed));
			}
		}
		return buf.toString();
	}

	public final String formatAltitudeNumber(float value) {
		if (unitSystem == UnitSystem.METRIC) {
			return Integer.toString(Math.round(value)) + "";
		}
		return Integer.toString(Math.round(value * FEET_PER_METER)) + "";
	}

	public UnitFormatter(Locale locale, UnitSystem unitSystem, TemperatureUnit temperatureUnit) {
		this.unitSystem = unitSystem;
		this.temperatureUnit = temperatureUnit;
		setLocale(locale);
	}

	/**
	 * format a given distance in meters to a string based on the unit system. if unit system is STATUTE, the string
	 * will be returned in feet or miles and if METRIC, in meters or kilometers.
	 * 
	 * @param ctx
	 * @param unitDetail
	 * @param value
	 * @param minUnits
	 * @return string of the value followed by the requested unit information
	 */
	public String formatDistance(Context ctx, int unitDetail, float value, boolean minUnits) {
		StringBuilder buf = new StringBuilder();
		float roundValue;
		float roundedValue;
		int units;
		if (unitSystem == UnitSystem.METRIC) {
			double truncateV;
			if (minUnits || (truncateV = value) >= 950.0D) {
				if (value - 9500.0F >= 0.0F) {
					// 1km
					roundValue = 1.0F;
				}
				else {
					// 0.1km
					roundValue = 0.1F;
				}
				units = KILOMETERS_INDEX;
				value /= 1000.0F;
			}
			else {
				if (value - 155F >= 0.0F) {
					// 50m
					roundValue = 50.0F;
				}
				else if (truncateV - 15.5D >= 0.0D) {
					// 10m
					roundValue = 10.0F;
				}
				else {
					// 1m
					roundValue = 1.0F;
				}
				units = METERS_INDEX;
			}

			// bump value by half the rounding constant
			value += roundValue / 2.0F;

			// truncate value to the rounding constant
			roundedValue = (int) (value / roundValue) * roundValue;
		}
		else {
			// IMPERIAL
			if (minUnits || value - TENTH_MILE_IN_METERS >= 0.0F) {
				// convert meters to miles
				if (value - NINE_POINT_NINE_FIVE_MILES_IN_METERS >= 0.0F) {
					// round to nearest mile
					roundValue = 1.0F;
				}
				else {
					// round to nearest 0.1 mile
					roundValue = 0.1F;
				}
				value /= METERS_PER_MILE;
				units = MILES_INDEX;
			}
			else {
				if (value - ONE_HUNDRED_FIFTY_FIVE_FEET_IN_METERS >= 0.0F) {
					// Round to nearest 100 feet
					roundValue = 100.0F;
				}
				else if (value - FIFTEEN_POINT_FIVE_FEET_IN_METERS >= 0.0F) {
					// Round to nearest 10 feet
					roundValue = 10.0F;
				}
				else {
					// Round to nearest foot.
					roundValue = 1.0F;
				}
				units = FEET_INDEX;
				// convert meters to feet
				value *= FEET_PER_METER;
			}

			// bump value by half the rounding constant
			value += roundValue / 2.0F;

			// truncate value to the rounding constant
			roundedValue = (int) (value / roundValue) * roundValue;

		}

		if (roundValue <= 0.1F && roundedValue != 0.0F) {
			// display nearest 0.1 unit
			buf.append(String.format("%.1f", (int) (roundedValue * 10F) / 10F));
		}
		else {
			// display nearest unit
			buf.append(String.format("%d", (int) roundedValue));
		}

		appendUnit(units, unitDetail, buf, ctx);

		return buf.toString();
	}

	public String formatDistance(Context ctx, int unitDetail, float value) {
		return formatDistance(ctx, unitDetail, value, false);
	}

	/**
	 * use only if you want just the convert & round without unit information
	 * 
	 * @param meters
	 * @return
	 */
	public String formatDistancePlain(float meters) {
		return formatDistance(null, UNIT_NONE, meters, false);
	}

	/**
	 * use only if you want just the convert & round without unit information
	 * 
	 * @param metersPerSecond
	 * @return
	 */
	public String formatSpeedPlain(float metersPerSecond) {
		return formatSpeed(null, UNIT_NONE, metersPerSecond);
	}

	public String formatDistanceLong(long activityDistanceM) {
		return formatDistancePlain(activityDistanceM);
	}

	public String formatTemperature(int temperatureC) {
		return formatTemperature(temperatureC, true);
	}

	public String formatTemperature(int temperatureC, boolean appendSuffix) {
		StringBuilder buf = new StringBuilder();
		String suffix = "";
		if (temperatureUnit == TemperatureUnit.FARENHEIT) {
			buf.append(32 + (9 * temperatureC / 5));
			buf.append("");
			suffix = "";
		}
		else if (temperatureUnit == TemperatureUnit.CELSIUS) {
			buf.append(temperatureC);
			buf.append("");
			suffix = "";
		}
		else {
			buf.append(temperatureC);
		}
		if (appendSuffix) {
			buf.append(suffix);
		}
		return buf.toString();
	}

	/**
	 * Given an track/course bearing in degrees It will return a cardinal direction represented by a string example:
	 * "00.0" => N "270" => W
	 * 
	 * @param bearingDegrees
	 * @return
	 */
	public String getCardinalDirection(Context context, float bearingDegrees) {
		if (bearingDegrees >= 337.5 || bearingDegrees < 22.5) {
			return context.getString(R.string.direction_n);

		}
		else if (bearingDegrees >= 22.5 && bearingDegrees < 67.5) {
			return context.getString(R.string.direction_ne);

		}
		else if (bearingDegrees >= 67.5 && bearingDegrees < 112.5) {
			return context.getString(R.string.direction_e);

		}
		else if (bearingDegrees >= 112.5 && bearingDegrees < 157.5) {
			return context.getString(R.string.direction_se);

		}
		else if (bearingDegrees >= 157.5 && bearingDegrees < 202.5) {
			return context.getString(R.string.direction_s);

		}
		else if (bearingDegrees >= 202.5 && bearingDegrees < 247.5) {
			return context.getString(R.string.direction_sw);

		}
		else if (bearingDegrees >= 247.5 && bearingDegrees < 292.5) {
			return context.getString(R.string.direction_w);

		}
		else {
			return context.getString(R.string.direction_nw);
		}
	}

	public String getDirectionName(Context context, int directionCode) {
		int id = -1;
		// keep only the low 16 bits
		int direction = directionCode & 0xFFFF;

		// possible values: 0 .. 65535, modeled after a 360 compass heading; 0xF000 .. 0xFFFE and 0 .. 0x0FFF are north
		if ((direction >= 0xF000 && direction < 0xFFFF) || (direction >= 0x0 && direction < 0x1000)) {
			id = R.string.direction_n;
		}
		else {
			// each direction covers 1/8 of the range, centered on multiples of 1/8, so bounds fall on 1/16 steps
			int halfSector = 0x10000 / 16;
			if (direction >= halfSector && direction < halfSector * 3) {
				id = R.string.direction_ne;
			}
			else if (direction >= halfSector * 3 && direction < halfSector * 5) {
				id = R.string.direction_e;
			}
			else if (direction >= halfSector * 5 && direction < halfSector * 7) {
				id = R.string.direction_se;
			}
			else if (direction >= halfSector * 7 && direction < halfSector * 9) {
				id = R.string.direction_s;
			}
			else if (direction >= halfSector * 9 && direction < halfSector * 11) {
				id = R.string.direction_sw;
			}
			else if (direction >= halfSector * 11 && direction < halfSector * 13) {
				id = R.string.direction_w;
			}
			else {
				id = R.string.direction_nw;
			}
		}
		return (id != -1) ? context.getString(id) : null;
	}

	public void setUnitSystem(UnitSystem unitSystem) {
		this.unitSystem = unitSystem;
	}

	public void setTemperatureUnit(TemperatureUnit tempUnit) {
		this.temperatureUnit = tempUnit;
	}

	/**
	 * set or change the locale
	 * 
	 * @param locale
	 */
	public void setLocale(Locale locale) {
		this.decimalSeparator = new DecimalFormatSymbols(locale).getDecimalSeparator();
	}

	private void appendUnit(int unitIndex, int unitDetail, StringBuilder buf, Context context) {

		if ((unitDetail == UNIT_BRIEF || unitDetail == UNIT_VERBOSE) && context == null) {
			throw new IllegalArgumentException("Cannot return brief or verbose units with a null context.");
		}

		switch (unitDetail) {
		case UNIT_NONE:
			buf.append(NO_UNIT_SYMBOLS[unitIndex]);
			break;
		case UNIT_BRIEF:
			buf.append(context.getString(BRIEF_UNIT_IDS[unitIndex]));
			break;
		case UNIT_VERBOSE:
			buf.append(" ");
			buf.append(context.getString(VERBOSE_UNIT_IDS[unitIndex]));
			break;
		}
	}
}
