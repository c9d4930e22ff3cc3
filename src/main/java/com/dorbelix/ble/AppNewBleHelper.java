/*
 * Wraps one Android BLE GATT connection in a process-wide singleton and reports its state through
 * RxJava subjects. connect opens a direct link, and the GATT callback then reopens the device with
 * autoConnect enabled, publishing state only for the handle held in bluetoothGatt. GATT operations
 * are queued and run one at a time: a single-thread executor runs each command after taking the
 * one-permit commandLock. The matching completion callback then dequeues the head command and
 * frees the lock. Any DISCONNECTED published after the initial default closes every handle and
 * fails all pending commands.
 */
package com.dorbelix.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;

import com.dorbelix.ble.util.BluetoothCommand;
import com.dorbelix.ble.util.BluetoothCommandFactory;
import com.dorbelix.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

public class AppNewBleHelper {

    public enum ConnectionState {
        STATE_DISCONNECTED,
        STATE_CONNECTING,
        STATE_CONNECTED,
        STATE_DISCONNECTING
    }

    public Subjects subjects = new Subjects();

    public class Subjects {
        /**
         * Starts as STATE_DISCONNECTED, so new subscribers always get a current value; the enum
         * order matches BluetoothProfile's 0 to 3 state codes, which the callback uses as
         * ordinals.
         */
        public BehaviorSubject<ConnectionState> onConnectionStateChange = BehaviorSubject.createDefault(ConnectionState.STATE_DISCONNECTED);
        public BehaviorSubject<List<BluetoothGattService>> onServicesDiscovered = BehaviorSubject.create();
    }

    private Context context;
    private AppNewBleHelperCallback appNewBleHelperCallback;
    private static AppNewBleHelper appNewBleHelper;
    /**
     * Requested after a successful service discovery; setMTU sends it only when above 20.
     */
    private static final int MTU = 512;
    private BluetoothManager bluetoothManager;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothDevice bluetoothDevice;
    private BluetoothGatt bluetoothGatt;
    /**
     * True once the callback has switched this connection to an autoConnect handle; connect resets
     * it to false for each new attempt.
     */
    private boolean isChangeAutoConnect;
    /**
     * One fair permit, so at most one queued command is executing at a time; it is taken by the
     * executor and given back by dequeueCommand or clearCommandQueue.
     */
    Semaphore commandLock = new Semaphore(1, true);
    /**
     * Collects every handle opened by connect or seen by the callback, so disconnect can
     * disconnect and close them all.
     */
    private List<BluetoothGatt> mBluetoothGattList = new ArrayList<>();
    private ConcurrentLinkedQueue<BluetoothCommand> commandQueue = new ConcurrentLinkedQueue<>();
    private Executor mCommandExecutor = Executors.newSingleThreadExecutor();

    /**
     * 单例
     */
    public static AppNewBleHelper getInstance(Context context) {
        // Creates the instance on the first call; later calls return it and ignore their context
        // argument.
        if (appNewBleHelper == null) {
            appNewBleHelper = new AppNewBleHelper(context);
        }
        return appNewBleHelper;
    }

    /**
     * 私有建構方法
     */
    private AppNewBleHelper(Context context){
        this.context = context;
        initialize();
        initializeCharacteristicSubjectHandler();
    }

