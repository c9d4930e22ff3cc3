/*
 * Groups consecutive scores by segment index. Scores that arrive with the same index accumulate in
 * one list. A change of index or a null index closes that list and reports it with its index to
 * the listener, and a new index opens a fresh list. endWorkoutSegment also closes the open list on
 * request, while reset drops it without reporting.
 */
package com.dorbelix.develop.scoresys;

import com.dorbelix.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class WorkoutSegmentHandler {
    private static LogUtil Log = LogUtil.newInstance(false);

    private boolean mInWorkoutSegment;
    private Integer mIndex;
    private List<Integer> mScoreUnitList;
    private WorkoutSegmentStateListener mWorkoutSegmentStateListener;

    public WorkoutSegmentHandler() {
        reset();
    }

    /**
     * Drops any open list without notifying, so its scores are lost.
     */
    public void reset() {
        mInWorkoutSegment = false;
        mIndex = null;
        mScoreUnitList = null;
    }

    public void setWorkoutSegmentStateListener(WorkoutSegmentStateListener workoutSegmentStateListener) {
        mWorkoutSegmentStateListener = workoutSegmentStateListener;
    }

    /**
     * Example: scores arriving with indices 0, 0, 1, null, 1 report segment 0 with two scores,
     * then segment 1 with one score when the null arrives. Segment 1 then opens again with the
     * last score, and a later report merges into the same per-segment list.
     */
    public void addScoringResult(Integer index, int score) {
        Log.d("addScoringResult", index, score);
        if (index == null) {
            if (mIndex == null) {
                return;
            }
            endWorkoutSegment();
            return;
        }
        if (mIndex == null) {
            startWorkoutSegment(index);
        } else if (index.intValue() != mIndex.intValue()) {
            endWorkoutSegment();
            startWorkoutSegment(index);
        }
        addScoreUnit(score);
    }

    private void startWorkoutSegment(Integer index) {
        Log.d("startWorkoutSegment");
        resetScoreUnitList();
        setInWorkoutSegment(true);
        setIndex(index);
    }

    public void endWorkoutSegment() {
        // The open list marks an open segment, so a second call reports nothing.
        if (mScoreUnitList == null) {
            return;
        }
        Log.d("endWorkoutSegment");
        setInWorkoutSegment(false);
        // mIndex is unboxed to int here. It is never null while a list is open, because
        // startWorkoutSegment sets both.
        notifyWorkoutSegmentStateEnd(mIndex, mScoreUnitList);

        // The reported list is not reused, because the next segment allocates a new one, so the
        // listener may keep it.
        mScoreUnitList = null;
        setIndex(null);
    }

    private void notifyWorkoutSegmentStateEnd(int workoutSegmentIndex, List<Integer> scoreUnitList) {
        Log.d("notifyWorkoutSegmentStateEnd", workoutSegmentIndex, scoreUnitList.size());
        if (mWorkoutSegmentStateListener != null) {
            mWorkoutSegmentStateListener.onWorkoutSegmentStateEnd(workoutSegmentIndex, scoreUnitList);
        }
    }

    private void setIndex(Integer index) {
        mIndex = index;
    }

    public Integer getIndex() {
        return mIndex;
    }

    private void setInWorkoutSegment(boolean inWorkoutSegment) {
        mInWorkoutSegment = inWorkoutSegment;
        Log.d("setInWorkoutSegment", inWorkoutSegment);
    }

    public boolean isInWorkoutSegment() {
        return mInWorkoutSegment;
    }

    private void addScoreUnit(int score) {
        mScoreUnitList.add(score);
    }

    private void resetScoreUnitList() {
        mScoreUnitList = new ArrayList<>();
    }

    interface WorkoutSegmentStateListener {
        void onWorkoutSegmentStateEnd(int mIndex, List<Integer> scoreUnitList);
    }
}
