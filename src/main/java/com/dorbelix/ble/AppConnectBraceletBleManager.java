/*
 * Connects the app to a bracelet through an IBaseAppBleHelper and runs its setup exchanges as
 * RxJava Completables and Singles. connectBracelet stores the user code that bindBracelet,
 * initBracelet and bindObservable later turn into bytes, so it must run before them. initBracelet
 * reads the stored bind value and binds again through bindObservable only when that value differs
 * from the user code; it then writes a login with the code. initialize writes the phone's clock,
 * saves the step goal to device preferences and writes the member's height and weight back into
 * the body data. It then runs initializeSetting, which copies the call and SMS flags into device
 * preferences.
 */
package com.dorbelix.ble;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.dorbelix.ble.v1_2.model.Bind2009;
import com.dorbelix.ble.v1_2.model.BodyData2001;
import com.dorbelix.ble.v1_2.model.ClockTime2002;
import com.dorbelix.ble.v1_2.model.Login200A;
import com.dorbelix.ble.v1_2.model.Setting2008;
import com.dorbelix.ble.v1_2.model.State200B;
import com.dorbelix.develop.App;
import com.dorbelix.utils.LogUtil;
import com.dorbelix.utils.Utils;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Callable;

public class AppConnectBraceletBleManager {
    private final String TAG = AppConnectBraceletBleManager.class.getSimpleName();
    private IBaseAppBleHelper mAppBleHelper;
    private final SharedPreferences mMemberSharedPreferences;
    private final SharedPreferences mDeviceSharedPreferences;
    /**
     * Hex user code set by connectBracelet; the bind and login chains read it when they run, not
     * when they are built.
     */
    private String userCode;

    public AppConnectBraceletBleManager(IBaseAppBleHelper appBleHelper,
                                        SharedPreferences memberSharedPreferences,
                                        SharedPreferences deviceSharedPreferences) {
        mAppBleHelper = appBleHelper;
        mMemberSharedPreferences = memberSharedPreferences;
        mDeviceSharedPreferences = deviceSharedPreferences;
    }

    public void setAppBleHelper(IBaseAppBleHelper appBleHelper) {
        mAppBleHelper = appBleHelper;
    }

    /**
     * The code is saved before connecting, so it is set even if connect returns false; the
     * returned boolean is the helper's own result.
     */
    public boolean connectBracelet(String braceletMacAddress, String braceletUserCode) {
        userCode = braceletUserCode;
        return mAppBleHelper.connect(braceletMacAddress);
    }

    public void disconnectBracelet() {
        mAppBleHelper.tryDisconnect();
    }

    public boolean isConnected() {
        return mAppBleHelper.isConnected();
    }

    public Completable bindBracelet() {
        // defer reads userCode only at subscription, so a Completable built before connectBracelet
        // still uses the code set later.
        return Completable.defer(new Callable<CompletableSource>() {
            @Override
            public CompletableSource call() throws Exception {
                byte[] userCodeBytes = Utils.hexStringLittleEndianToBytes(userCode);
                // Binds unconditionally, then logs in with the same bytes; toCompletable drops the
                // Login200A reply.
                return bindObservable(userCodeBytes)
                        .flatMap(new Function<byte[], SingleSource<Login200A>>() {
                            @Override
                            public SingleSource<Login200A> apply(byte[] bytes) throws Exception {
                                return mAppBleHelper.writeLogin(new Login200A(bytes));
                            }
                        })
                        .toCompletable();
            }
        });
    }

    public Completable initBracelet() {
        return mAppBleHelper.readBind()
                .flatMap(new Function<Bind2009, SingleSource<byte[]>>() {
                    @Override
                    public SingleSource<byte[]> apply(Bind2009 bind2009) throws Exception {
                        LogUtil.dd("braceletUserCode", Utils.bytesLittleEndianToHexString(bind2009.mac),
                                "userCode", userCode);
                        byte[] userCodeBytes = Utils.hexStringLittleEndianToBytes(userCode);
                        // Arrays.equals compares contents; when the bracelet already holds this
                        // code, the bind step is skipped and the login follows at once.
                        boolean equal = Arrays.equals(userCodeBytes, bind2009.mac);
                        if (!equal) {
                            LogUtil.dd("BindMacNotEqualException");
                            return bindObservable(userCodeBytes);
                        } else {
                            return Single.just(userCodeBytes);
                        }
                    }
                })
                .flatMap(new Function<byte[], SingleSource<Login200A>>() {
                    @Override
                    public SingleSource<Login200A> apply(byte[] bytes) throws Exception {
                        // Both branches pass the app's own code bytes here, so the login never
                        // uses the value read from the bracelet.
                        return mAppBleHelper.writeLogin(new Login200A(bytes));
                    }
                })
                .toCompletable();
    }

    public static class BindMacNotEqualException extends Exception {
    }

    public Completable initialize() {
        Date now = new Date();
        // The time is taken when initialize is called, not when the Completable is subscribed, and
        // is moved 500 ms ahead; 09:15:59.700 becomes 09:16:00.200 and is sent as minute 16,
        // second 0.
        Calendar c = Calendar.getInstance();
        c.setTime(now);
        c.add(Calendar.MILLISECOND, 500);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7; after the remap below the bracelet gets 0 to 6,
        // with Sunday still 1.
        int week = c.get(Calendar.DAY_OF_WEEK);
        // Saturday (7) is sent to the bracelet as 0
        if (week == 7) {
            week = 0;
        }
        // Calendar.MONTH is zero-based, hence the +1: March is 2 and is sent as 3.
        ClockTime2002 clockTime2002 = new ClockTime2002(
                c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND),
                week);

