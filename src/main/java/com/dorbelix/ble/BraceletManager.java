/*
 * Connects to, binds and initialises a bracelet over BLE, and publishes the connected flag, the
 * connection status and low-battery flags as Rx streams. Every public connect path goes through
 * the private doConnect. It starts an attempt and stores the attempt's emitter. A listener on
 * connection-state changes then completes the attempt or fails it with ConnectException, and a
 * timeout bounds the whole attempt. A bind connect ends after service discovery. Other connects
 * then wait for mConnectedSubject to turn true, which getBraceletState and initialize do. The
 * constructor's subscriber runs these through reconnect when the helper reports connected,
 * auto-connect is changed and no bind is in progress.
 */
package com.dorbelix.ble;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dorbelix.ble.AppNewBleHelper.ConnectionState;
import com.dorbelix.ble.util.BluetoothEnableStatus;
import com.dorbelix.ble.v1_2.model.Bind2009;
import com.dorbelix.ble.v1_2.model.State200B;
import com.dorbelix.develop.App;
import com.dorbelix.utils.DefaultDisposableCompletableObserver;
import com.dorbelix.utils.DefaultDisposableObserver;
import com.dorbelix.utils.LogUtil;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.net.ConnectException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static com.dorbelix.ble.AppNewBleHelper.ConnectionState.STATE_CONNECTED;
import static com.dorbelix.ble.AppNewBleHelper.ConnectionState.STATE_CONNECTING;
import static com.dorbelix.ble.AppNewBleHelper.ConnectionState.STATE_DISCONNECTED;

public class BraceletManager {

  /**
   * Inclusive limit: a battery reading of 40 emits true on the low-battery stream, and 41 emits
   * false.
   */
  private static final int BAND_LOW_BATTERY_THRESHOLD = 40;

  /**
   * Set by connect at call time and reset to false when a bind connect terminates. While it is
   * true, the constructor's subscriber does not run reconnect.
   */
  private boolean mIsBindDevice;
  /**
   * Only one of the two inputs to isBackgroundEnabled; the other is a stored preference.
   */
  private boolean mIsBackgroundEnabled;
  private CompositeDisposable mConnectCompositeDisposable;
  /**
   * Emitter of the latest connect attempt, set only when the helper is not yet connected. It is
   * not cleared afterwards, so the state listener checks the disposable as well.
   */
  private CompletableEmitter mConnectCompletableEmitter;

  /**
   * Starts false, so every subscriber gets the current value at once. A non-bind connect waits for
   * its first true.
   */
  private BehaviorSubject<Boolean> mConnectedSubject = BehaviorSubject.createDefault(false);
  private BehaviorSubject<ConnectionState> mConnectedStatusSubject =
      BehaviorSubject.createDefault(STATE_DISCONNECTED);
  private CompositeDisposable mLowBatteryCompositeDisposable;
  /**
   * A PublishSubject, so subscribers miss readings emitted before they subscribed.
   */
  private PublishSubject<Boolean> mLowBatterySubject = PublishSubject.create();

  private Context mContext;
  private SharedPreferences mMemberSharedPreferences;
  private SharedPreferences mDeviceSharedPreferences;
  private AppNewBleHelper mAppNewBleHelper;
  private AppConnectBraceletBleManager mAppConnectBraceletBleManager;

  public BraceletManager(Context context,
      SharedPreferences memberSharedPreferences,
      SharedPreferences deviceSharedPreferences,
      AppNewBleHelper appBleHelper, AppConnectBraceletBleManager appConnectBraceletBleManager) {
    mContext = context;
    mMemberSharedPreferences = memberSharedPreferences;
    mDeviceSharedPreferences = deviceSharedPreferences;
    mAppNewBleHelper = appBleHelper;
    mAppConnectBraceletBleManager = appConnectBraceletBleManager;

    mIsBackgroundEnabled = false;
    mIsBindDevice = false;

    // This subscription is never disposed, so it lasts as long as the helper's stream.
    mAppNewBleHelper.observableConnectionState().subscribe(new Consumer<ConnectionState>() {
      @Override
      public void accept(ConnectionState connectionState) throws Exception {
        LogUtil.dd("mAppNewBleHelper.observableConnectionState", connectionState,
            mAppNewBleHelper.isChangeAutoConnect(), mIsBindDevice);
        if (connectionState.equals(STATE_CONNECTED)) {

          if (mAppNewBleHelper.isChangeAutoConnect()
              && !mIsBindDevice) {
            // Discovery's result is dropped, and only completion moves on to reconnect.
            // reconnect's own doOnError drops the link on failure.
            mAppNewBleHelper.discoverServices()
                .ignoreElement()
                .andThen(reconnect())
                .subscribeWith(new DefaultDisposableCompletableObserver());
          }
        } else {
          // Every state other than connected, including connecting, resets the connected flag.
          mConnectedSubject.onNext(false);
        }
        // Status is published after the connected flag is handled, so status observers see it
        // after that update.
        mConnectedStatusSubject.onNext(connectionState);
      }
    });
  }

