/*
 * Carries one result across a Binder call as a Parcelable. Each instance holds one kind of
 * payload, chosen by its constructor: a Parcelable with its class, a Boolean, a typed list, an
 * Integer or a string list. The type tag is written first and the reading constructor branches on
 * it, so writeToParcel and ParcelableResult(Parcel) must keep the same field order for each tag.
 * The static helpers link the two sides: consumerFor and booleanConsumerFor turn local results
 * into IResultCallback calls, while the wrap methods turn incoming callbacks back into Consumer
 * calls on a chosen executor or Handler. The error flag is not parcelled, so it reads false after
 * a round trip.
 */
package com.garmin.health;

import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.garmin.function.Consumer;
import com.garmin.health.customlog.LoggingResult;
import com.garmin.health.database.dtos.FitFile;
import com.garmin.health.firmware.FirmwareDownloadRecord;
import com.garmin.health.settings.ConnectIqItem;
import com.garmin.internal.util.Keep;
import com.garmin.internal.util.Logger;

import java.util.List;
import java.util.concurrent.Executor;

@Keep
public class ParcelableResult<T> implements Parcelable {

    private static final Logger LOG = Logger.forClass(ParcelableResult.class);

    /**
     * Set only by fromError and never written to the parcel.
     */
    private boolean error = false;

    /**
     * Written as the first int of every parcel. Sender and receiver must agree on these numbers.
     */
    private static final int TYPE_PARCELABLE = 1;
    private static final int TYPE_BOOLEAN = 2;
    private static final int TYPE_LIST = 3;
    private static final int TYPE_INTEGER = 4;
    private static final int TYPE_STRING_LIST = 5;
    
    private int type;
    private Integer integerValue;
    private Class valueClass;
    private T value;
    private Boolean booleanValue;
    private List<T> list;
    private Parcelable.Creator<T> creator;

    /**
     * At write time value is cast to Parcelable. The class name is written so that the receiver
     * can load the class with its own class loader.
     */
    public ParcelableResult(T value, Class valueClass) {
        this.type = TYPE_PARCELABLE;
        this.value = value;
        this.valueClass = valueClass;
    }

    public ParcelableResult(Boolean booleanValue) {
        this.type = TYPE_BOOLEAN;
        this.booleanValue = booleanValue;
    }

    /**
     * For the list to be readable, the creator must be one of the three known to
     * ParcelableCreators. Any other creator is written as -1 and comes back as null.
     */
    public ParcelableResult(List<T> list, Parcelable.Creator<T> creator) {
        this.type = TYPE_LIST;
        this.list = list;
        this.creator = creator;
    }

    public ParcelableResult(Integer value) {
        this.type = TYPE_INTEGER;
        this.integerValue = value;
    }

    public ParcelableResult(List<T> list) {
        this.type = TYPE_STRING_LIST;
        this.list = list;
    }

    /**
     * Wraps the throwable in a CommandResult and marks this side's copy as an error.
     */
    public static ParcelableResult<CommandResult> fromError(Throwable e) {
        ParcelableResult<CommandResult> result = new ParcelableResult<>(new CommandResult(e), CommandResult.class);
        result.error = true;
        return result;
    }

    /**
     * Mirrors writeToParcel tag by tag. If the class name cannot be loaded, the value is read with
     * this class's own loader instead. For booleans, -1 means null, 1 means true and any other
     * value means false.
     */
    protected ParcelableResult(Parcel in) {
        error = false;
        type = in.readInt();
        if (type == TYPE_PARCELABLE) {
            try {
                valueClass = Class.forName(in.readString());
            } catch (ClassNotFoundException e) {
                valueClass = null;
            }
            value = in.readParcelable(valueClass != null ? valueClass.getClassLoader() : ParcelableResult.class.getClassLoader());
        } else if (type == TYPE_BOOLEAN) {
            int val = in.readInt();
            booleanValue = val == -1 ? null : val == 1;
        } else if (type == TYPE_LIST) {
            creator = ParcelableCreators.readCreator(in);
            list = in.createTypedArrayList(creator);
        } else if (type == TYPE_INTEGER) {
            integerValue = ParcelHelper.readNullableInteger(in);
        } else if (type == TYPE_STRING_LIST) {
            list = (List<T>) in.createStringArrayList();
        }
    }

