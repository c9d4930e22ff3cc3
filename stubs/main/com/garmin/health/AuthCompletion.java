// Stand-in for the watch SDK's passkey hand-back (not in the vendored tree).
package com.garmin.health;

public interface AuthCompletion extends android.os.Parcelable {
    void setPasskey(int passkey);
}
