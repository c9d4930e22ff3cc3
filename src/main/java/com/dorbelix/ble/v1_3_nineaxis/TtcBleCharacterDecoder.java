/*
 * Converts characteristic values received from the wearable into model objects, choosing a parser
 * by comparing the characteristic's UUID in decode. Each parser reads fixed byte offsets through
 * getIntValue or straight from the raw byte array. Bit-packed fields are read by expanding an
 * integer into a zero-padded binary string with toCharBinaryString, where character size-1-n holds
 * bit n. The nine-axis and heart-rate values carry repeated records (20 and 4 bytes) that are
 * walked by offset. All methods are static and keep no state, and a UUID with no parser yields the
 * raw byte array.
 */
package com.dorbelix.ble.v1_3_nineaxis;

import android.bluetooth.BluetoothGattCharacteristic;

import com.dorbelix.ble.BleConstants;
import com.dorbelix.ble.model.ImageBlockFFC2;
import com.dorbelix.ble.model.ImageIdentifyFFC1;
import com.dorbelix.ble.model.ImageStatusFFC4;
import com.dorbelix.ble.v1_2.model.AlertClock2003;
import com.dorbelix.ble.v1_2.model.Bind2009;
import com.dorbelix.ble.v1_2.model.BodyData2001;
import com.dorbelix.ble.v1_2.model.ClockTime2002;
import com.dorbelix.ble.v1_2.model.HeartRate2010;
import com.dorbelix.ble.v1_2.model.Login200A;
import com.dorbelix.ble.v1_2.model.Setting2008;
import com.dorbelix.ble.v1_2.model.State200B;
import com.dorbelix.ble.v1_3.model.Sleep200D;
import com.dorbelix.ble.v1_3.model.Step200E;
import com.dorbelix.ble.v1_3_nineaxis.model.DisturbSetting2004;
import com.dorbelix.ble.v1_3_nineaxis.model.Motion9Axis200C;
import com.dorbelix.utils.LogUtil;

import java.util.ArrayList;
import java.util.Locale;

import static android.bluetooth.BluetoothGattCharacteristic.FORMAT_SINT16;
import static android.bluetooth.BluetoothGattCharacteristic.FORMAT_UINT16;
import static android.bluetooth.BluetoothGattCharacteristic.FORMAT_UINT32;
import static android.bluetooth.BluetoothGattCharacteristic.FORMAT_UINT8;

/**
 * Turns a received characteristic into a model object. All integer formats are little-endian.
 * getIntValue returns null when the value is too short for the requested field.
 */
public class TtcBleCharacterDecoder {

    public static final String TAG = TtcBleCharacterDecoder.class.getSimpleName();


