package com.garmin.health;

// Stand-in for the watch SDK type AuthenticatorMapper, which the tree lacks (watch transport, see README): members as its callers use them.
public class AuthenticatorMapper extends DefaultDataMapper {
}
