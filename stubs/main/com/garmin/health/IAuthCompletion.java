package com.garmin.health;

// Stand-in for the watch SDK type IAuthCompletion, which the tree lacks (watch transport, see README): members as its callers use them.
// The passkey binder, which the tree holds as AuthCompletion2 (same interface token).
public interface IAuthCompletion extends AuthCompletion2 {
    abstract class Stub extends AuthCompletion2.AuthCompletionStub implements IAuthCompletion {
    }
}
