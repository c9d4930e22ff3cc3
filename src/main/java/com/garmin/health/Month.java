/*
 * Defines month numbers 1 to 12 as short constants and builds a name table once, in the static
 * block. getMonthName and getMonthNumber look up that same map in opposite directions. An unknown
 * number yields the empty string, and an unknown name yields UNKNOWN.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class Month
{
	public static final short JANUARY = 1;
	public static final short FEBRUARY = 2;
	public static final short MARCH = 3;
	public static final short APRIL = 4;
	public static final short MAY = 5;
	public static final short JUNE = 6;
	public static final short JULY = 7;
	public static final short AUGUST = 8;
	public static final short SEPTEMBER = 9;
	public static final short OCTOBER = 10;
	public static final short NOVEMBER = 11;
	public static final short DECEMBER = 12;
	public static final short UNKNOWN = FitConstants.INVALID_SHORT;

	private static final Map<Short, String> MONTH_NAMES = new HashMap<Short, String>();

	static
	{
		MONTH_NAMES.put( JANUARY, "JANUARY" );
		MONTH_NAMES.put( FEBRUARY, "FEBRUARY" );
		MONTH_NAMES.put( MARCH, "MARCH" );
		MONTH_NAMES.put( APRIL, "APRIL" );
		MONTH_NAMES.put( MAY, "MAY" );
		MONTH_NAMES.put( JUNE, "JUNE" );
		MONTH_NAMES.put( JULY, "JULY" );
		MONTH_NAMES.put( AUGUST, "AUGUST" );
		MONTH_NAMES.put( SEPTEMBER, "SEPTEMBER" );
		MONTH_NAMES.put( OCTOBER, "OCTOBER" );
		MONTH_NAMES.put( NOVEMBER, "NOVEMBER" );
		MONTH_NAMES.put( DECEMBER, "DECEMBER" );
	}

	public static String getMonthName( Short monthNumber )
	{
		// HashMap.containsKey(null) is false, so a null month number returns the empty string
		// rather than null. An out-of-range number such as 13 does the same.
		if( MONTH_NAMES.containsKey(monthNumber) )
		{
			return MONTH_NAMES.get(monthNumber);
		}
		else
		{
			return "";
		}
	}
	
	public static Short getMonthNumber( String monthName )
	{
		// This is a linear scan over the twelve entries. Names are unique, so map iteration order
		// cannot change the result. Matching is exact and case-sensitive: "january" or a null name
		// returns UNKNOWN.
		for(Map.Entry<Short, String> entry : MONTH_NAMES.entrySet())
		{
			if(entry.getValue().equals( monthName ))
			{
				return entry.getKey();
			}
		}
		
		return UNKNOWN;
	}
}