        return mAppBleHelper.writeClock(clockTime2002)
                .flatMap(new Function<ClockTime2002, SingleSource<BodyData2001>>() {
                    @Override
                    public SingleSource<BodyData2001> apply(ClockTime2002 clockTime2002) throws Exception {
                        return mAppBleHelper.readBodyData();
                    }
                })
                .flatMap(new Function<BodyData2001, SingleSource<?>>() {
                    @Override
                    public SingleSource<?> apply(BodyData2001 bodyData2001) throws Exception {
                        int stepGoal = bodyData2001.getStepGoal();
                        // commit writes synchronously, so step_goal is stored before the body data
                        // is written back.
                        SharedPreferences.Editor edit = mDeviceSharedPreferences.edit();
                        edit.putInt("step_goal", stepGoal);
                        edit.commit();

                        float height = mMemberSharedPreferences.getFloat("height", Constants.SHAREDPREF_DEFAULT_HEIGHT);
                        float weight = mMemberSharedPreferences.getFloat("weight", Constants.SHAREDPREF_DEFAULT_WEIGHT);
                        // The float preferences are truncated, not rounded: a height of 175.9 is
                        // sent as 175.
                        bodyData2001.setHeight((int) height);
                        bodyData2001.setWeight((int) weight);

                        return mAppBleHelper.writeBodyData(bodyData2001);
                    }
                })
                .toCompletable()
                .andThen(initializeSetting());
    }

    public Completable initializeSetting() {
        return mAppBleHelper.readSetting()
                .flatMap(new Function<Setting2008, SingleSource<Setting2008>>() {
                    @Override
                    public SingleSource<Setting2008> apply(Setting2008 setting2008) throws Exception {
                        SharedPreferences.Editor editor = mDeviceSharedPreferences.edit();
                        // Below Android 6.0 permissions are granted at install, so the flag is
                        // always saved; on newer versions each key keeps its old value unless its
                        // permission is held.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                                ContextCompat.checkSelfPermission(App.getInstance(), android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                            editor.putBoolean("call_nofity", setting2008.isPermitCall());
                        }
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                                ContextCompat.checkSelfPermission(App.getInstance(), android.Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED) {
                            editor.putBoolean("sms_nofity", setting2008.isPermitShortMessage());
                        }
                        editor.commit();
                        // reset runs after the flags are saved, so the preferences hold the values
                        // read from the bracelet, while the reset object is what gets written.
                        setting2008.reset();
                        return mAppBleHelper.writeSetting(setting2008);
                    }
                })
                .toCompletable();
    }

    /**
     * Waits for the first bind state from the bracelet. Enabling state notifications and writing
     * the bind value happen only when the returned Single is subscribed, after the state is
     * watched. That write runs in this Single's subscription, so a failed one fails the Single.
     */
    public Single<byte[]> bindObservable(byte[] userCodeBytes) {
        // The subject is subscribed before the deferred write starts, and firstOrError takes only
        // the first Bind event; if the subject completes without one, the Single fails with
        // NoSuchElementException.
        Single<State200B.Bind> bindSuccess = mAppBleHelper.subjects.onState200BBind
                .mergeWith(Completable.defer(new Callable<CompletableSource>() {
                    @Override
                    public CompletableSource call() throws Exception {
                        return mAppBleHelper.notifyState(true)
                                .flatMap(new Function<Boolean, SingleSource<?>>() {
                                    @Override
                                    public SingleSource<?> apply(Boolean aBoolean) throws Exception {
                                        LogUtil.dd("write bind 2009", Utils.bytesLittleEndianToHexString(userCodeBytes));
                                        return mAppBleHelper.writeBind(new Bind2009(userCodeBytes));
                                    }
                                })
                                .ignoreElement();
                    }
                }))
                .firstOrError();

        return bindSuccess.flatMap(new Function<State200B.Bind, SingleSource<? extends byte[]>>() {
            @Override
            public SingleSource<? extends byte[]> apply(State200B.Bind bind) throws Exception {
                // Only two flag combinations are accepted: success without timeout yields the
                // bytes, and timeout without success gives BindTimeoutException; both flags true
                // or both false fall to the generic error.
                if (bind.bindSuccess && !bind.bindTimeOut) {
                    Log.i(TAG, "Bind Success");
                    return Single.just(userCodeBytes);
                } else if (!bind.bindSuccess && bind.bindTimeOut) {
                    Log.i(TAG, "Bind Time Out");
                    return Single.error(new BindTimeoutException());
                } else {
                    LogUtil.ww("State200 not handle");
                    return Single.error(new Exception("State200B.Bind not handle"));
                }
            }
        });
    }

    public Single<Bind2009> resetBind() {
        // The write happens inside flatMap, so nothing is sent until the returned Single is
        // subscribed; the written Bind2009 is its result.
        byte[] bytes = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        return Single.just(bytes)
                .flatMap(new Function<byte[], SingleSource<Bind2009>>() {
                    @Override
                    public SingleSource<Bind2009> apply(byte[] bytes) throws Exception {
                        LogUtil.ww("resetBind");
                        return mAppBleHelper.writeBind(new Bind2009(bytes));
                    }
                });
    }
}
