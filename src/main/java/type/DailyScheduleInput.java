/*
 * Immutable GraphQL input object describing one day of a schedule: a required date string, a
 * completion flag, a required list of DailyScheduleCourseInput and an optional list of
 * ExerciseFocusInput. Builder collects the values, and build() rejects a missing date or course
 * list. marshaller() writes the scalars and nests each course's own marshaller as a list item. It
 * does the same for exercise focuses, but only when that field was set.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class DailyScheduleInput implements InputType {
  private final @Nonnull String date;

  private final boolean isCompleted;

  private final @Nonnull List<DailyScheduleCourseInput> courses;

  private final Input<List<ExerciseFocusInput>> exerciseFocuses;

  DailyScheduleInput(@Nonnull String date, boolean isCompleted,
      @Nonnull List<DailyScheduleCourseInput> courses,
      Input<List<ExerciseFocusInput>> exerciseFocuses) {
    this.date = date;
    this.isCompleted = isCompleted;
    this.courses = courses;
    this.exerciseFocuses = exerciseFocuses;
  }

  public @Nonnull String date() {
    return this.date;
  }

  public boolean isCompleted() {
    return this.isCompleted;
  }

  public @Nonnull List<DailyScheduleCourseInput> courses() {
    return this.courses;
  }

  public @Nullable List<ExerciseFocusInput> exerciseFocuses() {
    return this.exerciseFocuses.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("date", date);
        writer.writeBoolean("isCompleted", isCompleted);
        // Written unconditionally, so an empty courses list is sent as a list with no items rather
        // than left out.
        writer.writeList("courses", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (DailyScheduleCourseInput $item : courses) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // There are three cases. If the field was never set, the key is left out. If it was set to
        // null, a null ListWriter is passed so the field is written as null. If it holds a list,
        // each ExerciseFocusInput is written through its own marshaller.
        if (exerciseFocuses.defined) {
          writer.writeList("exerciseFocuses", exerciseFocuses.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ExerciseFocusInput $item : exerciseFocuses.value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
      }
    };
  }

  public static final class Builder {
    private @Nonnull String date;

    /**
     * Defaults to false when isCompleted(...) is not called.
     */
    private boolean isCompleted;

    private @Nonnull List<DailyScheduleCourseInput> courses;

    private Input<List<ExerciseFocusInput>> exerciseFocuses = Input.absent();

    Builder() {
    }

    public Builder date(@Nonnull String date) {
      this.date = date;
      return this;
    }

    public Builder isCompleted(boolean isCompleted) {
      this.isCompleted = isCompleted;
      return this;
    }

    public Builder courses(@Nonnull List<DailyScheduleCourseInput> courses) {
      this.courses = courses;
      return this;
    }

    public Builder exerciseFocuses(@Nullable List<ExerciseFocusInput> exerciseFocuses) {
      this.exerciseFocuses = Input.fromNullable(exerciseFocuses);
      return this;
    }

    /**
     * date and courses have no defaults. build() fails with the named message if either setter was
     * skipped or given null, while exerciseFocuses may stay absent.
     */
    public DailyScheduleInput build() {
      Utils.checkNotNull(date, "date == null");
      Utils.checkNotNull(courses, "courses == null");
      return new DailyScheduleInput(date, isCompleted, courses, exerciseFocuses);
    }
  }
}
