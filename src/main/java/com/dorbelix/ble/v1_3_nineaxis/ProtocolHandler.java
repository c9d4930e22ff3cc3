/*
 * Adapts a wearable's BLE protocol onto a shared AppNewBleHelper. Each read, write and notify
 * method builds a BluetoothCommand through BluetoothCommandFactory, queues it on the helper and
 * returns that command's success Single, sometimes mapped to a Boolean or a derived view. The GATT
 * callback installed in the constructor completes these commands: after a successful read or write
 * it takes the head of the queue and hands it the decoded value, or raw bytes for request-notify
 * commands; after a failure it clears the queue. The callback pairs each response with the queue
 * head without comparing UUIDs, so responses must arrive in the order their commands were queued.
 * Unsolicited notifications are decoded and routed by runtime type into PublishSubjects, and each
 * state notification is fanned out into four derived streams.
 */
package com.dorbelix.ble.v1_3_nineaxis;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.dorbelix.ble.AppNewBleHelper;
import com.dorbelix.ble.BleConstants;
import com.dorbelix.ble.IBaseAppBleHelper;
import com.dorbelix.ble.model.ImageBlockFFC2;
import com.dorbelix.ble.model.ImageIdentifyFFC1;
import com.dorbelix.ble.model.ImageStatusFFC4;
import com.dorbelix.ble.util.BluetoothCommand;
import com.dorbelix.ble.util.BluetoothCommandFactory;
import com.dorbelix.ble.util.RequestNotifyBluetoothCommand;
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

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.nio.ByteBuffer;
import java.text.ParseException;
import java.util.List;

/**
 * Implements IBaseAppBleHelper by passing connection and queue handling to AppNewBleHelper, while
 * encoding this protocol's payloads itself.
 */
public class ProtocolHandler extends IBaseAppBleHelper {

    /**
     * Owns the connection and the command queue; every command built here is queued on it, and its
     * callback drives their completion.
     */
    private AppNewBleHelper mAppNewBleHelper;

    /**
     * Completes queued commands and routes notifications; it only takes effect once the
     * constructor registers it on the helper.
     */
    private AppNewBleHelper.AppNewBleHelperCallback mAppNewBleHelperCallback = new AppNewBleHelper.AppNewBleHelperCallback() {
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            LogUtil.dd("onCharacteristicRead", characteristic.getUuid(), characteristic.getValue());
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // The head of the queue is taken as the command this read answers. Its Single
                // receives whatever TtcBleCharacterDecoder returns for the characteristic, so the
                // command's declared type must match the decoder's output for that UUID.
                BluetoothCommand bluetoothCommand = mAppNewBleHelper.dequeueCommand();
                bluetoothCommand.onSuccess(TtcBleCharacterDecoder.decode(characteristic));
            } else {
                // On a failed read nothing is dequeued; the whole queue is cleared instead, and
                // this callback emits nothing to the failing command's Single.
                mAppNewBleHelper.clearCommandQueue();
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            LogUtil.dd("onCharacteristicWrite", characteristic.getUuid(), characteristic.getValue());
            if (status == BluetoothGatt.GATT_SUCCESS) {
                BluetoothCommand bluetoothCommand = mAppNewBleHelper.dequeueCommand();
                // Request-notify commands get the raw written bytes rather than a decoded model;
                // every caller shown here maps that result to true and ignores its content.
                if (bluetoothCommand instanceof RequestNotifyBluetoothCommand) {
                    bluetoothCommand.onSuccess(characteristic.getValue());
                } else {
                    bluetoothCommand.onSuccess(TtcBleCharacterDecoder.decode(characteristic));
                }
            } else {
                mAppNewBleHelper.clearCommandQueue();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            LogUtil.dd("onCharacteristicChanged", characteristic.getUuid(), characteristic.getValue());
            // Notifications are not tied to any queued command. The runtime type of the decoded
            // object picks the target subject, and a value of any type not listed below is dropped
            // without error.
            Object decoded = TtcBleCharacterDecoder.decode(characteristic);
            // Nine-axis samples are emitted twice: once on the subject inside subjects and once on
            // the public onMotion9Axis200C field.
            if (decoded instanceof Motion9Axis200C) {
                subjects.onMotion9Axis200C.onNext((Motion9Axis200C) decoded);
                onMotion9Axis200C.onNext((Motion9Axis200C) decoded);
            } else if (decoded instanceof State200B) {
                // States go through stateSubject, whose subscription made in initialize splits
                // each one into bind, heart-rate, timely-data and battery views.
                stateSubject.onNext((State200B) decoded);
            } else if (
                    decoded instanceof List && ((List) decoded).size() > 0
                            && ((List) decoded).get(0) instanceof HeartRate2010
            ) {
                subjects.onHeartRate2010.onNext((List<HeartRate2010>) decoded);
            } else if (decoded instanceof ImageIdentifyFFC1) {
                subjects.onImageIdentifyFFC1.onNext((ImageIdentifyFFC1) decoded);
            } else if (decoded instanceof ImageBlockFFC2) {
                subjects.onImageBlockFFC2.onNext((ImageBlockFFC2) decoded);
            } else if (decoded instanceof ImageStatusFFC4) {
                subjects.onImageStatusFFC4.onNext((ImageStatusFFC4) decoded);
            } else if (decoded instanceof Step200E) {
                onWalkRunData200E.onNext((Step200E) decoded);
            } else if (decoded instanceof Sleep200D) {
                onSleepingData200D.onNext((Sleep200D) decoded);
            }
        }
    };