    /**
     * 初始化
     */
    private boolean initialize(){

        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                return false;
            }
        }

        // Returns false when no BluetoothManager or adapter is available, leaving bluetoothAdapter
        // null, so connect then refuses every address.
        bluetoothAdapter = bluetoothManager.getAdapter();
        //若初始化得到的adapter為空，則直接返回
        if (bluetoothAdapter == null) {
            return false;
        }
        return true;
    }

    private void initializeCharacteristicSubjectHandler() {
        // skip(1) drops the replayed default, so only a DISCONNECTED published later closes
        // handles and fails queued commands with ConnectException.
        subjects.onConnectionStateChange
                .skip(1)
                .subscribe(new Consumer<ConnectionState>() {
                    @Override
                    public void accept(ConnectionState connectionState) throws Exception {
                        if (connectionState == ConnectionState.STATE_DISCONNECTED) {
                            disconnect();
                            clearCommandQueue();
                        }
                    }
                });
    }

    public boolean isChangeAutoConnect() {
        return isChangeAutoConnect;
    }

    /**
     * 連線裝置
     * @param address   欲連接的裝置地址
     */
    public synchronized boolean connect(String address){
        LogUtil.ii("connect()", bluetoothGatt, "Address:", address);

        // Returns true once a connection attempt has started, not when the link is up; success
        // arrives later as a published CONNECTED.
        if(bluetoothAdapter == null || address == null)
        {
            LogUtil.ww("BluetoothAdapter not initialized or unspecified address.");
            return false;
        }

        /* 判斷是否有已連線的Device  */
        if(bluetoothGatt != null && bluetoothGatt.getDevice().getAddress().equals(address)) {
            LogUtil.dd("Trying to use an existing mBluetoothGatt for connection.", bluetoothGatt);

            // The connection state is queried for bluetoothDevice, the device from the last
            // connect call; if it is not connected, the stale handle is closed and a fresh attempt
            // follows.
            int state = bluetoothManager.getConnectionState(bluetoothDevice, BluetoothProfile.GATT);
            if (state == BluetoothProfile.STATE_CONNECTED) {
                subjects.onConnectionStateChange.onNext(ConnectionState.STATE_CONNECTED);
                return true;
            }else {
                bluetoothGatt.close();
                bluetoothGatt = null;
            }
        }

        bluetoothDevice = bluetoothAdapter.getRemoteDevice(address);

        if(bluetoothDevice == null)
        {
            LogUtil.ww("Device not found.  Unable to connect.");
            return false;
        }

        // The direct handle joins mBluetoothGattList but not bluetoothGatt, so its events are not
        // published until the callback opens the autoConnect handle.
        isChangeAutoConnect = false;
        // We want to directly connect to the device, so we are setting the autoConnect
        // parameter to false.
        //實際與設備BLE進行連接
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBluetoothGattList.add(bluetoothDevice.connectGatt(context, false,
                    bluetoothGattCallback, BluetoothDevice.TRANSPORT_LE));
        }else {
            mBluetoothGattList.add(bluetoothDevice.connectGatt(context, false,
                    bluetoothGattCallback));
        }

        LogUtil.dd("Trying to create a new connection.", bluetoothGatt);
        return true;
    }

    public void tryDisconnect() {
        disconnect();
        // Publishing DISCONNECTED also fires the subscriber set up in the constructor, which runs
        // disconnect again and fails every queued command.
        subjects.onConnectionStateChange.onNext(ConnectionState.STATE_DISCONNECTED);
    }
    public void notifyDeviceListUpdate() {
        // Emitting DISCONNECTING first makes the following DISCONNECTED a change even after
        // distinctUntilChanged, so observers see it again.
        subjects.onConnectionStateChange.onNext(ConnectionState.STATE_DISCONNECTING);
        subjects.onConnectionStateChange.onNext(ConnectionState.STATE_DISCONNECTED);
    }
    /**
     * 斷開蓝牙连接
     */
    private synchronized void disconnect()
    {
        LogUtil.ii("disconnect");
        if(bluetoothGatt == null)
        {
            LogUtil.ww("BluetoothAdapter not initialized");
        }
        try {
            // Every handle opened by connect or the callback is closed. bluetoothGatt joins the
            // list first, since it may not have reported any state yet.
            if (bluetoothGatt != null && !mBluetoothGattList.contains(bluetoothGatt)) {
                mBluetoothGattList.add(bluetoothGatt);
            }
            if(mBluetoothGattList.size() >0){
                for (BluetoothGatt gatt: mBluetoothGattList){
                    LogUtil.ww("disconnect gatt:", gatt.toString());
                    gatt.disconnect();
                    gatt.close();
                }
                mBluetoothGattList.clear();
            } else if (bluetoothGatt != null) {
                bluetoothGatt.disconnect();
                bluetoothGatt.close();
            }
            // Clearing bluetoothGatt makes later commands run against a null handle until a new
            // connection sets it.
            bluetoothGatt = null;

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public boolean isConnected() {
        // Reads the subject's latest value rather than asking the Bluetooth stack.
        return subjects.onConnectionStateChange.getValue() == ConnectionState.STATE_CONNECTED;
    }

    public void queueCommand(final BluetoothCommand command) {
        synchronized (commandQueue) {
            commandQueue.add(command);
            // The runnable captures bluetoothGatt as it is now, which may be null, and the
            // single-thread executor keeps commands in queue order.
            mCommandExecutor.execute(new ExecuteCommandRunnable(command, bluetoothGatt));
        }
    }

    public BluetoothCommand<Object> dequeueCommand() {

        // Takes the oldest pending command, which is the one whose result just arrived, and frees
        // the lock so the next runnable can execute.
        BluetoothCommand<Object> command = commandQueue.poll();
        releaseCommandLock();

        return command;
    }

    public void releaseCommandLock() {
        synchronized (commandLock) {
                // Releases only when no permit is free, so repeated calls never raise the count
                // above one.
                if (commandLock.availablePermits() == 0)
                commandLock.release();
        }
    }


    public synchronized void clearCommandQueue() {
        LogUtil.ww("clearCommandQueue");

        synchronized (commandQueue) {
            // Each pending command gets a ConnectException before the queue is emptied, so none of
            // their subscribers waits forever.
            for (BluetoothCommand command : commandQueue) {
                command.onError(new ConnectException());
            }
            commandQueue.clear();
        }

        releaseCommandLock();
    }

    public Single<BluetoothGatt> discoverServices() {
        // Defer creates and queues a new discovery command on each subscription rather than when
        // discoverServices is called.
        return Single.defer(new Callable<SingleSource<BluetoothGatt>>() {
            @Override
            public SingleSource<BluetoothGatt> call() throws Exception {
                BluetoothCommand<BluetoothGatt> command = BluetoothCommandFactory.createDiscoverServicesBluetoothCommand();
                queueCommand(command);
                return command.getOnSuccess();
            }
        });
    }

    /**
     * BLE傳輸LOG
     */
    public String getBleLog(String tag, String log) {
        Calendar now = Calendar.getInstance();
        String time = now.getTime().toString();
        // Joins the current time, tag and message with single spaces, logs the line and returns
        // it.
        String oneLine = String.format("%s %s %s",time, tag, log);
        LogUtil.dd(oneLine);
        return oneLine;
    }
    class ExecuteCommandRunnable implements Runnable {
        BluetoothCommand command;
        BluetoothGatt bluetoothGatt;

        public ExecuteCommandRunnable(BluetoothCommand command, BluetoothGatt gatt) {
            this.command = command;
            this.bluetoothGatt = gatt;
        }

        @Override
        public void run() {
            // Blocks until the previous command has been completed or the queue cleared.
            commandLock.acquireUninterruptibly();

            try {
                command.execute(bluetoothGatt);
            } catch (Exception e) {
                // A failure in execute fails this command and then every other queued one.
                command.onError(e);
                clearCommandQueue();

            }

        }
    }

    /**  Callback SNIPPETS  **/

    private final BluetoothGattCallback bluetoothGattCallback = new BluetoothGattCallback(){


        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);

            LogUtil.ii("onConnectionStateChange", gatt, gatt.getDevice().getName(), gatt.getDevice().getAddress(), "status", status, "newState", ConnectionState.values()[newState]);

            boolean publish;
            // Holding the helper's lock keeps this handle switch consistent with connect and
            // disconnect, which are synchronized on the same object.
            synchronized (AppNewBleHelper.this) {
                if (!mBluetoothGattList.contains(gatt)) {
                    mBluetoothGattList.add(gatt);
                }

                // While no tracked handle exists, a disconnect of the first direct attempt closes
                // it and retries once with autoConnect true.
                if (!isChangeAutoConnect && bluetoothGatt ==null
                        && newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        gatt.close();
                        isChangeAutoConnect = true;
                        bluetoothGatt = bluetoothDevice.connectGatt(context, true, this, BluetoothDevice.TRANSPORT_LE);
                    }else {
                        gatt.close();
                        isChangeAutoConnect = true;
                        bluetoothGatt = bluetoothDevice.connectGatt(context, true, this);
                    }
                    return;
                }

                //ChangeAutoConnect = false 是否已切換為自動連線
                //連線狀態為已連線
                if (newState == BluetoothProfile.STATE_CONNECTED && !isChangeAutoConnect) {

                    isChangeAutoConnect = true;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //實際與設備BLE進行連接
                        bluetoothGatt = bluetoothDevice.connectGatt(context, true,
                                this, BluetoothDevice.TRANSPORT_LE);

                    }else {
                        //實際與設備BLE進行連接
                        bluetoothGatt = bluetoothDevice.connectGatt(context, true,
                                this);
                    }
                }

                // Only the current handle's events reach subscribers; for example a CONNECTED (2)
                // from the direct handle is dropped, while one from the autoConnect handle is
                // published as values()[2], STATE_CONNECTED.
                publish = bluetoothGatt != null && bluetoothGatt == gatt;
            }

            if (publish) {
                subjects.onConnectionStateChange.onNext(ConnectionState.values()[newState]);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);

            LogUtil.ii("GATT", gatt.toString(), "onServicesDiscovered state: " + status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // If no MTU request was sent, the discovery command completes here; otherwise
                // onMtuChanged completes it.
                if (!setMTU(gatt, MTU)) {
                    bluetoothGatt = gatt;
                    BluetoothCommand<Object> command = dequeueCommand();
                    command.onSuccess(gatt);
                }
                subjects.onServicesDiscovered.onNext(gatt.getServices());
            } else {
                // A failed discovery fails every queued command, not only the discovery one.
                clearCommandQueue();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);

            LogUtil.ii("onCharacteristicChanged uuid: " + characteristic.getUuid());
            LogUtil.ii("onCharacteristicChanged value length: " + characteristic.getValue().length);
            // Characteristic events are forwarded to the registered callback and neither dequeue a
            // command nor release the lock.
            appNewBleHelperCallback.onCharacteristicChanged(gatt, characteristic);

        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            LogUtil.ii("onCharacteristicRead uuid ", characteristic.getUuid(), "status", status);
            appNewBleHelperCallback.onCharacteristicRead(gatt, characteristic, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            LogUtil.ii("onCharacteristicWrite uuid ", characteristic.getUuid(), "status", status);
            appNewBleHelperCallback.onCharacteristicWrite(gatt, characteristic, status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            LogUtil.ii("onDescriptorRead", "uuid", descriptor.getUuid(), "getCharacteristic", descriptor.getCharacteristic().getUuid(),"status", status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // The read value completes the head command; a non-success status fails the whole
                // queue.
                BluetoothCommand<Object> command = dequeueCommand();
                command.onSuccess(descriptor.getValue());
            } else {
                clearCommandQueue();
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status)     {
            super.onDescriptorWrite(gatt, descriptor, status);
            LogUtil.ii("onDescriptorWrite", "uuid", descriptor.getUuid(), "getCharacteristic", descriptor.getCharacteristic().getUuid(), "status", status);

            if (status == BluetoothGatt.GATT_SUCCESS) {
                BluetoothCommand<Object> command = dequeueCommand();
                // Completes the head command with the descriptor's value, for example after a
                // notification-enable write; any other status fails all queued commands.
                command.onSuccess(descriptor.getValue());
            } else {
                clearCommandQueue();
            }
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            LogUtil.ii("onMtuChanged", "MTU:" , mtu , "Status:" ,status);
            // Completes the head command with the handle whatever the status, so the negotiated
            // MTU is only logged.
            bluetoothGatt = gatt;
            BluetoothCommand<Object> command = dequeueCommand();
            command.onSuccess(gatt);

        }

    };

    public interface AppNewBleHelperCallback {
        void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);
        void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);
        void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);
    }

    public void setAppNewBleHelperCallback(AppNewBleHelperCallback appNewBleHelperCallback) {
        this.appNewBleHelperCallback = appNewBleHelperCallback;
    }
    /**
     * 請求修改mtu值
     */
    public boolean setMTU(BluetoothGatt gatt, int mtu) {
        boolean requested = false;
        // Needs API 21 or higher and a value above 20; otherwise no request is sent and false is
        // returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mtu > 20) {
            requested = gatt.requestMtu(mtu);
            LogUtil.ii("requestMTU "+mtu+" requested="+requested);
        }
        return  requested;
    }
    public Observable<ConnectionState> observableConnectionState() {
         // Consecutive equal states are suppressed, for example a second CONNECTED that connect
         // republishes for an already connected device.
         return subjects.onConnectionStateChange.distinctUntilChanged();
    }

}
