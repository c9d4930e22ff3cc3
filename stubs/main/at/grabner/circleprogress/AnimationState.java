// Stand-in for the unserved at.grabner circleprogress library: the animation states the app reads.
package at.grabner.circleprogress;

public enum AnimationState {
    IDLE,
    ANIMATING
}
