/*
 * Abstract base that combines the helper contract with IBleUuid and exposes Rx subjects for parsed
 * bracelet messages. Subjects holds one PublishSubject per message kind, such as state parts,
 * motion, heart rate and image transfer. Because they are PublishSubjects, subscribers get only
 * messages sent after they subscribe.
 */
package com.dorbelix.ble;

import com.dorbelix.ble.model.ImageBlockFFC2;
import com.dorbelix.ble.model.ImageIdentifyFFC1;
import com.dorbelix.ble.model.ImageStatusFFC4;
import com.dorbelix.ble.v1_2.model.Accelerator200C;
import com.dorbelix.ble.v1_2.model.HeartRate2010;
import com.dorbelix.ble.v1_2.model.State200B;
import com.dorbelix.ble.v1_3_nineaxis.model.Motion9Axis200C;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public abstract class IBaseAppBleHelper implements IAppBleHelper, IBleUuid {

  /**
   * A non-static inner class, so each instance belongs to an enclosing helper.
   */
  public class Subjects {
    public PublishSubject<State200B.Bind> onState200BBind = PublishSubject.create();
    public PublishSubject<State200B.HeartRate> onState200BHeartRate = PublishSubject.create();
    public PublishSubject<State200B.TimelyData> onState200BTimelyData = PublishSubject.create();
    public PublishSubject<State200B.Battery> onState200BBattery = PublishSubject.create();
    public PublishSubject<Accelerator200C> onAccelerator200C = PublishSubject.create();
    public PublishSubject<Motion9Axis200C> onMotion9Axis200C = PublishSubject.create();
    public PublishSubject<List<HeartRate2010>> onHeartRate2010 = PublishSubject.create();
    public PublishSubject<ImageIdentifyFFC1> onImageIdentifyFFC1 = PublishSubject.create();
    public PublishSubject<ImageBlockFFC2> onImageBlockFFC2 = PublishSubject.create();
    public PublishSubject<ImageStatusFFC4> onImageStatusFFC4 = PublishSubject.create();
  }
  /**
   * Not assigned here, so it stays null until a subclass or caller sets it.
   */
  public Subjects subjects;

  /**
   * Carries whole state messages, separate from the per-part subjects in Subjects, and is created
   * with the helper.
   */
  public PublishSubject<State200B> stateSubject = PublishSubject.create();
}
