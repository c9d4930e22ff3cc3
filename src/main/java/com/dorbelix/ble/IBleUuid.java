/*
 * Declares the device operations as RxJava Single results, each of which emits one value or an
 * error. Most write methods take a model and return the same model type, the read methods take no
 * arguments, and each notify method takes an enable flag and returns a Boolean.
 */
package com.dorbelix.ble;

import com.dorbelix.ble.model.ImageBlockFFC2;
import com.dorbelix.ble.model.ImageIdentifyFFC1;
import com.dorbelix.ble.v1_2.model.AlertClock2003;
import com.dorbelix.ble.v1_2.model.Bind2009;
import com.dorbelix.ble.v1_2.model.BodyData2001;
import com.dorbelix.ble.v1_2.model.ClockTime2002;
import com.dorbelix.ble.v1_2.model.Login200A;
import com.dorbelix.ble.v1_2.model.Setting2008;
import com.dorbelix.ble.v1_2.model.State200B;
import com.dorbelix.ble.v1_3_nineaxis.model.DisturbSetting2004;

import io.reactivex.Single;

import java.text.ParseException;

public interface IBleUuid {

    Single<Bind2009> writeBind(Bind2009 bind);

    Single<Login200A> writeLogin(Login200A login);

    Single<ClockTime2002> writeClock(ClockTime2002 clockTime);

    Single<BodyData2001> writeBodyData(BodyData2001 bodyData2001);

    Single<BodyData2001> readBodyData();

    Single<Setting2008> writeSetting(Setting2008 value);

    Single<Setting2008> readSetting();

    Single<AlertClock2003> writeAlertClock(AlertClock2003 value);

    Single<AlertClock2003> readAlarmClock();

    /**
     * The checked ParseException is declared on the method itself, so a caller must catch or
     * declare it at the call site, in addition to any error the returned Single emits.
     */
    Single<DisturbSetting2004> writeDisturbSetting(DisturbSetting2004 setting2004) throws ParseException;

    Single<DisturbSetting2004> readDisturbSetting();

    Single<State200B> readState();

    /**
     * Returns a nested type of State200B rather than the whole state, as readWalkRun below also
     * does.
     */
    Single<State200B.TimelyData> readTimelyData();

    Single<State200B.WalkRun> readWalkRun();

    Single<Bind2009> readBind();

    Single<Boolean> notifyHeartRateData(boolean enable);

    Single<Boolean> notifyOadImageBlock(boolean enable);

    Single<Boolean> notifyOadImageIdentify(boolean enable);

    Single<Boolean> notifyState(boolean enable);

    Single<Boolean> notifyOadImageStatus(boolean enable);

    Single<Boolean> notifyExercise(boolean enable);

    Single<Boolean> requestNotifyHeartRateData();

    Single<Boolean> writeVibration();

    Single<Boolean> writePhoneCall();

    Single<Boolean> writeSMS();

    Single<ImageIdentifyFFC1> writeOadImageIdentify(byte[] requestIdentify);

    Single<ImageBlockFFC2> writeOadImageBlock(byte[] requestBlock);
}
