package com.garmin.health;

// Stand-in for the watch SDK type CommandResult, which the tree lacks (watch transport, see README): members as its callers use them.
// A failure the service reports back; thrown where a caller waits for the command (hence an exception).
public class CommandResult extends Exception implements android.os.Parcelable {

    /** The failure the command ended with; null when it succeeded. */
    private final Throwable error;

    public CommandResult(Throwable error) {
        super(error);
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }

    protected CommandResult(android.os.Parcel in) {
        this((Throwable) in.readSerializable());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeSerializable(error);
    }

    public static final Creator<CommandResult> CREATOR = new Creator<CommandResult>() {
        @Override
        public CommandResult createFromParcel(android.os.Parcel in) {
            return new CommandResult(in);
        }

        @Override
        public CommandResult[] newArray(int size) {
            return new CommandResult[size];
        }
    };
}
