package com.garmin.health;

// Stand-in for the watch SDK type DataResponse, which the tree lacks (watch transport, see README): members as its callers use them.
public class DataResponse extends BaseMessage {

    // A GFDI message from the watch, passed on to observers as it came.
    public DataResponse(BaseMessage2 from) {
        super(from);
    }
}
