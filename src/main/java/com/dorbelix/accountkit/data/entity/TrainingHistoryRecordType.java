/*
 * Maps each history record kind to a fixed int code and back: 1 for video, 2 for course and 3 for
 * plan course.
 */
package com.dorbelix.accountkit.data.entity;

public enum TrainingHistoryRecordType {
    video(1),
    course(2),
    planCourse(3);

    private int mValue;

    private TrainingHistoryRecordType(int value){
        mValue = value;
    }

    public int getValue(){
        return mValue;
    }

    /**
     * Scans the constants in declaration order. A code that has no constant, such as 0 or 4,
     * returns null, so callers must check the result.
     */
    public static TrainingHistoryRecordType fromValue(int value){
        for(TrainingHistoryRecordType trainingHistoryRecordType : values()){
            if(trainingHistoryRecordType.mValue == value)
                return trainingHistoryRecordType;
        }
        return null;
    }
}
