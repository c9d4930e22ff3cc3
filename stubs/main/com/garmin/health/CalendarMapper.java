package com.garmin.health;

// Stand-in for the watch SDK type CalendarMapper, which the tree lacks (watch transport, see README): members as its callers use them.
public class CalendarMapper extends DefaultDataMapper {
}
