/*
 * Immutable GraphQL input object for one course in a daily schedule: an integer course id plus an
 * optional training id string. Values are gathered by Builder, and DailyScheduleInput's marshaller
 * writes each instance as an item of its courses list through marshaller().
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

public final class DailyScheduleCourseInput implements InputType {
  private final int courseId;

  /**
   * This is wrapped in Input so that marshalling can tell an unset field, which is omitted, from
   * an explicit null, which is sent.
   */
  private final Input<String> courseTrainingId;

  DailyScheduleCourseInput(int courseId, Input<String> courseTrainingId) {
    this.courseId = courseId;
    this.courseTrainingId = courseTrainingId;
  }

  public int courseId() {
    return this.courseId;
  }

  /**
   * Returns null both when the id was never set and when it was set to null.
   */
  public @Nullable String courseTrainingId() {
    return this.courseTrainingId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("courseId", courseId);
        if (courseTrainingId.defined) {
          writer.writeString("courseTrainingId", courseTrainingId.value);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Defaults to 0 when courseId(...) is not called, and build() does not check it.
     */
    private int courseId;

    private Input<String> courseTrainingId = Input.absent();

    Builder() {
    }

    public Builder courseId(int courseId) {
      this.courseId = courseId;
      return this;
    }

    public Builder courseTrainingId(@Nullable String courseTrainingId) {
      this.courseTrainingId = Input.fromNullable(courseTrainingId);
      return this;
    }

    public DailyScheduleCourseInput build() {
      return new DailyScheduleCourseInput(courseId, courseTrainingId);
    }
  }
}
