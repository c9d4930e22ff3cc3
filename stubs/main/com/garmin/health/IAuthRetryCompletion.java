package com.garmin.health;

// Stand-in for the watch SDK type IAuthRetryCompletion, which the tree lacks (watch transport, see README): members as its callers use them.
// The retry binder, which the tree holds as AuthRetryCompletion (same interface token).
public interface IAuthRetryCompletion extends AuthRetryCompletion {
    abstract class Stub extends AuthRetryCompletion.Stub implements IAuthRetryCompletion {
    }
}
