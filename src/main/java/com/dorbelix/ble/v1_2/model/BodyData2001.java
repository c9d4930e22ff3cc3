/*
 * Holds one body-data record as five ints, filled through the setters. Each field is 0 until it is
 * set. The class does no unit conversion or range check, so every value is stored exactly as
 * given. toString prints all five fields for logging.
 */
package com.dorbelix.ble.v1_2.model;

/**
 * Body data of characteristic 0x2001: height (cm), weight (kg), the walk and run stride arguments
 * and the daily step goal.
 */
public class BodyData2001 {
    private int height;
    private int weight;
    private int argWalk;
    private int argRun;
    private int stepGoal;

    /**
     * All fields start at 0, so a record that is only partly filled still reads 0 for the fields
     * that were never set.
     */
    public BodyData2001() {
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getArgWalk() {
        return argWalk;
    }

    public void setArgWalk(int argWalk) {
        this.argWalk = argWalk;
    }

    public int getArgRun() {
        return argRun;
    }

    public void setArgRun(int argRun) {
        this.argRun = argRun;
    }

    public int getStepGoal() {
        return stepGoal;
    }

    public void setStepGoal(int stepGoal) {
        this.stepGoal = stepGoal;
    }

    @Override
    public String toString() {
        return "BodyData2001{height=" + height + ", weight=" + weight + ", argWalk=" + argWalk
                + ", argRun=" + argRun + ", stepGoal=" + stepGoal + '}';
    }
}
