package com.garmin.android.gncs;

import android.content.Context;
import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Derives ringing, answered, missed, ended and outgoing callbacks from TelephonyManager states by
 * comparing each state with the previous one.
 */
public abstract class CallStateTracker extends PhoneStateListener
{
    private long callStartTime;
    private boolean incomingCall;
    private int lastState = TelephonyManager.CALL_STATE_IDLE;
    private String number;
    /**
     * Static, so a saved value applies to whichever instance sees the next call. -1 means nothing
     * is saved.
     */
    private static int savedRingerMode = -1;
    private static int savedVibrateSetting = -1;

    protected Context context;

    // Allows external classes to say what ringer and vibrate settings to restore after the next call
    public static void setSavedRingerMode(int savedRingerMode)
    {
        CallStateTracker.savedRingerMode = savedRingerMode;
    }

    public static void setSavedVibrateSetting(int savedVibrateSetting)
    {
        CallStateTracker.savedVibrateSetting = savedVibrateSetting;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber)
    {
        // A repeated state is ignored, so callbacks fire only on real transitions.
        if (lastState == state)
        {
            // No change, debounce extras
            return;
        }
        switch (state)
        {
            case TelephonyManager.CALL_STATE_RINGING:
            {
                incomingCall = true;
                callStartTime = System.currentTimeMillis();
                number = incomingNumber;
                onCallRinging(incomingNumber, callStartTime);
                break;
            }
            case TelephonyManager.CALL_STATE_OFFHOOK:
            {
                //Device call state: Off-hook. At least one call exists that is dialing, active, or on hold,
                // and no calls are ringing or waiting.
                if (lastState != TelephonyManager.CALL_STATE_RINGING)
                {
                    incomingCall = false;
                    number = incomingNumber;
                    callStartTime = System.currentTimeMillis();
                    onOutgoingCallStarted(number, callStartTime);
                }
                else
                {
                    onCallAnswered(number, callStartTime);
                    restoreRingerState(); // Restore any saved settings for ringer and vibrate once the call is accepted
                }

                break;
            }
            case TelephonyManager.CALL_STATE_IDLE:
            {
                //Device call state: No activity.
                if (lastState == TelephonyManager.CALL_STATE_RINGING)
                {
                    onMissedCall(number, callStartTime);
                    restoreRingerState(); // Restore any saved settings for ringer and vibrate once the call is missed
                }
                else if (incomingCall)
                {
                    onCallEnded(number, callStartTime, System.currentTimeMillis());
                    restoreRingerState(); // Restore any saved settings for ringer and vibrate once the call is hung up
                }
                else
                {
                    onOutgoingCallEnded(number, callStartTime, System.currentTimeMillis());
                }

                break;
            }
        }

        // Updated after dispatch, so the callbacks above still see the previous state in
        // lastState.
        lastState = state;
    }

    @Override
    public void onMessageWaitingIndicatorChanged(boolean mwiVisible)
    {
        onVoicemailIndicatorChanged(mwiVisible);
    }

    /**
     * Sets the ringer mode and vibrator settings to the previous value
     */
    private void restoreRingerState()
    {
        if (null == context)
        {
            return;
        }

        AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);

        if (null == audioManager)
        {
            return;
        }

        int ringerMode = audioManager.getRingerMode();

        if (-1 != savedRingerMode && savedRingerMode != ringerMode && (AudioManager.RINGER_MODE_NORMAL == savedRingerMode || AudioManager.RINGER_MODE_SILENT == savedRingerMode || AudioManager.RINGER_MODE_VIBRATE == savedRingerMode))
        {
            audioManager.setRingerMode(savedRingerMode);
        }

        savedRingerMode = -1;
        int vibrateSetting = audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER);

        if (-1 != savedVibrateSetting && savedVibrateSetting != vibrateSetting && (AudioManager.VIBRATE_SETTING_ON == savedVibrateSetting || AudioManager.VIBRATE_SETTING_OFF == savedVibrateSetting || AudioManager.VIBRATE_SETTING_ONLY_SILENT == savedVibrateSetting))
        {
            audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, savedVibrateSetting);
        }

        savedVibrateSetting = -1;
    }

    protected abstract void onOutgoingCallEnded(String number, long callStartTime, long callEndTime);

    protected abstract void onCallEnded(String number, long callStartTime, long callEndTime);

    protected abstract void onMissedCall(String number, long callStartTime);

    protected abstract void onCallAnswered(String number, long callStartTime);

    protected abstract void onCallRinging(String number, long callStartTime);

    protected abstract void onOutgoingCallStarted(String number, long callStartTime);

    protected abstract void onVoicemailIndicatorChanged(boolean isVisible);
}
