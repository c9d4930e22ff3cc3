package com.garmin.health;

// Stand-in for the watch SDK type ConnectionManager2, which the tree lacks (watch transport, see README): members as its callers use them.
// Another name for AppRegistry, the watch apps' connections by connection id with their transfer keys.
public class ConnectionManager2 {
    public static AppRegistry getInstance() {
        return AppRegistry.getInstance();
    }
}
