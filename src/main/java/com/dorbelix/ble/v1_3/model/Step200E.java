/*
 * Carries one dated record from the device: year, month and day, walk and run step counts, and
 * walk and run durations split into separate hour and minute fields. It also carries totalPackage
 * and serialNumber, which are stored as given and never checked against each other here. The
 * record moves as a Parcelable, so the Parcel constructor and writeToParcel must keep the same
 * order of eleven ints. isValid treats a record whose date is all zeros as empty.
 */
package com.dorbelix.ble.v1_3.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Step200E implements Parcelable {

	private int year;
	private int month;
	private int day;

	private int stepOfWalk;
	private int stepOfRun;

	private int hrOfWalkTime;
	private int minOfWalkTime;
	private int hrOfRunTime;
	private int minOfRunTime;

	private int totalPackage;
	private int serialNumber;

	public Step200E() {
	}

	/**
	 * Reads the ints in the order writeToParcel writes them: date, steps, durations, then the
	 * package fields. Reordering one method without the other shifts every later value.
	 */
	public Step200E(Parcel source) {
		this.year = source.readInt();
		this.month = source.readInt();
		this.day = source.readInt();

		this.stepOfWalk = source.readInt();
		this.stepOfRun = source.readInt();

		this.hrOfWalkTime = source.readInt();
		this.minOfWalkTime = source.readInt();
		this.hrOfRunTime = source.readInt();
		this.minOfRunTime = source.readInt();

		this.totalPackage = source.readInt();
		this.serialNumber = source.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Every field is written as a plain int, with no separator and no name. The flags argument
		// is not used.
		dest.writeInt(this.year);
		dest.writeInt(this.month);
		dest.writeInt(this.day);

		dest.writeInt(this.stepOfWalk);
		dest.writeInt(this.stepOfRun);

		dest.writeInt(this.hrOfWalkTime);
		dest.writeInt(this.minOfWalkTime);
		dest.writeInt(this.hrOfRunTime);
		dest.writeInt(this.minOfRunTime);

		dest.writeInt(this.totalPackage);
		dest.writeInt(this.serialNumber);
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public int getStepOfWalk() {
		return stepOfWalk;
	}

	public void setStepOfWalk(int stepOfWalk) {
		this.stepOfWalk = stepOfWalk;
	}

	public int getStepOfRun() {
		return stepOfRun;
	}

	public void setStepOfRun(int stepOfRun) {
		this.stepOfRun = stepOfRun;
	}

	public int getHrOfWalkTime() {
		return hrOfWalkTime;
	}

	public void setHrOfWalkTime(int hrOfWalkTime) {
		this.hrOfWalkTime = hrOfWalkTime;
	}

	public int getMinOfWalkTime() {
		return minOfWalkTime;
	}

	public void setMinOfWalkTime(int minOfWalkTime) {
		this.minOfWalkTime = minOfWalkTime;
	}

	public int getHrOfRunTime() {
		return hrOfRunTime;
	}

	public void setHrOfRunTime(int hrOfRunTime) {
		this.hrOfRunTime = hrOfRunTime;
	}

	public int getMinOfRunTime() {
		return minOfRunTime;
	}

	public void setMinOfRunTime(int minOfRunTime) {
		this.minOfRunTime = minOfRunTime;
	}

	public int getTotalPackage() {
		return totalPackage;
	}

	public void setTotalPackage(int totalPackage) {
		this.totalPackage = totalPackage;
	}

	public int getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(int serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * The record is valid when any date part is non-zero. For example, 0/0/0 gives false, and year
	 * 0, month 0, day 5 gives true. The step and time fields play no part in the check.
	 */
	public boolean isValid() {
		return year != 0 || month != 0 || day != 0;
	}

	@Override
	public String toString() {
		return "Step200E{" +
				"year=" + year +
				", month=" + month +
				", day=" + day +
				", stepOfWalk=" + stepOfWalk +
				", stepOfRun=" + stepOfRun +
				", hrOfWalkTime=" + hrOfWalkTime +
				", minOfWalkTime=" + minOfWalkTime +
				", hrOfRunTime=" + hrOfRunTime +
				", minOfRunTime=" + minOfRunTime +
				", totalPackage=" + totalPackage +
				", serialNumber=" + serialNumber +
				'}';
	}

	/**
	 * The framework uses this to rebuild a Step200E through the public Parcel constructor;
	 * newArray returns an array of nulls.
	 */
	public static final Creator<Step200E> CREATOR = new Creator<Step200E>() {
		@Override
		public Step200E createFromParcel(Parcel source) {
			return new Step200E(source);
		}

		@Override
		public Step200E[] newArray(int size) {
			return new Step200E[size];
		}
	};
}
