package com.garmin.health;

// Stand-in for the watch SDK type TcpService, which the tree lacks (watch transport, see README): members as its callers use them.
// A service a watch offers; none is offered here.
public class TcpService {
    public boolean isSupported() { return false; }
    public boolean isEnabled() { return false; }
}
