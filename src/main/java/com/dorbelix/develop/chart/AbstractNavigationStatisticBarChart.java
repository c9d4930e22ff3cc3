/*
 * Adds page navigation to the statistic bar chart: two supplied views move a page counter back and
 * forward, and a listener is told the new page so the caller can reload data. Page 0 is the upper
 * limit; previous goes to -1, -2 and so on, and next steps back toward 0 and is hidden there.
 * setPageControl must be called before changePage or any click, since visibility updates use both
 * views.
 */
package com.dorbelix.develop.chart;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;

public abstract class AbstractNavigationStatisticBarChart extends AbstractStatisticBarChart {

    public interface OnPageChangedListener {
        void onPageChanged(int page);
    }

    private OnPageChangedListener mOnPageChangedListener;
    private View mPreviousView, mNextView;
    /**
     * Page offset where 0 is the upper limit and earlier pages are negative.
     */
    private int mCurrentPage = 0;

    public AbstractNavigationStatisticBarChart(Context context, BarChart barChart, OnValueSelectedListener onValueSelectedListener) {
        super(context, barChart, onValueSelectedListener);
        mCurrentPage = 0;
    }

    public void setPageControl(View previousView, View nextView, OnPageChangedListener onPageChangedListener) {
        mPreviousView = previousView;
        mNextView = nextView;
        mOnPageChangedListener = onPageChangedListener;

        previousView.setOnClickListener(onPreviousClickListener);
        nextView.setOnClickListener(onNextClickListener);
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    private void setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
    }

    /**
     * Updates the counter, then the button visibility, then the listener, so the listener can read
     * the new page through getCurrentPage as well.
     */
    public void changePage(int page) {
        setCurrentPage(page);
        checkViewShowOrNot(page);
        notifyOnPageChanged(page);
    }

    private void previousPage() {
        // There is no lower bound: repeated taps go to -1, -2 and further.
        changePage(getCurrentPage() - 1);
    }

    private void nextPage() {
        // At page 0 the tap is ignored; for example, from -2 next goes to -1, then 0, then stops.
        if (getCurrentPage() == 0) {
            return;
        }
        
        changePage(getCurrentPage() + 1);
    }

    private void notifyOnPageChanged(int page) {
        if (mOnPageChangedListener != null) {
            mOnPageChangedListener.onPageChanged(page);
        }
    }

    private void checkViewShowOrNot(int currentPageIndex) {
        // Next is made invisible rather than gone at page 0, so the layout keeps its space;
        // previous is always shown.
        if (currentPageIndex == 0) {
            mNextView.setVisibility(View.INVISIBLE);
        } else {
            mNextView.setVisibility(View.VISIBLE);
        }

        mPreviousView.setVisibility(View.VISIBLE);
    }

    private View.OnClickListener onPreviousClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            previousPage();
        }
    };

    private View.OnClickListener onNextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            nextPage();
        }
    };

}
