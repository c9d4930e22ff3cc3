package com.garmin.health;

// Stand-in for the watch SDK type AuthRetryCompletion2, which the tree lacks (watch transport, see README): members as its callers use them.
// The retry binder as the client holds it (IAuthRetryCompletion).
public interface AuthRetryCompletion2 extends IAuthRetryCompletion {
}
