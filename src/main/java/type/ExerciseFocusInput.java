/*
 * Immutable GraphQL input object carrying a single integer exercise focus id. It is built through
 * Builder and marshalled as one int field, and DailyScheduleInput writes these objects as items of
 * its exerciseFocuses list.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

public final class ExerciseFocusInput implements InputType {
  private final int exerciseFocusId;

  ExerciseFocusInput(int exerciseFocusId) {
    this.exerciseFocusId = exerciseFocusId;
  }

  public int exerciseFocusId() {
    return this.exerciseFocusId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("exerciseFocusId", exerciseFocusId);
      }
    };
  }

  public static final class Builder {
    /**
     * Left at 0 if exerciseFocusId(...) is never called, because build() performs no check.
     */
    private int exerciseFocusId;

    Builder() {
    }

    public Builder exerciseFocusId(int exerciseFocusId) {
      this.exerciseFocusId = exerciseFocusId;
      return this;
    }

    public ExerciseFocusInput build() {
      return new ExerciseFocusInput(exerciseFocusId);
    }
  }
}
