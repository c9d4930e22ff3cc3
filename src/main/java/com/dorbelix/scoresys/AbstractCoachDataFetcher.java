/*
 * Base for coach data fetchers; it stores the course and workout strings for subclasses.
 */
package com.dorbelix.scoresys;

public abstract class AbstractCoachDataFetcher implements CoachDataFetcher {

    protected String mCourse;
    protected String mWorkout;

    protected AbstractCoachDataFetcher(String course, String workout) {
        mCourse = course;
        mWorkout = workout;
    }
}
