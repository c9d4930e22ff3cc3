/*
 * Stand-in for the wristband (a device this machine lacks): a plain BLE peripheral on Robolectric's
 * Bluetooth shadows. It advertises service 0x2000 under the name the app's scanner looks for,
 * exposes the 0x2000 and OAD services on every GATT connection, answers bind, login, clock, body
 * data, setting and state reads and writes the way the app's encoders and decoders lay them out,
 * and in exercise mode (0x2008 mode 1) sends 9-axis motion packets (a summary record first) and
 * state notifications with battery and heart rate. It also does the system's part for its link:
 * Robolectric's BluetoothManager reports its GATT connection state as connected while a connection
 * is up, and as disconnected once the band drops it or the app disconnects and closes it.
 */
package com.dorbelix.stub.band;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.IntFunction;
import org.robolectric.shadows.ShadowBluetoothManager;
import org.robolectric.util.ReflectionHelpers;

public final class StandInBand {
    public static final String NAME = "Dorbelix Band";
    public static final String DEFAULT_ADDRESS = "C0:FF:EE:20:00:01";

    static UUID uuid16(int id) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", id));
    }

    static final UUID SERVICE = uuid16(0x2000);
    static final UUID CCCD = uuid16(0x2902);
    static final UUID BODY = uuid16(0x2001), CLOCK = uuid16(0x2002), SETTING = uuid16(0x2008),
            BIND = uuid16(0x2009), LOGIN = uuid16(0x200A), STATE = uuid16(0x200B), MOTION = uuid16(0x200C);
    static final UUID OAD = UUID.fromString("f000ffc0-0451-4000-b000-000000000000");
    static final int[] NOTIFYING = {0x200B, 0x200C, 0x200D, 0x200E, 0x2010};

    public final String address;
    public final BluetoothDevice device;
    private final BluetoothManager manager;
    private final List<BluetoothGattService> services = new CopyOnWriteArrayList<>();
    private final List<BluetoothGatt> connected = new CopyOnWriteArrayList<>();
    /** CCCD state per GATT connection: characteristics whose notifications the app switched on */
    private final Map<BluetoothGatt, Set<UUID>> notifying = new ConcurrentHashMap<>();
    /** set while goAway() reports a dropped connection, which reaches the app at once */
    private volatile boolean dropping;
    private final ScheduledExecutorService radio = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in-band");
        t.setDaemon(true);
        return t;
    });

    private volatile boolean answerBindWithTimeout;
    private volatile boolean loggedIn;
    private volatile int batteryPercent = 80;
    private volatile int heartRate = 72;
    private volatile int mode;
    private volatile boolean motionHeld;
    private volatile boolean refusingConnections;
    private volatile IntFunction<int[]> motion = i -> new int[]{0, 0, 2048};
    private int serial;
    private int sampleIndex;
    private boolean summarySent;
    private ScheduledFuture<?> exercise;

    private StandInBand(Context context, String address) {
        this.address = address;
        manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager.getAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(NAME);
        buildServices();
        shadowOf(device).setGattConnectionInterceptor(this::onNewGattConnection);
    }

    /** Switches Bluetooth on and puts a band in range; the scanner finds it by its advertisement. */
    public static StandInBand install(Context context) {
        return install(context, DEFAULT_ADDRESS);
    }

    public static StandInBand install(Context context, String address) {
        StandInBand band = new StandInBand(context, address);
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(band.device,
                ScanRecord.parseFromBytes(band.advertisement()), -50, System.nanoTime()));
        return band;
    }

    /** The next bind is answered with the bind-timeout flag (nobody pressed the band). */
    public void answerBindWithTimeout(boolean timeout) {
        answerBindWithTimeout = timeout;
    }

    /** Raw accelerometer reading (1/2048 g) of sample i while exercising. */
    public void setMotion(IntFunction<int[]> motion) {
        this.motion = motion;
    }

    /** While held, exercise mode sends no motion packets (a band slow to start sampling). */
    public void holdMotion(boolean hold) {
        motionHeld = hold;
    }

    /** While refusing, the band answers no new connection (as one out of range); the app's attempt waits unanswered. */
    public void refuseConnections(boolean refuse) {
        refusingConnections = refuse;
    }

    public void setBatteryPercent(int percent) {
        batteryPercent = percent;
    }

    public void setHeartRate(int bpm) {
        heartRate = bpm;
    }

    /** As if paired earlier: the band is bound to this user code (6 bytes, little-endian). */
    public void bindTo(byte[] userCode) {
        setValue(BIND, userCode.clone());
    }

    /** The user code the band is bound to (6 bytes, zeros when unbound). */
    public byte[] boundUserCode() {
        return value(BIND).clone();
    }

    /** The band's current value of characteristic 0x2001..0x2011 (what the app last wrote, for a setting). */
    public byte[] valueOf(int characteristic) {
        return value(uuid16(characteristic)).clone();
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public int mode() {
        return mode;
    }

    /** Drops every connection, as when the band goes out of range; it leaves exercise mode. */
    public void goAway() {
        radio.execute(() -> {
            for (BluetoothGatt gatt : connected) {
                dropping = true;
                shadowOf(gatt).notifyDisconnection(address);
            }
            connected.clear();
            reportLink();
            mode = 0;
            stopExercise();
        });
    }

    // ---- advertisement and services ----------------------------------------------------------

    private byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2); out.write(0x01); out.write(0x06);                       // flags
        out.write(3); out.write(0x03); out.write(0x00); out.write(0x20);      // service 0x2000
        byte[] name = NAME.getBytes(StandardCharsets.UTF_8);
        out.write(name.length + 1); out.write(0x09); out.write(name, 0, name.length);
        byte[] type = "B1".getBytes(StandardCharsets.US_ASCII);              // hardware type
        out.write(type.length + 3); out.write(0xFF); out.write(0xFF); out.write(0xFF);
        out.write(type, 0, type.length);
        return out.toByteArray();
    }

    private void buildServices() {
        BluetoothGattService main = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (int id = 0x2001; id <= 0x2011; id++) {
            BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(uuid16(id),
                    BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            final int finalId = id;
            if (Arrays.stream(NOTIFYING).anyMatch(n -> n == finalId)) ch.addDescriptor(cccd());
            ch.setValue(new byte[0]);
            main.addCharacteristic(ch);
        }
        BluetoothGattService oad = new BluetoothGattService(OAD, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (String id : new String[]{"ffc1", "ffc2", "ffc4"}) {
            BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(
                    UUID.fromString("f000" + id + "-0451-4000-b000-000000000000"),
                    BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_WRITE);
            ch.addDescriptor(cccd());
            oad.addCharacteristic(ch);
        }
        services.add(main);
        services.add(oad);
        // the band's own state before anyone connects
        setValue(BODY, ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
                .put((byte) 170).put((byte) 65).put((byte) 70).put((byte) 90).putInt(8000).array());
        setValue(SETTING, new byte[]{0x04, 0x00, 0x01, 0x14, 0x3C, (byte) batteryPercent, 0, 0});
        setValue(BIND, new byte[6]);
        setValue(CLOCK, clock());
        setValue(STATE, state(false, false));
    }

    private static BluetoothGattDescriptor cccd() {
        BluetoothGattDescriptor d = new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE);
        d.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        return d;
    }

    private BluetoothGattCharacteristic characteristic(UUID id) {
        for (BluetoothGattService s : services) {
            BluetoothGattCharacteristic ch = s.getCharacteristic(id);
            if (ch != null) return ch;
        }
        throw new IllegalArgumentException(id.toString());
    }

    private byte[] value(UUID id) {
        return characteristic(id).getValue();
    }

    private void setValue(UUID id, byte[] value) {
        characteristic(id).setValue(value);
    }

    private static byte[] clock() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        return new byte[]{(byte) year, (byte) (year >> 8), (byte) (c.get(Calendar.MONTH) + 1),
                (byte) c.get(Calendar.DAY_OF_MONTH), (byte) c.get(Calendar.HOUR_OF_DAY),
                (byte) c.get(Calendar.MINUTE), (byte) c.get(Calendar.SECOND),
                (byte) (c.get(Calendar.DAY_OF_WEEK) % 7)};
    }

    /** 0x200B: flags and battery, version 1.3, steps, heart rate, bind answer */
    private byte[] state(boolean bindSuccess, boolean bindTimeOut) {
        int flags = (loggedIn ? 1 << 3 : 0) | (batteryPercent <= 20 ? 1 << 4 : 0)
                | (Math.min(7, batteryPercent / 15) << 5) | (batteryPercent << 8) | (0x13 << 16)
                | ((mode & 3) << 27) | (mode == 1 && heartRate > 0 ? 1 << 31 : 0);
        Calendar c = Calendar.getInstance();
        return ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).putInt(flags)
                .putShort((short) 1200).putShort((short) 300).put((byte) 0).put((byte) 25)
                .put((byte) 0).put((byte) 5).put((byte) (c.get(Calendar.MONTH) + 1))
                .put((byte) c.get(Calendar.DAY_OF_MONTH)).put((byte) Math.max(0, heartRate))
                .put((byte) ((bindSuccess ? 1 : 0) | (bindTimeOut ? 2 : 0))).array();
    }

    // ---- GATT ---------------------------------------------------------------------------------

    private void onNewGattConnection(BluetoothGatt gatt) {
        for (BluetoothGattService s : services) shadowOf(gatt).addDiscoverableService(s);
        for (BluetoothGattService s : services) {
            for (BluetoothGattCharacteristic ch : s.getCharacteristics()) {
                shadowOf(gatt).allowCharacteristicNotification(ch);
            }
        }
        shadowOf(gatt).setGattCallback(new Radio(shadowOf(gatt).getGattCallback()));
        notifying.put(gatt, ConcurrentHashMap.newKeySet());
        // the band answers the connection a moment later, as a radio would
        if (refusingConnections) return;
        radio.schedule(() -> {
            connected.add(gatt);
            reportLink();
            shadowOf(gatt).notifyConnection(address);
        }, 30, TimeUnit.MILLISECONDS);
    }

    /**
     * The system's record of the band's GATT link, which BluetoothManager.getConnectionState reads:
     * connected while a connection the app has not closed is up, else disconnected. The shadow only
     * adds records, so the band's earlier one is taken out first.
     */
    private void reportLink() {
        List<?> links = ReflectionHelpers.getStaticField(ShadowBluetoothManager.class, "bleDevices");
        synchronized (StandInBand.class) {
            links.removeIf(link -> device.equals(ReflectionHelpers.callInstanceMethod(link, "device")));
            boolean up = connected.stream().anyMatch(gatt -> !shadowOf(gatt).isClosed());
            shadowOf(manager).addDevice(BluetoothProfile.GATT,
                    up ? BluetoothProfile.STATE_CONNECTED : BluetoothProfile.STATE_DISCONNECTED, device);
        }
    }

    /** Sits between the shadow GATT and the app's callback to see what the app writes. */
    private final class Radio extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        Radio(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                connected.remove(gatt);
                reportLink();
                // the shadow reports a disconnect inside gatt.disconnect(), even one the app makes
                // while handling the band's own drop; a radio reports it later, and not at all to a
                // connection closed meanwhile
                boolean bandDropped = dropping;
                dropping = false;
                if (!bandDropped) {
                    radio.execute(() -> {
                        if (!shadowOf(gatt).isClosed()) app.onConnectionStateChange(gatt, status, newState);
                    });
                    return;
                }
            }
            app.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            app.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            app.onMtuChanged(gatt, mtu, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic ch, byte[] value, int status) {
            app.onCharacteristicRead(gatt, ch, value, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic ch, int status) {
            app.onCharacteristicRead(gatt, ch, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic ch, int status) {
            byte[] written = ch.getValue().clone();
            app.onCharacteristicWrite(gatt, ch, status);
            onWrite(ch.getUuid(), written);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Set<UUID> on = notifying.get(gatt);
            if (on != null) {
                if (Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) {
                    on.remove(descriptor.getCharacteristic().getUuid());
                } else {
                    on.add(descriptor.getCharacteristic().getUuid());
                }
            }
            app.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status, byte[] value) {
            app.onDescriptorRead(gatt, descriptor, status, value);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic ch, byte[] value) {
            app.onCharacteristicChanged(gatt, ch, value);
        }
    }

    /** what the band does with a value the app wrote; its answers go out a moment later */
    private synchronized void onWrite(UUID id, byte[] written) {
        if (id.equals(BIND)) {
            if (answerBindWithTimeout) {
                setValue(BIND, new byte[6]);
                byte[] answer = state(false, true);
                radio.schedule(() -> send(STATE, answer), 20, TimeUnit.MILLISECONDS);
            } else {
                setValue(BIND, written);
                byte[] answer = state(!Arrays.equals(written, new byte[6]), false);
                radio.schedule(() -> send(STATE, answer), 20, TimeUnit.MILLISECONDS);
            }
        } else if (id.equals(LOGIN)) {
            loggedIn = !Arrays.equals(value(BIND), new byte[6]) && Arrays.equals(written, value(BIND));
            setValue(STATE, state(false, false));
        } else if (id.equals(SETTING) && written.length >= 2) {
            int newMode = (written[0] >> 4) & 3;
            if (newMode != mode) {
                mode = newMode;
                if (mode == 1) startExercise(); else stopExercise();
            }
            setValue(STATE, state(false, false));
        }
    }

    private void send(UUID id, byte[] value) {
        BluetoothGattCharacteristic ch = characteristic(id);
        synchronized (ch) {
            ch.setValue(value);
            for (BluetoothGatt gatt : connected) {
                Set<UUID> on = notifying.get(gatt);
                if (on != null && on.contains(id)) shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, ch, value);
            }
        }
    }

    // ---- exercise mode: 25 samples a second, 5 to a packet; a state packet every second ------------

    private void startExercise() {
        summarySent = false;
        exercise = radio.scheduleAtFixedRate(new Runnable() {
            int ticks;

            @Override
            public void run() {
                if (motionHeld) return;
                sendMotion(5);
                if (++ticks % 5 == 0) send(STATE, state(false, false));
            }
        }, 200, 200, TimeUnit.MILLISECONDS);
    }

    private void stopExercise() {
        if (exercise != null) exercise.cancel(false);
        exercise = null;
    }

    private synchronized void sendMotion(int samples) {
        ByteBuffer packet = ByteBuffer.allocate(20 * (samples + 1)).order(ByteOrder.LITTLE_ENDIAN);
        if (!summarySent) {
            Calendar start = Calendar.getInstance();
            packet.putShort((short) 0).put((byte) start.get(Calendar.HOUR_OF_DAY))
                    .put((byte) start.get(Calendar.MINUTE)).put((byte) start.get(Calendar.SECOND))
                    .putShort((short) start.get(Calendar.MILLISECOND))
                    .put(new byte[5]).putShort((short) 0).putInt(0).put(new byte[2]);
            summarySent = true;
        }
        for (int i = 0; i < samples; i++) {
            serial = serial % 0xFFFF + 1;
            int[] a = motion.apply(sampleIndex++);
            packet.putShort((short) serial).putShort((short) a[0]).putShort((short) a[1]).putShort((short) a[2])
                    .put(new byte[12]);
        }
        send(MOTION, Arrays.copyOf(packet.array(), packet.position()));
    }
}