    /**
     * These three public subjects are created in initialize. Each call to initialize replaces
     * them, so anything subscribed to the earlier instances stops receiving.
     */
    public PublishSubject<Step200E> onWalkRunData200E;
    public PublishSubject<Sleep200D> onSleepingData200D;
    public PublishSubject<Motion9Axis200C> onMotion9Axis200C;

    /**
     * Registers this handler's callback on the helper first, then builds the subjects in
     * initialize.
     */
    public ProtocolHandler(AppNewBleHelper appNewBleHelper) {
        mAppNewBleHelper = appNewBleHelper;
        mAppNewBleHelper.setAppNewBleHelperCallback(mAppNewBleHelperCallback);
        initialize();
    }

    /**
     * Builds a fresh Subjects and the three public subjects. stateSubject is not created here, but
     * each call adds one more subscription to it. Because the consumer reads the subjects field
     * when a state arrives, calling initialize twice makes every state reach the current Subjects
     * twice.
     */
    public void initialize() {
        LogUtil.dd("initialize protocol handler");
        subjects = new Subjects();
        stateSubject.subscribe(new Consumer<State200B>() {
            @Override
            public void accept(State200B state200B) throws Exception {
                // Each incoming state yields four derived objects, pushed in this order: bind,
                // heart rate, timely data, battery.
                subjects.onState200BBind.onNext(state200B.createBind());
                subjects.onState200BHeartRate.onNext(state200B.createHeartRate());
                subjects.onState200BTimelyData.onNext(state200B.createTimelyData());
                subjects.onState200BBattery.onNext(state200B.createBattery());
            }
        });
        onWalkRunData200E = PublishSubject.create();
        onSleepingData200D = PublishSubject.create();
        onMotion9Axis200C = PublishSubject.create();
    }

    /**
     * This method and the connection and queue methods after it pass straight through to the
     * helper; this class keeps no extra state for them.
     */
    @Override
    public boolean isChangeAutoConnect() {
        return mAppNewBleHelper.isChangeAutoConnect();
    }

    @Override
    public boolean connect(String address) {
        return mAppNewBleHelper.connect(address);
    }

    @Override
    public void tryDisconnect() {
        mAppNewBleHelper.tryDisconnect();
    }

    @Override
    public boolean isConnected() {
        return mAppNewBleHelper.isConnected();
    }

    @Override
    public void queueCommand(BluetoothCommand bluetoothCommand) {
        mAppNewBleHelper.queueCommand(bluetoothCommand);
    }

    /**
     * Dequeuing here removes the command the GATT callback would otherwise pair with the next
     * response, so later responses would be matched to the wrong commands.
     */
    @Override
    public BluetoothCommand<Object> dequeueCommand() {
        return mAppNewBleHelper.dequeueCommand();
    }

    @Override
    public void releaseCommandLock() {
        mAppNewBleHelper.releaseCommandLock();
    }

    @Override
    public void clearCommandQueue() {
        mAppNewBleHelper.clearCommandQueue();
    }

