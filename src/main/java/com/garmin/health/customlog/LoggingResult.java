/*
 * Gathers the logged samples of one logging result into one list per data type, alongside whatever
 * the base result holds. Setters append to the existing list and ignore null, getters hand out the
 * live lists, and hasData reports whether anything was gathered. Parcelling writes eight of the
 * lists and then the base state, and the Parcel constructor reads them back in the same order, so
 * the ECG and PPG lists always start empty after unparcelling.
 */
package com.garmin.health.customlog;

import android.os.Parcel;
import android.os.Parcelable;

import com.garmin.health.database.dtos.HeartRateLog;
import com.garmin.health.database.dtos.HeartRateVariabilityLog;
import com.garmin.health.database.dtos.PulseOxLog;
import com.garmin.health.database.dtos.RawAccelerometerLog;
import com.garmin.health.database.dtos.RespirationLog;
import com.garmin.health.database.dtos.StepLog;
import com.garmin.health.database.dtos.StressLog;
import com.garmin.health.database.dtos.ZeroCrossingLog;

import java.util.ArrayList;
import java.util.List;

public class LoggingResult extends BaseLoggingResult implements Parcelable, com.garmin.health.sync.SyncBase {
    /**
     * The no-argument constructor starts these lists empty; the Parcel constructor replaces them
     * with lists read from the parcel.
     */
    private List<HeartRateVariabilityLog> hrvLogs;
    private List<ZeroCrossingLog> zeroCrossingLogs;
    private List<HeartRateLog> heartRateLogs;
    private List<StressLog> stressLogs;
    private List<StepLog> stepLogs;
    private List<PulseOxLog> pulseOxLogs;
    private List<RespirationLog> respirationLogs;
    private List<RawAccelerometerLog> rawAccelerometerLogs;

    public LoggingResult() {
        this.hrvLogs = new ArrayList<>();
        this.zeroCrossingLogs = new ArrayList<>();
        this.heartRateLogs = new ArrayList<>();
        this.stressLogs = new ArrayList<>();
        this.stepLogs = new ArrayList<>();
        this.pulseOxLogs = new ArrayList<>();
        this.respirationLogs = new ArrayList<>();
        this.rawAccelerometerLogs = new ArrayList<>();
    }

    /**
     * Getters return the stored list itself, so a caller that modifies it changes this result.
     */
    public List<HeartRateLog> getHeartRateList() {
        return this.heartRateLogs;
    }

    public List<HeartRateVariabilityLog> getHrvList() {
        return this.hrvLogs;
    }

    public List<PulseOxLog> getPulseOxList(){
        return this.pulseOxLogs;
    }

    public List<RawAccelerometerLog> getRawAccelerometerList() {
        return this.rawAccelerometerLogs;
    }

    // ECG and PPG samples, as read back from the logging database (not parcelled).
    private final List<com.garmin.health.database.dtos.RawEcgLog> rawEcgLogs = new ArrayList<>();
    /**
     * Final and filled only through the setters below, so they cannot be replaced or set to null.
     */
    private final List<com.garmin.health.database.dtos.RawPpgLog> rawPpgLogs = new ArrayList<>();

    public List<com.garmin.health.database.dtos.RawEcgLog> getRawEcgList() { return rawEcgLogs; }

    public List<com.garmin.health.database.dtos.RawPpgLog> getRawPpgList() { return rawPpgLogs; }

    public void setRawEcgList(List<com.garmin.health.database.dtos.RawEcgLog> logs) { if (logs != null) rawEcgLogs.addAll(logs); }

    public void setRawPpgList(List<com.garmin.health.database.dtos.RawPpgLog> logs) { if (logs != null) rawPpgLogs.addAll(logs); }

    public List<RespirationLog> getRespirationList() {
        return this.respirationLogs;
    }

    public List<StepLog> getStepList() {
        return this.stepLogs;
    }

    public List<StressLog> getStressList() {
        return this.stressLogs;
    }

    public List<ZeroCrossingLog> getZeroCrossingList() {
        return this.zeroCrossingLogs;
    }

