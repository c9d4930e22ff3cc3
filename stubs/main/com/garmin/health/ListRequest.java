package com.garmin.health;

import java.util.List;

// Stand-in for the watch SDK type ListRequest, which the tree lacks (watch transport, see README): members as its callers use them.
// The items' bytes one after another as the message data.
public class ListRequest extends BaseMessage {
    public ListRequest(List<MessageItem> items) {
        super(DATA_OFFSET + totalLength(items) + 2);
        int off = DATA_OFFSET;
        for (MessageItem item : items) {
            System.arraycopy(item.getBytes(), 0, data, off, item.getBytes().length);
            off += item.getBytes().length;
        }
    }

    private static int totalLength(List<MessageItem> items) {
        int n = 0;
        for (MessageItem item : items) n += item.getBytes().length;
        return n;
    }
}
