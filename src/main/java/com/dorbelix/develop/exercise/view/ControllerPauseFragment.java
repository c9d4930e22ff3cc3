/*
 * Shows a pause button over a mask view and forwards a tap on the button as a pause and a tap on
 * the mask as a cancel. Focus is placed on the pause button each time the fragment starts, and
 * callbacks are skipped while no listener is set.
 */
package com.dorbelix.develop.exercise.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorbelix.develop.R;
import com.dorbelix.develop.base.BaseFragment;
import com.dorbelix.develop.databinding.FragmentControllerPauseBinding;

public class ControllerPauseFragment extends BaseFragment {

  public static interface OnControllerPauseListener {
    void onControllerPausePause();
    void onControllerPauseCancel();
    void onControllerPauseScreenMirror();
  }

  private OnControllerPauseListener mListener;
  FragmentControllerPauseBinding mBinding;

  public static ControllerPauseFragment newInstance() {
    Bundle args = new Bundle();
    ControllerPauseFragment fragment = new ControllerPauseFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_controller_pause, container, false);

    mBinding.imageViewPause.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mListener != null) mListener.onControllerPausePause();
      }
    });

    // A tap on the mask around the button is reported as a cancel, not a pause.
    mBinding.viewMask.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mListener != null) mListener.onControllerPauseCancel();
      }
    });
    return mBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Focus goes to the pause button, so a key press acts on it first.
    mBinding.imageViewPause.requestFocus();
  }

  public void setOnControllerPauseListener(OnControllerPauseListener listener) {
    this.mListener = listener;
  }

}
