/*
 * Holds what one decoded notification carries: a list of 9-axis samples and an optional summary
 * record. A sample groups three immutable Axis triples. The summary groups two immutable Timestamp
 * values with a count and a duration. Samples are added through the list that getMovements
 * returns, since the list has no setter. The summary is set through setInformation.
 */
package com.dorbelix.ble.v1_3_nineaxis.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One notification of characteristic 0x200C: the 9-axis samples it carries, in record order, and
 * the summary record (serial number 0) when the notification has one.
 */
public class Motion9Axis200C {

    /**
     * Created at construction and never replaced, so getMovements never returns null. Callers
     * append to this list directly, and samples keep the order in which they are added.
     */
    private List<Movement> movements = new ArrayList<>();

    /**
     * Stays null when the notification carries no summary record.
     */
    private Information information;

    public Motion9Axis200C() {
    }

    public List<Movement> getMovements() {
        return movements;
    }

    public Information getInformation() {
        return information;
    }

    public void setInformation(Information information) {
        this.information = information;
    }

    /**
     * One sample: accelerometer, gyroscope and magnetometer readings as raw signed 16-bit values.
     */
    public static class Movement {
        private int serialNumber;
        /**
         * The three sensor triples are null until set. getAxisData reads all three, so it needs
         * each one set first.
         */
        private Axis accelerometer;
        private Axis gyroscope;
        private Axis magnetometer;

        public int getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(int serialNumber) {
            this.serialNumber = serialNumber;
        }

        public Axis getAccelerometer() {
            return accelerometer;
        }

        public void setAccelerometer(Axis accelerometer) {
            this.accelerometer = accelerometer;
        }

        public Axis getGyroscope() {
            return gyroscope;
        }

        public void setGyroscope(Axis gyroscope) {
            this.gyroscope = gyroscope;
        }

        public Axis getMagnetometer() {
            return magnetometer;
        }

        public void setMagnetometer(Axis magnetometer) {
            this.magnetometer = magnetometer;
        }

        /**
         * The nine values in the order accelerometer x, y, z, gyroscope x, y, z, magnetometer x,
         * y, z.
         */
        public int[] getAxisData() {
            // The array always has 9 entries, grouped by sensor: index 4 is gyroscope y and index
            // 8 is magnetometer z.
            return new int[]{
                    accelerometer.getX(), accelerometer.getY(), accelerometer.getZ(),
                    gyroscope.getX(), gyroscope.getY(), gyroscope.getZ(),
                    magnetometer.getX(), magnetometer.getY(), magnetometer.getZ()
            };
        }
    }

    public static class Axis {
        /**
         * The three values are final and set only in the constructor, so an Axis cannot change
         * once made.
         */
        private final int x;
        private final int y;
        private final int z;

        public Axis(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getZ() {
            return z;
        }

        @Override
        public String toString() {
            return "(" + x + ", " + y + ", " + z + ")";
        }
    }

    /**
     * A time of day on the band's clock.
     */
    public static class Timestamp {
        /**
         * Holds only a time of day to the millisecond, with no date. All four values are final.
         */
        private final int hour;
        private final int minute;
        private final int second;
        private final int millisecond;

        public Timestamp(int hour, int minute, int second, int millisecond) {
            this.hour = hour;
            this.minute = minute;
            this.second = second;
            this.millisecond = millisecond;
        }

        public int getHour() {
            return hour;
        }

        public int getMinute() {
            return minute;
        }

        public int getSecond() {
            return second;
        }

        public int getMillisecond() {
            return millisecond;
        }

        @Override
        public String toString() {
            // No padding: 9 h 5 min 7 s 30 ms prints as 9:5:7.30.
            return hour + ":" + minute + ":" + second + "." + millisecond;
        }
    }

    /**
     * The summary record: when the band's exercise recording started and ended, how many samples
     * it holds and how long it ran.
     */
    public static class Information {
        private int serialNumber;
        private Timestamp startTime;
        private Timestamp endTime;
        /**
         * Both values are stored as set. Nothing here checks them against the list of samples or
         * derives them from the start and end times.
         */
        private int dataCount;
        private int elapsedInMillisecond;

        public int getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(int serialNumber) {
            this.serialNumber = serialNumber;
        }

        public Timestamp getStartTime() {
            return startTime;
        }

        public void setStartTime(Timestamp startTime) {
            this.startTime = startTime;
        }

        public Timestamp getEndTime() {
            return endTime;
        }

        public void setEndTime(Timestamp endTime) {
            this.endTime = endTime;
        }

        public int getDataCount() {
            return dataCount;
        }

        public void setDataCount(int dataCount) {
            this.dataCount = dataCount;
        }

        public int getElapsedInMillisecond() {
            return elapsedInMillisecond;
        }

        public void setElapsedInMillisecond(int elapsedInMillisecond) {
            this.elapsedInMillisecond = elapsedInMillisecond;
        }

        @Override
        public String toString() {
            return "Information{serialNumber=" + serialNumber + ", startTime=" + startTime
                    + ", endTime=" + endTime + ", dataCount=" + dataCount
                    + ", elapsedInMillisecond=" + elapsedInMillisecond + '}';
        }
    }
}
