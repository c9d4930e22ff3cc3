package com.garmin.health;

// Stand-in for the watch SDK type AuthenticationResultListener, which the tree lacks (watch transport, see README): members as its callers use them.
// Told whether the user wants to go on after a failed authentication.
public interface AuthenticationResultListener {
    void handleAuthenticationResult(boolean success);
}