    public Integer getIntegerValue() {
        return integerValue;
    }

    public T getValue() {
        return value;
    }

    public List<T> getList() {
        return list;
    }

    public boolean isError() {
        return error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        if (type == TYPE_PARCELABLE) {
            dest.writeString(valueClass.getName());
            dest.writeParcelable((Parcelable) value, flags);
        } else if (type == TYPE_BOOLEAN) {
            // Encodes null as -1, true as 1 and false as 0.
            dest.writeInt(booleanValue == null ? -1 : booleanValue == true ? 1 : 0);
        } else if (type == TYPE_LIST) {
            ParcelableCreators.writeCreator(creator, dest);
            dest.writeTypedList((List) list);
        } else if (type == TYPE_INTEGER) {
            ParcelHelper.writeNullableInteger(dest, integerValue);
        } else if (type == TYPE_STRING_LIST) {
            dest.writeStringList((List<String>) list);
        }
    }

    public static final Parcelable.Creator<ParcelableResult> CREATOR = new Parcelable.Creator<ParcelableResult>() {

        @Override
        public ParcelableResult createFromParcel(Parcel source) {
            return new ParcelableResult(source);
        }

        @Override
        public ParcelableResult[] newArray(int size) {
            return new ParcelableResult[size];
        }
    };

    public Boolean getBooleanValue() {
        return booleanValue;
    }

    /**
     * Maps the three known list creators to codes 0, 1 and 2 by identity comparison.
     */
    private static class ParcelableCreators {

        private static final int CREATOR_CONNECT_IQ = 0;
        private static final int CREATOR_FIRMWARE = 1;
        private static final int CREATOR_FIT_FILE = 2;

        public static Parcelable.Creator readCreator(Parcel in) {
            int type = in.readInt();
            if (type == CREATOR_CONNECT_IQ) {
                return ConnectIqItem.CREATOR;
            } else if (type == CREATOR_FIRMWARE) {
                return FirmwareDownloadRecord.CREATOR;
            } else if (type == CREATOR_FIT_FILE) {
                return FitFile.CREATOR;
            }
            return null;
        }

