// Stand-in for the unserved at.grabner circleprogress library: told when the ring starts and stops animating.
package at.grabner.circleprogress;

public interface AnimationStateChangedListener {
    void onAnimationStateChanged(AnimationState animationState);
}
