package com.garmin.health;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for the watch SDK type DeleteFileResponse, which the tree lacks (watch transport, see README): members as its callers use them.
// The watch's answer to a delete-file request, handed to the app in a broadcast: its status and payload.
public class DeleteFileResponse implements Parcelable {
    private final int status;
    private final byte[] payload;

    public DeleteFileResponse(BaseMessage response) {
        this(response.getStatus(), response.getPayload());
    }

    private DeleteFileResponse(int status, byte[] payload) {
        this.status = status;
        this.payload = payload;
    }

    public int getStatus() {
        return status;
    }

    public byte[] getPayload() {
        return payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeByteArray(payload);
    }

    public static final Creator<DeleteFileResponse> CREATOR = new Creator<DeleteFileResponse>() {
        @Override
        public DeleteFileResponse createFromParcel(Parcel in) {
            return new DeleteFileResponse(in.readInt(), in.createByteArray());
        }

        @Override
        public DeleteFileResponse[] newArray(int size) {
            return new DeleteFileResponse[size];
        }
    };
}