        public static void writeCreator(Parcelable.Creator creator, Parcel dest) {
            if (creator == ConnectIqItem.CREATOR) {
                dest.writeInt(CREATOR_CONNECT_IQ);
            } else if (creator == FirmwareDownloadRecord.CREATOR) {
                dest.writeInt(CREATOR_FIRMWARE);
            } else if (creator == FitFile.CREATOR) {
                dest.writeInt(CREATOR_FIT_FILE);
            } else {
                //default
                dest.writeInt(-1);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> Consumer<T> consumerFor(IResultCallback callback) {
        return (t -> writeSafely(callback, t));
    }

    /**
     * A null value is sent as a null result. A LoggingResult with an estimated size of 1,000,000
     * or more is replaced by an empty LoggingResult marked with binderError; for example, 1000 raw
     * accelerometer entries already reach the limit. Any other value is wrapped with its runtime
     * class.
     */
    private static void writeSafely(IResultCallback callback, Object o) {
        ParcelableResult result;
        try {
            if (o == null) {
                callback.onResult(null);
            } else {
                if (o instanceof LoggingResult) {
                    if (estimateSize((LoggingResult) o) >= 1000000) {
                        final com.garmin.health.customlog.BaseLoggingResult logError = new LoggingResult();
                        logError.binderError();
                        try {
                            callback.onResult(new ParcelableResult<>(logError, LoggingResult.class));
                        } catch (RemoteException e) {
                            // Ensure any remote exceptions are logged
                            GarminHealthServiceBase.logRemoteException(e);
                            // The rethrown exception is caught by the outer handler below, which
                            // logs it again. If it is a TransactionTooLargeException, that handler
                            // also sends the error result once more.
                            throw e;
                        }
                        return;
                    }
                }
                result = new ParcelableResult<>(o, o.getClass());
                callback.onResult(result);
            }
        } catch (RemoteException e) {
            if (o instanceof LoggingResult) {
                if (e instanceof TransactionTooLargeException) {
                    final com.garmin.health.customlog.BaseLoggingResult logError = new LoggingResult();
                    logError.binderError();
                    try {
                        callback.onResult(new ParcelableResult<>(logError, LoggingResult.class));
                    } catch (RemoteException f) {
                        // Send remote exceptions to the logger
                        GarminHealthServiceBase.logRemoteException(f);
                    }
                }
            }
            // Ensure any remote exceptions are logged
            GarminHealthServiceBase.logRemoteException(e);
        }
    }

    /**
     * Rough byte estimate per list entry: 1000 for raw accelerometer, 600 for raw ECG and PPG, and
     * 200 for the rest. For example, 3000 heart-rate entries and 200 raw ECG entries give 600,000
     * + 120,000 = 720,000, which is below the limit.
     */
    private static int estimateSize(LoggingResult o) {
        int size = 0;
        size += o.getHeartRateList().size() * 200;
        size += o.getHrvList().size() * 200;
        size += o.getPulseOxList().size() * 200;
        size += o.getRawAccelerometerList().size() * 1000;
        size += o.getRespirationList().size() * 200;
        size += o.getStepList().size() * 200;
        size += o.getStressList().size() * 200;
        size += o.getZeroCrossingList().size() * 200;
        size += o.getRawEcgList().size() * 600;
        size += o.getRawPpgList().size() * 600;
        return size;
    }

    @SuppressWarnings("unchecked")
    public static <T> IResultCallback wrapWithExecutor(Consumer<T> consumer, Executor executor) {
        return new IResultCallback.Stub() {
            @Override
            public void onResult(ParcelableResult result) throws RemoteException {
                executor.execute(() -> deliver(consumer, result));
            }

            private void deliver(Consumer<T> consumer, ParcelableResult result) {
                consumer.accept(result == null ? null : (T) result.getValue());
            }
        };
    }

    @SuppressWarnings("unchecked")
    public static <T> IResultCallback wrapWithHandler(Consumer<T> consumer, Handler handler) {
        return new IResultCallback.Stub() {
            @Override
            public void onResult(ParcelableResult result) throws RemoteException {
                handler.post(() -> deliver(consumer, result));
            }

            private void deliver(Consumer<T> consumer, ParcelableResult result) {
                consumer.accept(result == null ? null : (T) result.getValue());
            }
        };
    }

    public static Consumer<Boolean> booleanConsumerFor(IResultCallback callback) {
        return (result -> deliverBoolean(callback, result));
    }

    /**
     * A null Boolean is passed on and travels as the -1 tag.
     */
    private static void deliverBoolean(IResultCallback callback, Boolean result) {
        try {
            callback.onResult(new ParcelableResult<>(result));
        } catch (RemoteException e) {
            // Ensure any remote exceptions are logged
            GarminHealthServiceBase.logRemoteException(e);
        }
    }

    /**
     * Posts delivery to the Handler's thread and passes on only the result's Boolean value, which
     * is null when the sender sent a null Boolean.
     */
    public static IResultCallback wrapBooleanWithHandler(Consumer<Boolean> consumer, Handler handler) {
        return new IResultCallback.Stub() {
            @Override
            public void onResult(ParcelableResult result) throws RemoteException {
                handler.post(() -> deliver(consumer, result));
            }

            private void deliver(Consumer<Boolean> consumer, ParcelableResult result) {
                consumer.accept(result.getBooleanValue());
            }
        };
    } 
}
