/*
 * Rebuilds its rows on every init from the track selector's mapped track info: one checkable row
 * per track, across each group of the given renderer. A row is checked when its Format equals the
 * one passed in as playing. Clicking a row sets a selection override for that group and track, and
 * then reports the row's text to the listener. The listener is read at click time, so it may be
 * set before or after init. If the selector has not mapped tracks yet, init leaves the view empty.
 */
package com.dorbelix.develop.exercise.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.dorbelix.develop.R;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.Locale;

/**
 * Lists the audio tracks of one renderer, one row each, the playing one checked. Choosing a row
 * makes the track selector play that track and tells the listener its language.
 */
public class TrackSelectionView extends LinearLayout {

    /**
     * language is the text shown on the row, as built by getLanguageName, not necessarily a
     * language code.
     */
    public interface OnTrackSelectionListener {
        void onAudioSelected(int rendererIndex, String language);
    }

    /**
     * While this is null, clicks still switch the track but report nothing.
     */
    private OnTrackSelectionListener mListener;

    public TrackSelectionView(Context context) {
        this(context, null);
    }

    public TrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnTrackSelectionListener(OnTrackSelectionListener listener) {
        mListener = listener;
    }

    public void init(Format selectingFormat, final DefaultTrackSelector trackSelector, final int rendererIndex) {
        // Old rows are removed first so repeated init calls do not stack rows. The view is cleared
        // even when init returns early.
        removeAllViews();
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        if (info == null) {
            return;
        }
        final TrackGroupArray trackGroups = info.getTrackGroups(rendererIndex);
        // Rows appear in group order, then in track order within each group.
        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
            TrackGroup group = trackGroups.get(groupIndex);
            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                final Format format = group.getFormat(trackIndex);
                final String language = getLanguageName(format);
                // The group and track indices refer to the trackGroups read during this init. Rows
                // match the player's tracks only until they change, so init runs again after that.
                final DefaultTrackSelector.SelectionOverride override =
                        new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex);
                CheckedTextView row = new CheckedTextView(getContext());
                row.setText(language);
                row.setBackgroundResource(R.drawable.button_background);
                row.setMinHeight(getResources().getDimensionPixelSize(R.dimen.button_height));
                row.setGravity(Gravity.CENTER);
                row.setFocusable(true);
                row.setClickable(true);
                // A null selectingFormat checks no row, since equals(null) is false.
                row.setChecked(format.equals(selectingFormat));
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click does not move the check marks; they change only on the next
                        // init.
                        trackSelector.setParameters(trackSelector.buildUponParameters()
                                .setSelectionOverride(rendererIndex, trackGroups, override));
                        if (mListener != null) mListener.onAudioSelected(rendererIndex, language);
                    }
                });
                addView(row);
            }
        }
    }

    /**
     * The label wins when it is not empty. Otherwise the language is shown as its display name in
     * the default locale; for example, "fr" with no label gives "French" in an English locale.
     * "und" (undetermined) and empty languages fall back to the format id, which prints "null"
     * when the id is absent.
     */
    private static String getLanguageName(Format format) {
        if (!TextUtils.isEmpty(format.label)) {
            return format.label;
        }
        if (!TextUtils.isEmpty(format.language) && !"und".equals(format.language)) {
            return new Locale(format.language).getDisplayLanguage();
        }
        return String.valueOf(format.id);
    }
}
