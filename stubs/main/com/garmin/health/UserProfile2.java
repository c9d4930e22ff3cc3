package com.garmin.health;

// Stand-in for the watch SDK type UserProfile2, which the tree lacks (watch transport, see README): members as its callers use them.
public class UserProfile2 {

    private Integer restingCaloriesPerDay;

    /** The calories the user burns at rest in a day; null when unknown. */
    public Integer getRestingCaloriesPerDay() {
        return restingCaloriesPerDay;
    }

    public void setRestingCaloriesPerDay(Integer restingCaloriesPerDay) {
        this.restingCaloriesPerDay = restingCaloriesPerDay;
    }
}
