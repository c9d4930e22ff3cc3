package com.garmin.health;

// Stand-in for the watch SDK type MessageField, which the tree lacks (watch transport, see README): members as its callers use them.
// A field of a FIT message as FilterRequest.getFields lists it: a copy of the message's SampleField.
public class MessageField extends SampleField {
    public MessageField(SampleField field) {
        super(field);
    }
}