    /**
     * The non-short-circuit ORs touch every list, so all ten must be non-null. Returns true if
     * any list, or the base result, has data.
     */
    @Override
    public boolean hasData() {
        boolean hasResults = false;
        hasResults |= !heartRateLogs.isEmpty();
        hasResults |= !hrvLogs.isEmpty();
        hasResults |= !pulseOxLogs.isEmpty();
        hasResults |= !stepLogs.isEmpty();
        hasResults |= !stressLogs.isEmpty();
        hasResults |= !zeroCrossingLogs.isEmpty();
        hasResults |= !respirationLogs.isEmpty();
        hasResults |= !rawAccelerometerLogs.isEmpty();
        hasResults |= !rawEcgLogs.isEmpty();
        hasResults |= !rawPpgLogs.isEmpty();
        // Base data alone is enough to report true, even when every list is empty.
        hasResults |= super.hasData();
        return hasResults;
    }

    /**
     * Each setter appends rather than replaces: calling it twice with the same list stores each
     * log twice, and null leaves the list unchanged.
     */
    public void setHeartRateList(List<HeartRateLog> heartRateLogs) {
        if (heartRateLogs != null) {
            this.heartRateLogs.addAll(heartRateLogs);
        }
    }

    public void setHrvList(List<HeartRateVariabilityLog> hrvLogs) {
        if (hrvLogs != null) {
            this.hrvLogs.addAll(hrvLogs);
        }
    }

    public void setPulseOxList(List<PulseOxLog> pulseOxLogs) {
        if (pulseOxLogs != null) {
            this.pulseOxLogs.addAll(pulseOxLogs);
        }
    }

    public void setRawAccelerometerList(List<RawAccelerometerLog> rawAccelerometerLogs) {
        if (rawAccelerometerLogs != null) {
            this.rawAccelerometerLogs.addAll(rawAccelerometerLogs);
        }
    }

    public void setRespirationList(List<RespirationLog> respirationLogs) {
        if (respirationLogs != null) {
            this.respirationLogs.addAll(respirationLogs);
        }
    }

    public void setStepList(List<StepLog> stepLogs) {
        if (stepLogs != null) {
            this.stepLogs.addAll(stepLogs);
        }
    }

    public void setStressList(List<StressLog> stressLogs) {
        if (stressLogs != null) {
            this.stressLogs.addAll(stressLogs);
        }
    }

    public void setZeroCrossingList(List<ZeroCrossingLog> zeroCrossingLogs) {
        if (zeroCrossingLogs != null) {
            this.zeroCrossingLogs.addAll(zeroCrossingLogs);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: hrv, heart rate, zero crossing, stress, step, pulse ox,
        // respiration, accelerometer, then the base. The Parcel constructor must read in exactly
        // this order, so adding a list means changing both sides.
        dest.writeTypedList(this.hrvLogs);
        dest.writeTypedList(this.heartRateLogs);
        dest.writeTypedList(this.zeroCrossingLogs);
        dest.writeTypedList(this.stressLogs);
        dest.writeTypedList(this.stepLogs);
        dest.writeTypedList(this.pulseOxLogs);
        dest.writeTypedList(this.respirationLogs);
        dest.writeTypedList(this.rawAccelerometerLogs);
        super.writeBaseToParcel(dest);
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, hence 0.
        return 0;
    }

    /**
     * Reads the sequence that writeToParcel produced; any mismatch would misread every following
     * list and the base state.
     */
    protected LoggingResult(Parcel in) {
        this.hrvLogs = in.createTypedArrayList(HeartRateVariabilityLog.CREATOR);
        this.heartRateLogs = in.createTypedArrayList(HeartRateLog.CREATOR);
        this.zeroCrossingLogs = in.createTypedArrayList(ZeroCrossingLog.CREATOR);
        this.stressLogs = in.createTypedArrayList(StressLog.CREATOR);
        this.stepLogs = in.createTypedArrayList(StepLog.CREATOR);
        this.pulseOxLogs = in.createTypedArrayList(PulseOxLog.CREATOR);
        this.respirationLogs = in.createTypedArrayList(RespirationLog.CREATOR);
        this.rawAccelerometerLogs = in.createTypedArrayList(RawAccelerometerLog.CREATOR);
        super.readBaseFromParcel(in);
    }

    /**
     * Android uses this creator to rebuild results from parcels and to size typed arrays.
     */
    public static final Creator<LoggingResult> CREATOR = new Creator<LoggingResult>() {
        @Override
        public LoggingResult createFromParcel(Parcel source) {
            return new LoggingResult(source);
        }

        @Override
        public LoggingResult[] newArray(int size) {
            return new LoggingResult[size];
        }
    };
}