    @Override
    public Single<BluetoothGatt> discoverServices() {
        return mAppNewBleHelper.discoverServices();
    }

    /**
     * Every read uses the same steps: create the read command for the 2000 service, queue it, and
     * return its success Single. That Single completes only when the callback dequeues this
     * command after a successful read.
     */
    @Override
    public Single<BodyData2001> readBodyData() {
        BluetoothCommand<BodyData2001> bluetoothCommand = BluetoothCommandFactory.createReadBluetoothCommand(
                BleConstants.SERVICE_2000,
                BleUuids.CHARACTERISTIC_BODY_DATA
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess();
    }

    @Override
    public Single<BodyData2001> writeBodyData(BodyData2001 bodyData2001) {
        // ByteBuffer writes the step goal big-endian, and the payload then takes those bytes in
        // reverse, so the goal travels little-endian. A goal of 10000 (0x00002710) buffers as 00
        // 00 27 10 and is sent as 10 27 00 00.
        byte[] stepGoalBytes = ByteBuffer.allocate(4).putInt(bodyData2001.getStepGoal()).array();
        // The payload is 8 bytes: height, weight, walk argument, run argument, then the 4-byte
        // goal. Each of the first four is cast to one byte, so only the low 8 bits survive; a
        // height of 300 (0x12C) is sent as 0x2C, which is 44.
        byte[] bytes = new byte[]{
                (byte) bodyData2001.getHeight(),
                (byte) bodyData2001.getWeight(),
                (byte) bodyData2001.getArgWalk(),
                (byte) bodyData2001.getArgRun(),
                stepGoalBytes[3],
                stepGoalBytes[2],
                stepGoalBytes[1],
                stepGoalBytes[0],
        };

        BluetoothCommand<BodyData2001> bluetoothCommand = BluetoothCommandFactory.create2000WriteBluetoothCommand(
                BleUuids.CHARACTERISTIC_BODY_DATA,
                bytes
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess();
    }

    @Override
    public Single<ClockTime2002> writeClock(ClockTime2002 clockTime2002) {
        int year = clockTime2002.getYear();
        int month = clockTime2002.getMonth();
        int day = clockTime2002.getDay();
        int hour = clockTime2002.getHour();
        int minute = clockTime2002.getMinute();
        int second = clockTime2002.getSecond();
        int week = clockTime2002.getWeek();

        // The year is cut to 16 bits and sent low byte first; a value of 0x0102 buffers as 01 02
        // and goes out as 02 01.
        byte[] yearBytes = ByteBuffer.allocate(2).putShort((short) year).array();
        // The payload is 8 bytes: two year bytes, then month, day, hour, minute, second and week,
        // each cast to a single byte.
        byte[] bytes = new byte[]{
                yearBytes[1],
                yearBytes[0],
                (byte) month,
                (byte) day,
                (byte) hour,
                (byte) minute,
                (byte) second,
                (byte) week,
        };

        BluetoothCommand<ClockTime2002> bluetoothCommand = BluetoothCommandFactory.create2000WriteBluetoothCommand(
                BleUuids.CHARACTERISTIC_CLOCK_TIME,
                bytes
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess();
    }

    @Override
    public Single<AlertClock2003> readAlarmClock() {
        LogUtil.dd("readAlarmClock");
        BluetoothCommand<AlertClock2003> bluetoothCommand = BluetoothCommandFactory.createReadBluetoothCommand(
                BleConstants.SERVICE_2000,
                BleUuids.CHARACTERISTIC_ALARM_CLOCK
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess();
    }

    @Override
    public Single<AlertClock2003> writeAlertClock(AlertClock2003 alertClock2003) {
        // The payload is 18 bytes: four alarms of 4 bytes each (setting, week, hour, minute), then
        // two sedentary bytes. Setting strings are parsed as base 2, so "10000001" becomes 129 and
        // is cast to the byte -127, keeping the bit pattern. A non-binary string throws
        // NumberFormatException, and fewer than four alarms throws ArrayIndexOutOfBoundsException;
        // either happens before anything is queued.
        byte[] bytes = new byte[]{
                (byte) Integer.parseInt(alertClock2003.getAlertClocks()[0].getSetting(), 2),
                (byte) (alertClock2003.getAlertClocks()[0].getWeek()),
                (byte) (alertClock2003.getAlertClocks()[0].getHour()),
                (byte) (alertClock2003.getAlertClocks()[0].getMinute()),
                (byte) Integer.parseInt(alertClock2003.getAlertClocks()[1].getSetting(), 2),
                (byte) (alertClock2003.getAlertClocks()[1].getWeek()),
                (byte) (alertClock2003.getAlertClocks()[1].getHour()),
                (byte) (alertClock2003.getAlertClocks()[1].getMinute()),
                (byte) Integer.parseInt(alertClock2003.getAlertClocks()[2].getSetting(), 2),
                (byte) (alertClock2003.getAlertClocks()[2].getWeek()),
                (byte) (alertClock2003.getAlertClocks()[2].getHour()),
                (byte) (alertClock2003.getAlertClocks()[2].getMinute()),
                (byte) Integer.parseInt(alertClock2003.getAlertClocks()[3].getSetting(), 2),
                (byte) (alertClock2003.getAlertClocks()[3].getWeek()),
                (byte) (alertClock2003.getAlertClocks()[3].getHour()),
                (byte) (alertClock2003.getAlertClocks()[3].getMinute()),
                (byte) Integer.parseInt(alertClock2003.getSedentary().getSetting(), 2),
                (byte) (alertClock2003.getSedentary().getLongSitWeek())
        };

        BluetoothCommand<AlertClock2003> bluetoothCommand = BluetoothCommandFactory.create2000WriteBluetoothCommand(
                BleUuids.CHARACTERISTIC_ALARM_CLOCK,
                bytes
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess();
    }

    @Override
    public Single<Boolean> writeVibration() {
        LogUtil.dd("writeVibration");
        // This is a request-notify command, so on success the callback gives it raw bytes rather
        // than a decoded model.
        BluetoothCommand bluetoothCommand = BluetoothCommandFactory.create2000RequestNotifyBluetoothCommand(
                BleUuids.CHARACTERISTIC_SHOCK
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        // The result is always true once the write is acknowledged; the bytes passed through are
        // ignored.
        return bluetoothCommand.getOnSuccess().map(new Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return true;
            }
        });
    }

    @Override
    public Single<Boolean> writePhoneCall() {
        LogUtil.dd("writePhoneCall");
        // Same request-notify pattern as writeVibration, but on the phone-call characteristic.
        BluetoothCommand<byte[]> bluetoothCommand = BluetoothCommandFactory.create2000RequestNotifyBluetoothCommand(
                BleUuids.CHARACTERISTIC_PHONE_CALL
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess().map(new Function<byte[], Boolean>() {
            @Override
            public Boolean apply(byte[] bytes) throws Exception {
                return true;
            }
        });
    }

    @Override
    public Single<Boolean> writeSMS() {
        LogUtil.dd("writeSMS");
        // Same request-notify pattern, on the SMS characteristic.
        BluetoothCommand<byte[]> bluetoothCommand = BluetoothCommandFactory.create2000RequestNotifyBluetoothCommand(
                BleUuids.CHARACTERISTIC_SMS
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess().map(new Function<byte[], Boolean>() {
            @Override
            public Boolean apply(byte[] bytes) throws Exception {
                return true;
            }
        });
    }

    @Override
    public Single<DisturbSetting2004> readDisturbSetting() {
        LogUtil.dd("readDisturbSetting");
        BluetoothCommand<DisturbSetting2004> bluetoothCommand = BluetoothCommandFactory.createReadBluetoothCommand(
                BleConstants.SERVICE_2000,
                BleUuids.CHARACTERISTIC_DISTURB
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess();
    }

    @Override
    public Single<DisturbSetting2004> writeDisturbSetting(DisturbSetting2004 disturbSetting2004) throws ParseException {
        LogUtil.dd("writeDisturbSetting");
        // The whole payload comes from the model's getBytes; nothing else in this method parses
        // anything.
        BluetoothCommand<DisturbSetting2004> bluetoothCommand = BluetoothCommandFactory.create2000WriteBluetoothCommand(
                BleUuids.CHARACTERISTIC_DISTURB,
                disturbSetting2004.getBytes()
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess();
    }

    @Override
    public Single<Setting2008> readSetting() {
        LogUtil.dd("readSetting");
        BluetoothCommand<Setting2008> bluetoothCommand = BluetoothCommandFactory.createReadBluetoothCommand(
                BleConstants.SERVICE_2000,
                BleUuids.CHARACTERISTIC_SETTING
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess();
    }

    /**
     * This overload takes the nine-axis Setting2008 model and writes to the same characteristic as
     * the inherited writeSetting. Java picks between the two by the static type of the argument.
     */
    public Single<com.dorbelix.ble.v1_3_nineaxis.model.Setting2008> writeSetting(
            com.dorbelix.ble.v1_3_nineaxis.model.Setting2008 setting2008
    ) {
        BluetoothCommand<com.dorbelix.ble.v1_3_nineaxis.model.Setting2008> bluetoothCommand = BluetoothCommandFactory.create2000WriteBluetoothCommand(
                BleUuids.CHARACTERISTIC_SETTING,
                setting2008.getBytes()
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess();
    }

    @Override
    public Single<Setting2008> writeSetting(Setting2008 setting2008) {
        BluetoothCommand<Setting2008> bluetoothCommand = BluetoothCommandFactory.create2000WriteBluetoothCommand(
                BleUuids.CHARACTERISTIC_SETTING,
                setting2008.getBytes()
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess();
    }

    @Override
    public Single<Bind2009> readBind() {
        BluetoothCommand<Bind2009> bluetoothCommand = BluetoothCommandFactory.createReadBluetoothCommand(
                BleConstants.SERVICE_2000,
                BleUuids.CHARACTERISTIC_BIND
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess();
    }

    @Override
    public Single<Bind2009> writeBind(final Bind2009 bind2009) {
        // Only the model's mac field is sent. The raw command type means the Single carries
        // whatever the decoder returns for the bind characteristic.
        BluetoothCommand bluetoothCommand = BluetoothCommandFactory.create2000WriteBluetoothCommand(
                BleUuids.CHARACTERISTIC_BIND,
                bind2009.mac
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess();
    }

    @Override
    public Single<Login200A> writeLogin(final Login200A login200A) {
        // As with bind, only the mac field is written, here to the login characteristic.
        BluetoothCommand bluetoothCommand = BluetoothCommandFactory.create2000WriteBluetoothCommand(
                BleUuids.CHARACTERISTIC_LOGIN,
                login200A.mac
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess();
    }

    @Override
    public Single<State200B> readState() {
        // A state obtained by reading completes this command only and never passes through
        // stateSubject, so the derived streams in Subjects see only notified states.
        BluetoothCommand<State200B> bluetoothCommand = BluetoothCommandFactory.createReadBluetoothCommand(
                BleConstants.SERVICE_2000,
                BleUuids.CHARACTERISTIC_STATE
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess();
    }

    @Override
    public Single<State200B.WalkRun> readWalkRun() {
        // This issues the same state read as readState, as a separate GATT read, and maps the
        // decoded state to its walk/run view.
        BluetoothCommand<State200B> bluetoothCommand = BluetoothCommandFactory.createReadBluetoothCommand(
                BleConstants.SERVICE_2000,
                BleUuids.CHARACTERISTIC_STATE
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess().map(new Function<State200B, State200B.WalkRun>() {
            @Override
            public State200B.WalkRun apply(State200B state200B) throws Exception {
                return state200B.createWalkRun();
            }
        });
    }

    @Override
    public Single<State200B.TimelyData> readTimelyData() {
        // Also a separate state read, mapped to the timely-data view.
        BluetoothCommand<State200B> bluetoothCommand = BluetoothCommandFactory.createReadBluetoothCommand(
                BleConstants.SERVICE_2000,
                BleUuids.CHARACTERISTIC_STATE
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess().map(new Function<State200B, State200B.TimelyData>() {
            @Override
            public State200B.TimelyData apply(State200B state200B) throws Exception {
                return state200B.createTimelyData();
            }
        });
    }

    @Override
    public Single<Boolean> notifyState(final boolean enable) {
        // The result is the flag that was requested, not a value read back from the device; it is
        // emitted once the enable or disable write succeeds.
        BluetoothCommand bluetoothCommand = BluetoothCommandFactory.create2000NotifyBluetoothLeCommand(
                BleUuids.CHARACTERISTIC_STATE,
                enable
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess().map(new Function<byte[], Boolean>() {
            @Override
            public Boolean apply(byte[] bytes) throws Exception {
                return enable;
            }
        });
    }

    @Override
    public Single<Boolean> notifyExercise(final boolean enable) {
        // Enables or disables notifications on the nine-axis characteristic. While enabled,
        // samples arrive through onCharacteristicChanged and reach both Motion9Axis200C subjects.
        BluetoothCommand bluetoothCommand = BluetoothCommandFactory.create2000NotifyBluetoothLeCommand(
                BleUuids.CHARACTERISTIC_9_AXIS,
                enable
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess().map(new Function<byte[], Boolean>() {
            @Override
            public Boolean apply(byte[] bytes) throws Exception {
                return enable;
            }
        });
    }

    @Override
    public Single<Boolean> notifyHeartRateData(final boolean enable) {
        // While enabled, heart-rate notifications arrive as lists and reach
        // subjects.onHeartRate2010 through the list check in the callback.
        BluetoothCommand bluetoothCommand = BluetoothCommandFactory.create2000NotifyBluetoothLeCommand(
                BleUuids.CHARACTERISTIC_HEART_RATE_DATA,
                enable
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess().map(new Function<byte[], Boolean>() {
            @Override
            public Boolean apply(byte[] bytes) throws Exception {
                return enable;
            }
        });
    }

    @Override
    public Single<Boolean> requestNotifyHeartRateData() {
        // Sends a request-notify command; the heart-rate data itself comes later as notifications,
        // not through this Single, which only reports true.
        BluetoothCommand<byte[]> bluetoothCommand = BluetoothCommandFactory.create2000RequestNotifyBluetoothCommand(
                BleUuids.CHARACTERISTIC_HEART_RATE_DATA
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess().map(new Function<byte[], Boolean>() {
            @Override
            public Boolean apply(byte[] bytes) throws Exception {
                return true;
            }
        });
    }

    @Override
    public Single<ImageIdentifyFFC1> writeOadImageIdentify(byte[] metadata) {
        // OAD commands use the OAD factory methods and the BleConstants characteristic UUIDs
        // rather than the 2000 service. The Single carries whatever the decoder returns for the
        // identify characteristic after the write is acknowledged.
        BluetoothCommand bluetoothCommand = BluetoothCommandFactory.createOadWriteBluetoothCommand(
                BleConstants.CHARACTERISTIC_OAD_IMAGE_IDENTIFY,
                metadata
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess();
    }

    @Override
    public Single<Boolean> notifyOadImageIdentify(final boolean enable) {
        // While enabled, identify notifications are routed to subjects.onImageIdentifyFFC1.
        BluetoothCommand<byte[]> bluetoothCommand = BluetoothCommandFactory.createOadNotifyBluetoothLeCommand(
                BleConstants.CHARACTERISTIC_OAD_IMAGE_IDENTIFY,
                enable
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess().map(new Function<byte[], Boolean>() {
            @Override
            public Boolean apply(byte[] bytes) throws Exception {
                return enable;
            }
        });
    }

    @Override
    public Single<ImageBlockFFC2> writeOadImageBlock(byte[] blockNumberImageBlock) {
        // The Single completes with the decoder's output once the block write is acknowledged.
        // Block notifications reach subjects.onImageBlockFFC2 separately.
        BluetoothCommand<ImageBlockFFC2> bluetoothCommand = BluetoothCommandFactory.createOadWriteBluetoothCommand(
                BleConstants.CHARACTERISTIC_OAD_IMAGE_BLOCK,
                blockNumberImageBlock
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess();
    }

    @Override
    public Single<Boolean> notifyOadImageBlock(final boolean enable) {
        BluetoothCommand<byte[]> bluetoothCommand = BluetoothCommandFactory.createOadNotifyBluetoothLeCommand(
                BleConstants.CHARACTERISTIC_OAD_IMAGE_BLOCK,
                enable
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess().map(new Function<byte[], Boolean>() {
            @Override
            public Boolean apply(byte[] bytes) throws Exception {
                return enable;
            }
        });
    }

    @Override
    public Single<Boolean> notifyOadImageStatus(final boolean enable) {
        // The status characteristic is never written or read here; its values arrive only as
        // notifications routed to subjects.onImageStatusFFC4.
        BluetoothCommand<byte[]> bluetoothCommand = BluetoothCommandFactory.createOadNotifyBluetoothLeCommand(
                BleConstants.CHARACTERISTIC_OAD_IMAGE_STATUS,
                enable
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess().map(new Function<byte[], Boolean>() {
            @Override
            public Boolean apply(byte[] bytes) throws Exception {
                return enable;
            }
        });
    }

    public Single<Boolean> notifySleepingData(final boolean enable) {
        // While enabled, Sleep200D notifications are pushed to onSleepingData200D.
        BluetoothCommand bluetoothCommand = BluetoothCommandFactory.create2000NotifyBluetoothLeCommand(
                BleUuids.CHARACTERISTIC_SLEEP_DATA,
                enable
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess().map(new Function<byte[], Boolean>() {
            @Override
            public Boolean apply(byte[] bytes) throws Exception {
                return enable;
            }
        });
    }

    public Single<Boolean> deleteSleep(int totalDataNumber) {
        // The count is sent as a single byte, so only its low 8 bits survive: 300 goes out as 44.
        // deleteSleep(0) sends exactly the same payload as requestNotifySleepingData.
        BluetoothCommand<byte[]> bluetoothCommand = BluetoothCommandFactory.create2000WriteBluetoothCommand(
                BleUuids.CHARACTERISTIC_SLEEP_DATA,
                new byte[]{(byte) totalDataNumber}
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess().map(new Function<byte[], Boolean>() {
            @Override
            public Boolean apply(byte[] bytes) throws Exception {
                return true;
            }
        });
    }

    public Single<Boolean> requestNotifySleepingData() {
        // Writes one zero byte to the sleep characteristic. The sleep records themselves come back
        // as notifications on onSleepingData200D; this Single only reports true.
        BluetoothCommand<byte[]> bluetoothCommand = BluetoothCommandFactory.create2000WriteBluetoothCommand(
                BleUuids.CHARACTERISTIC_SLEEP_DATA,
                new byte[]{0x00}
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess().map(new Function<byte[], Boolean>() {
            @Override
            public Boolean apply(byte[] bytes) throws Exception {
                return true;
            }
        });
    }

    public Single<Boolean> requestNotifySteps() {
        // Same as the sleep request, but on the walk/run characteristic; Step200E records arrive
        // on onWalkRunData200E.
        BluetoothCommand<byte[]> bluetoothCommand = BluetoothCommandFactory.create2000WriteBluetoothCommand(
                BleUuids.CHARACTERISTIC_WALK_RUN_DATA,
                new byte[]{0x00}
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess().map(new Function<byte[], Boolean>() {
            @Override
            public Boolean apply(byte[] bytes) throws Exception {
                return true;
            }
        });
    }

    public Single<Boolean> deleteSteps(int totalDataNumber) {
        // As with deleteSleep, the count is truncated to one byte, and a count of 0 matches the
        // payload of requestNotifySteps.
        BluetoothCommand<byte[]> bluetoothCommand = BluetoothCommandFactory.create2000WriteBluetoothCommand(
                BleUuids.CHARACTERISTIC_WALK_RUN_DATA,
                new byte[]{(byte) totalDataNumber}
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess().map(new Function<byte[], Boolean>() {
            @Override
            public Boolean apply(byte[] bytes) throws Exception {
                return true;
            }
        });
    }

    public Single<Boolean> notifyWalkRunData(final boolean enable) {
        // While enabled, Step200E notifications are pushed to onWalkRunData200E; the result echoes
        // the requested flag.
        BluetoothCommand bluetoothCommand = BluetoothCommandFactory.create2000NotifyBluetoothLeCommand(
                BleUuids.CHARACTERISTIC_WALK_RUN_DATA,
                enable
        );
        mAppNewBleHelper.queueCommand(bluetoothCommand);
        return bluetoothCommand.getOnSuccess().map(new Function<byte[], Boolean>() {
            @Override
            public Boolean apply(byte[] bytes) throws Exception {
                return enable;
            }
        });
    }

}
