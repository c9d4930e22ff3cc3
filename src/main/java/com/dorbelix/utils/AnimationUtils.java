/*
 * Builds RxAnimator-backed Observables that animate a View's alpha and translationY properties
 * with a given start delay and duration in milliseconds. The two combined helpers zip an alpha
 * animation and a translation animation that share the same delay and duration, so the view fades
 * and slides together. The single-property helpers return one animator as is. Nothing here
 * subscribes; the caller does.
 */
package com.dorbelix.utils;

import android.view.View;

import com.github.florent37.rxanimator.RxAnimator;

import io.reactivex.Observable;

public class AnimationUtils {

    public static Observable generateFadeInMoveUpAnimation(View view, int durationMs, int
            startDelayMs, float fromTranslationY) {
        final RxAnimator alphaAnim = RxAnimator.ofFloat(view,
                "alpha", 0, 1)
                .animationStartDelay(startDelayMs)
                .animationDuration(durationMs);

        final RxAnimator transYAnim = RxAnimator.ofFloat(view,
                "translationY", fromTranslationY, 0)
                .animationStartDelay(startDelayMs)
                .animationDuration(durationMs);

        // zip emits only when both animators have emitted and forwards the alpha result; a
        // fromTranslationY of 40 starts the view 40 pixels below its resting place (positive Y is
        // downward) and ends at 0.
        return Observable.zip(alphaAnim, transYAnim, (alphaResult, translationResult) -> alphaResult);
    }

    public static Observable generateFadeOutMoveBottomAnimation(View view, int durationMs, int
            startDelayMs, float toTranslationY) {
        final RxAnimator alphaAnim = RxAnimator.ofFloat(view,
                "alpha", 1, 0)
                .animationStartDelay(startDelayMs)
                .animationDuration(durationMs);

        final RxAnimator transYAnim = RxAnimator.ofFloat(view,
                "translationY", 0, toTranslationY)
                .animationStartDelay(startDelayMs)
                .animationDuration(durationMs);

        // Mirror of the fade-in: alpha goes from 1 to 0 while the view moves from its resting
        // place to toTranslationY.
        return Observable.zip(alphaAnim, transYAnim, (alphaResult, translationResult) -> alphaResult);
    }

    public static Observable generateAlphaAnimation(View view, float fromAlpha, float toAlpha,
                                                    int durationMs, int startDelayMs) {
        return RxAnimator.ofFloat(view,
                "alpha", fromAlpha, toAlpha)
                .animationStartDelay(startDelayMs)
                .animationDuration(durationMs);
    }

    public static Observable generateTranslationYAnimation(View view, float fromY, float toY,
                                                           int durationMs, int startDelayMs){
        return RxAnimator.ofFloat(view,
                "translationY", fromY, toY)
                .animationStartDelay(startDelayMs)
                .animationDuration(durationMs);
    }

}