    /**
     * Returns Object because results differ by UUID: a model, an ArrayList for heart rate, or a
     * byte[] when nothing matches, so callers must test the type before casting. UUIDs are
     * distinct, so the order of the checks does not change which branch runs.
     */
    public static Object decode(BluetoothGattCharacteristic characteristic) {
        LogUtil.ee("decode", characteristic.getUuid());
        if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_BODY_DATA)) {
            return decodeBodyData2001(characteristic);
        } else if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_CLOCK_TIME)) {
            return decodeClockTime2002(characteristic);
        } else if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_ALARM_CLOCK)) {
            return decodeAlertClock2003(characteristic);
        } else if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_DISTURB)) {
            return decodeDisturbSetting2004(characteristic);
        } else if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_SETTING)) {
            return decodeSetting2008(characteristic);
        } else if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_BIND)) {
            return decodeBind2009(characteristic);
        } else if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_LOGIN)) {
            return decodeLogin200A(characteristic);
        } else if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_STATE)) {
            return decodeState200B(characteristic);
        } else if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_9_AXIS)) {
            return decodeMotion9Axis200C(characteristic);
        } else if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_WALK_RUN_DATA)) {
            return decodeTenMinuteDate200E(characteristic);
        } else if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_SLEEP_DATA)) {
            return decodeSleepingData200D(characteristic);
        } else if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_HEART_RATE_DATA)) {
            return decodeHeartRate2010(characteristic);
        } else if (characteristic.getUuid().equals(BleConstants.CHARACTERISTIC_OAD_IMAGE_BLOCK)) {
            return decodeImageBlockFFC2(characteristic);
        } else if (characteristic.getUuid().equals(BleConstants.CHARACTERISTIC_OAD_IMAGE_STATUS)) {
            return decodeImageStatusFFC4(characteristic);
        } else if (characteristic.getUuid().equals(BleConstants.CHARACTERISTIC_OAD_IMAGE_IDENTIFY)) {
            return decodeImageIdentifyFFC1(characteristic);
        } else {
            // Any UUID not listed above, including the shock, call, SMS and magnetic constants,
            // comes back as the unparsed byte array.
            return characteristic.getValue();
        }
    }


    /**
     * Expects 8 bytes: four single unsigned bytes, then a little-endian uint32 step goal. Bytes 10
     * 27 00 00 at offsets 4 to 7 give 0x00002710, a goal of 10000.
     */
    public static BodyData2001 decodeBodyData2001(BluetoothGattCharacteristic characteristic) {

        BodyData2001 bodyData2001 = new BodyData2001();

        bodyData2001.setHeight(characteristic.getIntValue(FORMAT_UINT8, 0));
        bodyData2001.setWeight(characteristic.getIntValue(FORMAT_UINT8, 1));
        bodyData2001.setArgWalk(characteristic.getIntValue(FORMAT_UINT8, 2));
        bodyData2001.setArgRun(characteristic.getIntValue(FORMAT_UINT8, 3));

        bodyData2001.setStepGoal(characteristic.getIntValue(FORMAT_UINT32, 4));

        return bodyData2001;
    }


    /**
     * Layout is a uint16 year in bytes 0 to 1, then single unsigned bytes for month, day, hour,
     * minute, second and weekday in bytes 2 to 7, so a full value is 8 bytes.
     */
    public static ClockTime2002 decodeClockTime2002(BluetoothGattCharacteristic characteristic) {
        ClockTime2002 clockTime2002 = new ClockTime2002();

        clockTime2002.setYear(characteristic.getIntValue(FORMAT_UINT16, 0));
        clockTime2002.setMonth(characteristic.getIntValue(FORMAT_UINT8, 2));
        clockTime2002.setDay(characteristic.getIntValue(FORMAT_UINT8, 3));
        clockTime2002.setHour(characteristic.getIntValue(FORMAT_UINT8, 4));
        clockTime2002.setMinute(characteristic.getIntValue(FORMAT_UINT8, 5));
        clockTime2002.setSecond(characteristic.getIntValue(FORMAT_UINT8, 6));
        clockTime2002.setWeek(characteristic.getIntValue(FORMAT_UINT8, 7));

        return clockTime2002;
    }

    /**
     * Reads the raw array directly, so the value must hold at least 18 bytes: four 4-byte alarm
     * records at offsets 0, 4, 8 and 12, then the sedentary flag byte and week byte at 16 and 17.
     */
    public static AlertClock2003 decodeAlertClock2003(BluetoothGattCharacteristic characteristic) {
        byte[] data = characteristic.getValue();
        AlertClock2003.AlertClock[] alertClocks = new AlertClock2003.AlertClock[4];
        for (int i = 0; i < 4; i++) {
            AlertClock2003.AlertClock alertClock = new AlertClock2003.AlertClock();
            int offset = i * 4;
            // Bit n of the flag byte is charAt(7-n) of its 8-character form, so this reads bit 0,
            // and the next two lines read bits 1 and 2. A flag byte of 0x05 ("00000101") gives
            // alert on, cycle off, smart on.
            alertClock.setAlertOn(toCharBinaryString(data[offset] & 0xFF, 8).charAt(7) == '1');
            alertClock.setCycleOn(toCharBinaryString(data[offset] & 0xFF, 8).charAt(6) == '1');
            alertClock.setSmartOn(toCharBinaryString(data[offset] & 0xFF, 8).charAt(5) == '1');
            // week byte is passed through signed
            alertClock.setWeek(data[offset + 1]);
            alertClock.setHour(characteristic.getIntValue(FORMAT_UINT8, offset + 2));
            alertClock.setMinute(characteristic.getIntValue(FORMAT_UINT8, offset + 3));
            alertClocks[i] = alertClock;
        }

        AlertClock2003.Sedentary sedentary = new AlertClock2003.Sedentary();
        sedentary.setSedentaryOn(toCharBinaryString(data[16] & 0xFF, 8).charAt(7) == '1');
        sedentary.setCycleOn(toCharBinaryString(data[16] & 0xFF, 8).charAt(6) == '1');
        // Unlike the alarm week byte, this one is masked, so it stays in 0 to 255.
        sedentary.setWeek(data[17] & 0xFF);

        AlertClock2003 alertClock2003 = new AlertClock2003();
        alertClock2003.setAlertClocks(alertClocks);
        alertClock2003.setSedentary(sedentary);

        return alertClock2003;
    }

    /**
     * Needs 5 bytes. Only a first byte of exactly 1 enables the mode; any other value, such as 2,
     * counts as disabled.
     */
    public static DisturbSetting2004 decodeDisturbSetting2004(BluetoothGattCharacteristic characteristic) {
        boolean isDisturbEnable = characteristic.getIntValue(FORMAT_UINT8, 0) == 1;
        int startHour = characteristic.getIntValue(FORMAT_UINT8, 1);
        int startMinute = characteristic.getIntValue(FORMAT_UINT8, 2);
        int endHour = characteristic.getIntValue(FORMAT_UINT8, 3);
        int endMinute = characteristic.getIntValue(FORMAT_UINT8, 4);
        // Start and end are zero-padded "HH:MM" strings; hour 7 and minute 5 become "07:05".
        DisturbSetting2004 disturbSetting2004 = new DisturbSetting2004(
                isDisturbEnable,
                String.format("%02d:%02d", startHour, startMinute),
                String.format("%02d:%02d", endHour, endMinute)
        );

        LogUtil.dd(disturbSetting2004);

        return disturbSetting2004;
    }

    public static Setting2008 decodeSetting2008(BluetoothGattCharacteristic characteristic) {
        Setting2008 setting2008 = new Setting2008();
        // The first two bytes become a 16-character bit string in which charAt(15-n) is bit n. For
        // 0x0031 ("0000000000110001") permitCall is true, SMS is false, os is 0, OAD is false and
        // braceletMode reads "11", which is 3.
        String setting = toCharBinaryString(characteristic.getIntValue(FORMAT_UINT16, 0), 16);
        LogUtil.dd("setting 2008", setting);
        setting2008.setPermitCall(setting.charAt(15) == '1');
        setting2008.setPermitShortMessage(setting.charAt(14) == '1');
        // The os field is the single bit 2, so it is always 0 or 1.
        setting2008.setOs(Integer.parseInt(String.valueOf(setting.charAt(13))));
        setting2008.setOADUpdate(setting.charAt(12) == '1');
        setting2008.setBraceletMode(Integer.parseInt(setting.substring(10, 12), 2));
        setting2008.setAlarmLongSit(setting.charAt(9) == '1');
        setting2008.setTwelveHour(setting.charAt(8) == '1');
        // The logic is inverted here: bit 8 clear means metric.
        setting2008.setMetric(setting.charAt(7) == '0');
        // Bits 9 and 10 form a two-bit number from 0 to 3; bits 13 to 15 are not read.
        setting2008.setLeftRightHand(Integer.parseInt(setting.substring(5, 7), 2));
        setting2008.setDetectHeartRate(setting.charAt(4) == '1');
        setting2008.setAutomaticHeartRateTracking(setting.charAt(3) == '1');
        // Bytes 2 to 4 are each read unsigned through the raw array, so the value must be at least
        // 5 bytes long.
        setting2008.setDelay(characteristic.getValue()[2] & 0xFF);
        setting2008.setPause(characteristic.getValue()[3] & 0xFF);
        setting2008.setSedentary(characteristic.getValue()[4] & 0xFF);
        // Byte 5 is optional; with a 5-byte value the power field keeps whatever default the model
        // has.
        if (characteristic.getValue().length >= 6) {
            setting2008.setPower(characteristic.getValue()[5] & 0xFF);
        }
        LogUtil.dd(setting2008);
        return setting2008;
    }

    public static Bind2009 decodeBind2009(BluetoothGattCharacteristic characteristic) {
        // Bind and login values are handed whole to their model constructors, which do all the
        // parsing.
        return new Bind2009(characteristic.getValue());
    }

    public static Login200A decodeLogin200A(BluetoothGattCharacteristic characteristic) {
        return new Login200A(characteristic.getValue());
    }

    public static State200B decodeState200B(BluetoothGattCharacteristic characteristic) {
        State200B state200B = new State200B();
        // The first four bytes become a 32-character bit string in which charAt(31-n) is bit n. If
        // the top bit is set the int is negative, and toBinaryString then still yields exactly 32
        // characters, so the indexing holds.
        String state = toCharBinaryString(characteristic.getIntValue(FORMAT_UINT32, 0), 32);
        LogUtil.dd("state 200B ", state);
        state200B.setCharging(state.charAt(31) == '1');
        state200B.setFullCharge(state.charAt(30) == '1');
        state200B.setSleepOn(state.charAt(29) == '1');
        state200B.setLogin(state.charAt(28) == '1');
        state200B.setLowBattery(state.charAt(27) == '1');
        // Bits 5 to 7 give a battery level from 0 to 7, and bits 8 to 15 give the percentage.
        state200B.setBatteryLevel(Integer.parseInt(state.substring(24, 27), 2));
        state200B.setBatteryPercent(Integer.parseInt(state.substring(16, 24), 2));
        // Bits 20 to 23 are the major number and bits 16 to 19 the minor one, so a nibble pair 1
        // and 2 yields "1.2". Locale.US keeps the digits ASCII.
        state200B.setVersion(String.format(Locale.US, "%d.%d", Integer.parseInt(state.substring(8, 12), 2), Integer.parseInt(state.substring(12, 16), 2)));
        state200B.setOadOk(state.charAt(6) == '1');
        state200B.setSyncComplete(state.charAt(5) == '1');
        state200B.setBraceletMode(Integer.parseInt(state.substring(3, 5), 2));
        state200B.setLongSit(state.charAt(2) == '1');
        state200B.setHrChecking(state.charAt(1) == '1');
        state200B.setHrEffective(state.charAt(0) == '1');
        state200B.setWalk(characteristic.getIntValue(FORMAT_UINT16, 4));
        state200B.setRun(characteristic.getIntValue(FORMAT_UINT16, 6));
        // Hours and minutes are folded into total minutes: bytes 1 and 30 give 90.
        state200B.setWalkTime(characteristic.getIntValue(FORMAT_UINT8, 8) * 60 + characteristic.getIntValue(FORMAT_UINT8, 9));
        state200B.setRunTime(characteristic.getIntValue(FORMAT_UINT8, 10) * 60 + characteristic.getIntValue(FORMAT_UINT8, 11));
        // Heart-rate fields and the flag byte at 15 are read only when the value is longer than 12
        // bytes.
        if (characteristic.getValue().length > 12) {
            state200B.setHrMonth(characteristic.getIntValue(FORMAT_UINT8, 12));
            state200B.setHrDay(characteristic.getIntValue(FORMAT_UINT8, 13));
            state200B.setHeartRate(characteristic.getIntValue(FORMAT_UINT8, 14));

            // Only bits 0 to 2 of byte 15 are used: bind success, bind timeout and target
            // complete.
            String flagByte = toCharBinaryString(characteristic.getIntValue(FORMAT_UINT8, 15), 8);
            state200B.setBindSuccess(flagByte.charAt(7) == '1');
            state200B.setBindTimeOut(flagByte.charAt(6) == '1');
            state200B.setTargetComplete(flagByte.charAt(5) == '1');
        } else {
            // -1 marks heart-rate fields as absent for short values; the bind and target flags are
            // left unset here.
            state200B.setHrMonth(-1);
            state200B.setHrDay(-1);
            state200B.setHeartRate(-1);
        }
        return state200B;
    }

    /**
     * Walks the value as consecutive 20-byte records. A record whose leading uint16 is nonzero is
     * a motion sample, and one that is zero is a header. The do-while parses the first record
     * before any length check, and a 40-byte value yields records at offsets 0 and 20.
     */
    public static Motion9Axis200C decodeMotion9Axis200C(BluetoothGattCharacteristic characteristic) {
        byte[] data = characteristic.getValue();
        LogUtil.dd("decode 9 axis:", data.length, data);
        Motion9Axis200C motion9Axis200C = new Motion9Axis200C();
        int offset = 0;
        do {
            // 判断是数据序号
            int serialNumber = characteristic.getIntValue(FORMAT_UINT16, offset);
            if (serialNumber != 0) {
                // The nine readings are signed little-endian 16-bit pairs, so bytes FF FF read as
                // -1. The accelerometer, gyroscope and magnetometer each take three consecutive
                // pairs at offsets 2, 8 and 14.
                Motion9Axis200C.Axis accelerator = new Motion9Axis200C.Axis(
                        characteristic.getIntValue(FORMAT_SINT16, offset + 2),
                        characteristic.getIntValue(FORMAT_SINT16, offset + 4),
                        characteristic.getIntValue(FORMAT_SINT16, offset + 6)
                );
                Motion9Axis200C.Axis gyroscope = new Motion9Axis200C.Axis(
                        characteristic.getIntValue(FORMAT_SINT16, offset + 8),
                        characteristic.getIntValue(FORMAT_SINT16, offset + 10),
                        characteristic.getIntValue(FORMAT_SINT16, offset + 12)
                );
                Motion9Axis200C.Axis magnetometer = new Motion9Axis200C.Axis(
                        characteristic.getIntValue(FORMAT_SINT16, offset + 14),
                        characteristic.getIntValue(FORMAT_SINT16, offset + 16),
                        characteristic.getIntValue(FORMAT_SINT16, offset + 18)
                );
                Motion9Axis200C.Movement movement = new Motion9Axis200C.Movement();
                movement.setSerialNumber(serialNumber);
                movement.setAccelerometer(accelerator);
                movement.setGyroscope(gyroscope);
                movement.setMagnetometer(magnetometer);
                motion9Axis200C.getMovements().add(movement);
            } else {
                // Each timestamp is built from three single bytes and a uint16, at record offsets
                // 2 to 6 for start and 7 to 11 for end.
                Motion9Axis200C.Timestamp startTime = new Motion9Axis200C.Timestamp(
                        characteristic.getIntValue(FORMAT_UINT8, offset + 2),
                        characteristic.getIntValue(FORMAT_UINT8, offset + 3),
                        characteristic.getIntValue(FORMAT_UINT8, offset + 4),
                        characteristic.getIntValue(FORMAT_UINT16, offset + 5)
                );
                Motion9Axis200C.Timestamp endTime = new Motion9Axis200C.Timestamp(
                        characteristic.getIntValue(FORMAT_UINT8, offset + 7),
                        characteristic.getIntValue(FORMAT_UINT8, offset + 8),
                        characteristic.getIntValue(FORMAT_UINT8, offset + 9),
                        characteristic.getIntValue(FORMAT_UINT16, offset + 10)
                );
                Motion9Axis200C.Information information = new Motion9Axis200C.Information();
                information.setSerialNumber(serialNumber);
                information.setStartTime(startTime);
                information.setEndTime(endTime);
                information.setDataCount(characteristic.getIntValue(FORMAT_UINT16, offset + 12));
                // The elapsed time is a uint32 at offsets 14 to 17, which fills out the 20-byte
                // record.
                information.setElapsedInMillisecond(characteristic.getIntValue(FORMAT_UINT32, offset + 14));
                // Each header replaces the previous one, so if a value holds several, only the
                // last is kept.
                motion9Axis200C.setInformation(information);
            }
            offset += 20;
        }
        while (offset < data.length);
        return motion9Axis200C;
    }

    /**
     * The value has a fixed 14-byte layout: a uint16 year, month, day, then start, end,
     * light-sleep and deep-sleep hour/minute pairs, then the package total and serial number at 12
     * and 13.
     */
    public static Sleep200D decodeSleepingData200D(BluetoothGattCharacteristic characteristic) {
        byte[] data = characteristic.getValue();
        LogUtil.dd("decode sleep :", data);
        Sleep200D sleep200D = new Sleep200D();

        sleep200D.setYear(characteristic.getIntValue(FORMAT_UINT16, 0));
        sleep200D.setMonth(characteristic.getIntValue(FORMAT_UINT8, 2));
        sleep200D.setDay(characteristic.getIntValue(FORMAT_UINT8, 3));
        sleep200D.setStartHR(characteristic.getIntValue(FORMAT_UINT8, 4));
        sleep200D.setStartMIN(characteristic.getIntValue(FORMAT_UINT8, 5));
        sleep200D.setEndHR(characteristic.getIntValue(FORMAT_UINT8, 6));
        sleep200D.setEndMIN(characteristic.getIntValue(FORMAT_UINT8, 7));
        sleep200D.setLightSleepHR(characteristic.getIntValue(FORMAT_UINT8, 8));
        sleep200D.setLightSleepMIN(characteristic.getIntValue(FORMAT_UINT8, 9));
        sleep200D.setDeepSleepHR(characteristic.getIntValue(FORMAT_UINT8, 10));
        sleep200D.setDeepSleepMIN(characteristic.getIntValue(FORMAT_UINT8, 11));
        sleep200D.setTotalPackage(characteristic.getIntValue(FORMAT_UINT8, 12));
        sleep200D.setSerialNumber(characteristic.getIntValue(FORMAT_UINT8, 13));
        return sleep200D;
    }

    /**
     * Same framing as sleep data (year, month, day first; package total and serial at 12 and 13),
     * but walk and run steps are uint16 values at offsets 4 and 6, followed by walk and run
     * hour/minute pairs.
     */
    public static Step200E decodeTenMinuteDate200E(BluetoothGattCharacteristic characteristic) {

        byte[] data = characteristic.getValue();
        LogUtil.dd("decode step :", data);

        Step200E step200E = new Step200E();

        step200E.setYear(characteristic.getIntValue(FORMAT_UINT16, 0));
        step200E.setMonth(characteristic.getIntValue(FORMAT_UINT8, 2));
        step200E.setDay(characteristic.getIntValue(FORMAT_UINT8, 3));
        step200E.setStepOfWalk(characteristic.getIntValue(FORMAT_UINT16, 4));
        step200E.setStepOfRun(characteristic.getIntValue(FORMAT_UINT16, 6));
        step200E.setHrOfWalkTime(characteristic.getIntValue(FORMAT_UINT8, 8));
        step200E.setMinOfWalkTime(characteristic.getIntValue(FORMAT_UINT8, 9));
        step200E.setHrOfRunTime(characteristic.getIntValue(FORMAT_UINT8, 10));
        step200E.setMinOfRunTime(characteristic.getIntValue(FORMAT_UINT8, 11));
        step200E.setTotalPackage(characteristic.getIntValue(FORMAT_UINT8, 12));
        step200E.setSerialNumber(characteristic.getIntValue(FORMAT_UINT8, 13));

        return step200E;
    }

    /**
     * Each 4-byte little-endian record is split into bit fields: month bits 0 to 3, day 4 to 8,
     * hour 9 to 13, minute 14 to 19, mode 20 to 22, completed bit 23 and heart rate bits 24 to 31.
     */
    public static ArrayList<HeartRate2010> decodeHeartRate2010(BluetoothGattCharacteristic characteristic) {
        ArrayList<HeartRate2010> heartRate2010ArrayList = new ArrayList<>();
        byte[] data = characteristic.getValue();
        LogUtil.dd("decode heart rate:", data);
        for (int offset = 0; offset < data.length; offset += 4) {
            try {
                HeartRate2010 heartRate2010 = new HeartRate2010();
                // Bytes F3 90 97 48 give 0x489790F3, which decodes to month 3, day 15, hour 8,
                // minute 30, mode 1, completed, and a rate of 72. A trailing record shorter than 4
                // bytes makes getIntValue return null, which fails on unboxing.
                String heartRateSet = toCharBinaryString(characteristic.getIntValue(FORMAT_UINT32, offset), 32);
                int hrMonth = Integer.valueOf(heartRateSet.substring(28, 32), 2);
                int hrDay = Integer.valueOf(heartRateSet.substring(23, 28), 2);
                int hrHour = Integer.valueOf(heartRateSet.substring(18, 23), 2);
                int hrMinute = Integer.valueOf(heartRateSet.substring(12, 18), 2);
                int mode = Integer.valueOf(heartRateSet.substring(9, 12), 2);
                boolean completed = heartRateSet.charAt(8) == '1';
                int heartRate = Integer.valueOf(heartRateSet.substring(0, 8), 2);

                heartRate2010.setMonth(hrMonth);
                heartRate2010.setDay(hrDay);
                heartRate2010.setHour(hrHour);
                heartRate2010.setMinute(hrMinute);
                heartRate2010.setMode(mode);
                heartRate2010.setCompleted(completed);
                heartRate2010.setHeartRate(heartRate);
                heartRate2010ArrayList.add(heartRate2010);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return heartRate2010ArrayList;
    }


    private static ImageIdentifyFFC1 decodeImageIdentifyFFC1(BluetoothGattCharacteristic characteristic) {
        byte[] metadata = characteristic.getValue();
        return new ImageIdentifyFFC1(metadata);
    }

    private static ImageStatusFFC4 decodeImageStatusFFC4(BluetoothGattCharacteristic characteristic) {
        // The status is the first byte, unsigned.
        int statusCode = characteristic.getIntValue(FORMAT_UINT8, 0);
        return new ImageStatusFFC4(statusCode);
    }

    private static ImageBlockFFC2 decodeImageBlockFFC2(BluetoothGattCharacteristic characteristic) {
        // The block number is a little-endian uint16, so bytes 05 01 give 261.
        int blockNumber = characteristic.getIntValue(FORMAT_UINT16, 0);
        return new ImageBlockFFC2(blockNumber);
    }


    /**
     * Left-pads Integer.toBinaryString with zeros up to size, so (5, 8) gives "00000101" and bit n
     * lands at charAt(size-1-n). It never truncates: a value wider than size, or any negative int,
     * returns the longer string unchanged, and that shifts the indexes callers rely on.
     */
    public static String toCharBinaryString(int anInt, int size) {
        String s = Integer.toBinaryString(anInt);
        while (s.length() < size) {
            s = "0" + s;
        }
        return s;
    }


}