  private Completable reconnect() {
    // Deferred so that initBracelet is called at subscription, not when reconnect() builds the
    // chain.
    return Completable.defer(new Callable<CompletableSource>() {
      @Override
      public CompletableSource call() throws Exception {
        return mAppConnectBraceletBleManager.initBracelet();
      }
    })
        .andThen(initialize())
        .doOnError(new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            LogUtil.ww("reconnect error");
            // Any failure in initBracelet or initialize disconnects the bracelet.
            mAppConnectBraceletBleManager.disconnectBracelet();
          }
        });
  }

  public Completable initialize() {
    return Completable.defer(new Callable<CompletableSource>() {
      @Override
      public CompletableSource call() throws Exception {
        return mAppConnectBraceletBleManager.initialize()
            .andThen(getBraceletState())
            .andThen(Completable.fromAction(new Action() {
              @Override
              public void run() throws Exception {
                LogUtil.dd("connection success");
                // getBraceletState has already emitted true. observeConnected's
                // distinctUntilChanged hides this repeat.
                mConnectedSubject.onNext(true);
              }
            }));
      }
    });
  }

  // 200B
  public Completable getBraceletState() {
    return Completable.defer(new Callable<CompletableSource>() {
      @Override
      public CompletableSource call() throws Exception {
        return App.getInstance()
            .getBandFacade()
            .getMProtocolHandler()
            .readState()
            .doOnSuccess(new Consumer<State200B>() {
              @Override
              public void accept(final State200B state200B) throws Exception {
                // Replaced on each state read. cancelConnect disposes whichever instance is
                // current, which drops a check that is still waiting out its delay.
                mLowBatteryCompositeDisposable = new CompositeDisposable();
                mLowBatteryCompositeDisposable.add(Observable.just(state200B)
                    .delay(500, TimeUnit.MILLISECONDS)
                    .subscribeWith(new DefaultDisposableObserver<State200B>() {
                      @Override
                      public void onNext(State200B state200B) {
                        super.onNext(state200B);
                        // For example, 35 emits true and 80 emits false.
                        if (state200B.getBatteryPercent() <= BAND_LOW_BATTERY_THRESHOLD) {
                          mLowBatterySubject.onNext(true);
                        } else {
                          mLowBatterySubject.onNext(false);
                        }
                      }

                      @Override
                      public void onComplete() {
                        super.onComplete();
                      }

                      @Override
                      public void onError(Throwable e) {
                        super.onError(e);
                      }
                    }));
              }
            })
            .flatMapCompletable(new Function<State200B, CompletableSource>() {
              @Override
              public CompletableSource apply(State200B state200B) throws Exception {
                // parseDouble fails on a version that is not numeric, e.g. "1.2" parses to 1.2. A
                // failure here ends the Completable before the connected flag is set.
                double version = Double.parseDouble(state200B.getVersion());
                LogUtil.dd("version: ", version);
                mConnectedSubject.onNext(true);
                return Completable.complete();
              }
            });
          }
        });
  }

  public Completable bind(String address) {
    // The bind connect finishes after service discovery, without waiting for mConnectedSubject,
    // and then sends the bind command.
    return connect(true, address, false).andThen(mAppConnectBraceletBleManager.bindBracelet());
  }

  public boolean isConnected() {
    return mAppConnectBraceletBleManager.isConnected();
  }

  /**
   * Returns false, without trying to connect, when the address or user code is empty or Bluetooth
   * is off. Otherwise it returns connectBracelet's result.
   */
  private boolean doConnect(String address) {
    if (TextUtils.isEmpty(address)) {
      // A null or empty argument falls back to the stored address, which may itself be missing and
      // is then rejected below.
      address = mDeviceSharedPreferences.getString("device_address", null);
    }
    String userCode =
        mMemberSharedPreferences.getString("userCode", "000000000001");

    if (TextUtils.isEmpty(address) || TextUtils.isEmpty(userCode)) {
      LogUtil.ii("doConnect() reject incorrect arguments", address, userCode);
      return false;
    }

    if (!BluetoothEnableStatus.isBluetoothEnable()) {
      LogUtil.ii("doConnect() reject ", "isBluetoothEnable");
      return false;
    }

    return mAppConnectBraceletBleManager.connectBracelet(address, userCode);
  }

  /**
   * The retry count starts at 1, so "retryCount <= 1" allows one retry, and only after a
   * ConnectException. Timeouts and rejected attempts fail at once.
   */
  public Completable connectWithRetryOnce(final boolean isDoDataSync) {
    // Status changes when this method is called, not when the result is subscribed.
    mConnectedStatusSubject.onNext(STATE_CONNECTING);

    return connect(false, null, isDoDataSync)
        .retry(new BiPredicate<Integer, Throwable>() {
          @Override
          public boolean test(Integer retryCount, Throwable throwable) throws Exception {
            LogUtil.dd("connect retry ", retryCount, throwable.getMessage());
            return throwable instanceof ConnectException && retryCount <= 1;
          }
        }).doOnError(new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            mConnectedStatusSubject.onNext(STATE_DISCONNECTED);
          }
        });
  }

  public Completable connectWithRetry() {
    mConnectedStatusSubject.onNext(STATE_CONNECTING);

    return connect(false, null, false)
        .retry(new BiPredicate<Integer, Throwable>() {
          @Override
          public boolean test(Integer retryCount, Throwable throwable) throws Exception {
            // Retries without limit on ConnectException. A timeout or a rejected attempt
            // (IllegalStateException) ends it with an error.
            if (throwable instanceof ConnectException) return true;
            return false;
          }
        }).doOnError(new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            mConnectedStatusSubject.onNext(STATE_DISCONNECTED);
          }
        });
  }

  public Completable connect(final boolean isDoDataSync) {
    mConnectedStatusSubject.onNext(STATE_CONNECTING);
    // No retry. Any error sets the status back to disconnected.
    return connect(false, null, isDoDataSync).doOnError(new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        mConnectedStatusSubject.onNext(STATE_DISCONNECTED);
      }
    });
  }

  public Completable connectToNotify() {
    // Leaves the status stream untouched and drops the link on any error.
    return connect(false, null, false).doOnError(new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        LogUtil.ww("reconnect error");
        mAppConnectBraceletBleManager.disconnectBracelet();
      }
    });
  }

  public Completable connect(final boolean isBindDevice, final String address,
      final boolean isDoDataSync) {
    // Set when the chain is built, so the flag changes even if the result is never subscribed.
    mIsBindDevice = isBindDevice;
    if (isBindDevice) {
      return doConnect(isBindDevice,
          address,
          isDoDataSync).andThen(mAppNewBleHelper.discoverServices())
          .ignoreElement()
          .doFinally(new Action() {
            @Override
            public void run() throws Exception {
              mIsBindDevice = false;
            }
          });
    } else {
      // mConnectedSubject is a BehaviorSubject, so this completes immediately if the flag is
      // already true. Otherwise it waits for initialisation to set it.
      return doConnect(isBindDevice, address, isDoDataSync).andThen(mConnectedSubject.filter(
          new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean connected) throws Exception {
              return connected;
            }
          }).firstOrError().ignoreElement());
    }
  }

  /**
   * Rises for each non-sync attempt that has to wait for a link and falls when such an attempt
   * errors. Here it is only logged.
   */
  private AtomicInteger mNoDataSyncConnectCount = new AtomicInteger(0);

  private Completable doConnect(final boolean isBindDevice, final String address,
      final boolean isDoDataSync) {
    LogUtil.dd("connect", "start", "isBindDevice", isBindDevice, "isDoDataSync", isDoDataSync);
    return Completable.create(new CompletableOnSubscribe() {
      @Override
      public void subscribe(CompletableEmitter emitter) throws Exception {
        // Runs at subscription, after doOnSubscribe has installed the state listener. Its result
        // is checked only after the emitter is stored.
        final boolean connectable = doConnect(address);
        LogUtil.dd("connect", "doConnect", connectable);

        // Already connected: the attempt completes at once, and the counter and emitter stay
        // unchanged.
        if (mAppNewBleHelper.isConnected()) {
          emitter.onComplete();
        } else {
          mConnectCompletableEmitter = emitter;
          if (!isDoDataSync) {
            mNoDataSyncConnectCount.getAndIncrement();
          }
          LogUtil.dd("connect", "doConnect NoDataSyncConnectCount:", mNoDataSyncConnectCount.get());
        }
        if (!connectable) {
          // A rejected attempt fails with IllegalStateException, which neither retry predicate
          // retries.
          throw new IllegalStateException();
        }
      }
    })
        .timeout(Constants.BLE_CONNECTING_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .doOnError(new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // Tears down the state listener and any pending low-battery check.
            cancelConnect();
            if (!isDoDataSync) {
              mNoDataSyncConnectCount.getAndDecrement();
            }
          }
        })
        .doOnComplete(new Action() {
          @Override
          public void run() throws Exception {
            cancelConnect();
          }
        })
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            // Disposes the previous attempt's listener before this attempt adds its own. Because
            // the attempt's own disposable joins the composite, cancelConnect also cancels this
            // attempt.
            cancelConnect();
            mConnectCompositeDisposable = new CompositeDisposable();
            mConnectCompositeDisposable.add(disposable);
            mConnectCompositeDisposable.add(
                mAppNewBleHelper.subjects.onConnectionStateChange.skip(1)
                    .subscribeWith(
                        new DefaultDisposableObserver<ConnectionState>() {
                          @Override
                          public void onNext(ConnectionState connectionState) {
                            if (connectionState.equals(STATE_DISCONNECTED)) {
                              // tryOnError does nothing if the emitter has already terminated. The
                              // isDisposed check ignores a disconnect after the attempt was
                              // cancelled.
                              if (mConnectCompletableEmitter != null
                                  && !mConnectCompositeDisposable.isDisposed()) {
                                mConnectCompletableEmitter.tryOnError(new ConnectException());
                              }
                            } else if (connectionState.equals(STATE_CONNECTED)) {
                              if (mConnectCompletableEmitter != null) {
                                // Connected completes the attempt, and doOnComplete then calls
                                // cancelConnect.
                                mConnectCompletableEmitter.onComplete();
                              }
                            }
                          }
                        }));
          }
        });
  }

  /**
   * Can be called repeatedly, and fields that are still null are skipped.
   */
  public void cancelConnect() {
    LogUtil.dd("connect cancelConnect", mConnectCompositeDisposable);
    if (mConnectCompositeDisposable != null) {
      mConnectCompositeDisposable.dispose();
    }
    if (mLowBatteryCompositeDisposable != null) {
      mLowBatteryCompositeDisposable.dispose();
    }
  }

  public void disconnectIfNotEnableBackground() {
    LogUtil.ii("disconnectIfNotEnableBackground()", "isBackgroundEnabled", isBackgroundEnabled());
    // Background mode holds if the flag or the "sms_nofity" preference is true. Either one keeps
    // the link.
    if (isBackgroundEnabled()) {
      LogUtil.ii("reject disconnect");
      return;
    }
    disconnect();
  }

  public void disconnect() {
    mAppConnectBraceletBleManager.disconnectBracelet();
  }

  public Single<Bind2009> resetBind() {
    return mAppConnectBraceletBleManager.resetBind();
  }

  public void enableBackground(boolean enable) {
    mIsBackgroundEnabled = enable;
  }

  public boolean isBackgroundEnabled() {
    // Reads the preference through the App singleton, not through the injected
    // mDeviceSharedPreferences.
    return mIsBackgroundEnabled ||
        App.getInstance().getBandFacade().getMDeviceSharedPreferences()
            .getBoolean("sms_nofity", false);
  }

  // Observable
  public Observable<Boolean> observeConnected() {
    // Deduplicated, so a run of true values reaches subscribers once.
    return mConnectedSubject.distinctUntilChanged();
  }

  public Observable<ConnectionState> observeConnectedStatus() {
    return mConnectedStatusSubject.distinctUntilChanged();
  }

  public Observable<Boolean> observeLowBatteryState() {
    // Not deduplicated: each state read emits once, even when the value repeats.
    return mLowBatterySubject;
  }
}
