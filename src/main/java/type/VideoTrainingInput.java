/*
 * Immutable GraphQL input object for a video training entry: an integer video id, a required video
 * name and an optional training main id. Values are gathered by Builder, and build() requires only
 * the name. marshaller() always writes the id and name, and writes the training main id only when
 * its setter was called.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class VideoTrainingInput implements InputType {
  private final int videoId;

  private final @Nonnull String videoName;

  /**
   * Input distinguishes never set, where the key is omitted, from set to null, where the key is
   * sent as null.
   */
  private final Input<String> trainingMainId;

  VideoTrainingInput(int videoId, @Nonnull String videoName, Input<String> trainingMainId) {
    this.videoId = videoId;
    this.videoName = videoName;
    this.trainingMainId = trainingMainId;
  }

  public int videoId() {
    return this.videoId;
  }

  public @Nonnull String videoName() {
    return this.videoName;
  }

  /**
   * Returns null in both the absent and the explicit-null case, so callers cannot tell those apart
   * through this accessor.
   */
  public @Nullable String trainingMainId() {
    return this.trainingMainId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("videoId", videoId);
        writer.writeString("videoName", videoName);
        if (trainingMainId.defined) {
          writer.writeString("trainingMainId", trainingMainId.value);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Defaults to 0 and is not validated by build().
     */
    private int videoId;

    private @Nonnull String videoName;

    private Input<String> trainingMainId = Input.absent();

    Builder() {
    }

    public Builder videoId(int videoId) {
      this.videoId = videoId;
      return this;
    }

    public Builder videoName(@Nonnull String videoName) {
      this.videoName = videoName;
      return this;
    }

    public Builder trainingMainId(@Nullable String trainingMainId) {
      this.trainingMainId = Input.fromNullable(trainingMainId);
      return this;
    }

    public VideoTrainingInput build() {
      Utils.checkNotNull(videoName, "videoName == null");
      return new VideoTrainingInput(videoId, videoName, trainingMainId);
    }
  }
}
