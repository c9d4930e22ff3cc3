package com.garmin.health;

// Stand-in for the watch SDK FIT status message (a FIT profile message, not the GFDI StatusMessage of the tree): members as its callers use them.
// Its FIT profile (number, fields) is not in the tree, so the values are kept as set.
public class FitStatusMessage extends FilterRequest {
    private int count;
    private int index;
    private DateTime timestamp;
    private float value;

    public FitStatusMessage() {
        super((FilterRequest) null);
        name = "status";
    }

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public DateTime getTimestamp() { return timestamp; }
    public void setTimestamp(DateTime timestamp) { this.timestamp = timestamp; }
    public float getValue() { return value; }
    public void setValue(float value) { this.value = value; }
}
