/*
 * EditText for D-pad driven screens. Gaining focus moves the cursor to the end and shows the soft
 * keyboard, and losing focus hides it. Arrow keys move focus to a neighbouring view inside the
 * parent: left and right leave only when the cursor sits at the matching edge, so in-text cursor
 * movement still works, while up and down always try to leave. When no neighbour is found, the key
 * falls through to normal EditText handling.
 */
package com.dorbelix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorbelix.utils.ext.ActivityExtKt;

public class FocusableEditText extends EditText {
    public FocusableEditText(Context context) {
        super(context);
        init();
    }

    public FocusableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FocusableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FocusableEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {

        // Every constructor installs this listener; a later setOnFocusChangeListener call replaces
        // it and drops the keyboard handling.
        setOnFocusChangeListener((view, isFocus) -> {
            if (!isFocus) {
                ActivityExtKt.hideKeyboard(getContext(), view);
            } else {
                // With the cursor at the end, a Right press straight after focusing moves on to
                // the next view.
                FocusableEditText.this.setSelection(FocusableEditText.this.length());
                ActivityExtKt.showKeyboard(getContext());
            }
        });
    }

    private boolean isDirectKeyCode(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isDirectKeyCode(keyCode)) {
            View nextFocus;
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_DOWN_LEFT:
                    // At the start of the text Left leaves the field; otherwise nextFocus stays
                    // null and the press moves the cursor as usual.
                    if (getSelectionStart() == 0) {
                        // The search covers only the direct parent, which must be a ViewGroup for
                        // this cast.
                        nextFocus = FocusFinder.getInstance().findNextFocus((ViewGroup) getParent(), this, View.FOCUS_LEFT);
                    } else {
                        nextFocus = null;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (getSelectionStart() == getText().toString().length()) {
                        nextFocus = FocusFinder.getInstance().findNextFocus((ViewGroup) getParent(), this, View.FOCUS_RIGHT);
                    } else {
                        nextFocus = null;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                    nextFocus = FocusFinder.getInstance().findNextFocus((ViewGroup) getParent(), this, View.FOCUS_UP);
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    nextFocus = FocusFinder.getInstance().findNextFocus((ViewGroup) getParent(), this, View.FOCUS_DOWN);
                    break;
                default:
                    nextFocus = null;
                    break;
            }
            // Returning true consumes the key so the EditText does not also move its cursor.
            if (nextFocus != null) {
                nextFocus.requestFocus();
                return true;
            }
        }

        // then pass the event so other keys will be handled as usual
        return super.onKeyDown(keyCode, event);
    }
}
