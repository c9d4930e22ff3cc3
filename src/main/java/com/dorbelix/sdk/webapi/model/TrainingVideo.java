/*
 * Holds one training video record as a Gson-mapped model: each field is bound to a capitalized
 * JSON key through @SerializedName and starts as null, so keys absent from a response stay null
 * after parsing. Every property has a fluent method that sets the value and returns this for
 * chaining, plus a getter and a void setter, all writing the same field with no validation. The
 * nested StatusEnum carries its own Gson adapter, so status travels as its lowercase wire string.
 * equals, hashCode and toString all cover the same fourteen fields, and the @Schema annotations
 * only feed API documentation.
 */
package com.dorbelix.sdk.webapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 影片
 */
@Schema(description = "Training Video Data")
public class TrainingVideo {

  /**
   * 影片狀態:active=上架,inactive=未上架
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    /**
     * Each constant carries the exact string used in JSON; Gson reads and writes those strings
     * through Adapter below instead of the constant names, so ACTIVE goes out as "active".
     */
    ACTIVE("active"), INACTIVE("inactive");

    private final String value;

    StatusEnum(String value) {
      this.value = value;
    }

    /**
     * Linear search over the constants that compares wire strings case-sensitively; "active" gives
     * ACTIVE, while "Active", an unknown value or null text returns null instead of throwing, so
     * callers must handle a null status.
     */
    public static StatusEnum fromValue(String text) {
      for (StatusEnum b : StatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string, not the constant name, so string concatenation and the model's
      // toString show "inactive" rather than INACTIVE.
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<StatusEnum> {

      @Override
      public void write(final JsonWriter jsonWriter, final StatusEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and maps it back; a server value outside the two known ones
        // deserializes to a null status rather than failing the whole parse.
        String value = jsonReader.nextString();
        return StatusEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Field defaults are null rather than zero or false, so a missing JSON key can be told apart
   * from an explicit 0 or false.
   */
  @SerializedName("VideoId")
  private Integer videoId = null;

  @SerializedName("FileLengthInSeconds")
  private Integer fileLengthInSeconds = null;

  @SerializedName("Image")
  private ImageResponse image = null;

  @SerializedName("Name")
  private String name = null;

  @SerializedName("Description")
  private String description = null;

  /**
   * MET keeps its all-caps name in the field, the fluent method and the getter, matching the JSON
   * key.
   */
  @SerializedName("MET")
  private Integer MET = null;

  @SerializedName("Strength")
  private Integer strength = null;

  @SerializedName("Calories")
  private Integer calories = null;

  @SerializedName("IsFree")
  private Boolean isFree = null;

  /**
   * Stays null until a list is assigned or addChannelsItem creates one; null means no channels
   * were sent, and equals treats it as different from an empty list.
   */
  @SerializedName("Channels")
  private List<ChannelBase> channels = null;

  @SerializedName("HashKey")
  private String hashKey = null;

  @SerializedName("Status")
  private StatusEnum status = null;

  @SerializedName("CoachFileNameLeftInS3")
  private String coachFileNameLeftInS3 = null;

  @SerializedName("CoachFileNameRightInS3")
  private String coachFileNameRightInS3 = null;

  /**
   * Fluent form of setVideoId that returns this, so several fields can be set in one chained
   * expression, e.g. new TrainingVideo().videoId(3).MET(5).
   */
  public TrainingVideo videoId(Integer videoId) {
    this.videoId = videoId;
    return this;
  }

  /**
   * 影片Id
   *
   * @return videoId
   **/
  @Schema(description = "影片Id")
  public Integer getVideoId() {
    return videoId;
  }

  public void setVideoId(Integer videoId) {
    this.videoId = videoId;
  }

  public TrainingVideo fileLengthInSeconds(Integer fileLengthInSeconds) {
    this.fileLengthInSeconds = fileLengthInSeconds;
    return this;
  }

  /**
   * 影片長度
   *
   * @return fileLengthInSeconds
   **/
  @Schema(description = "影片長度")
  public Integer getFileLengthInSeconds() {
    return fileLengthInSeconds;
  }

  public void setFileLengthInSeconds(Integer fileLengthInSeconds) {
    this.fileLengthInSeconds = fileLengthInSeconds;
  }

  public TrainingVideo image(ImageResponse image) {
    this.image = image;
    return this;
  }

  /**
   * Get image
   *
   * @return image
   **/
  @Schema(description = "")
  public ImageResponse getImage() {
    return image;
  }

  public void setImage(ImageResponse image) {
    this.image = image;
  }

  public TrainingVideo name(String name) {
    this.name = name;
    return this;
  }

  /**
   * 影片名稱
   *
   * @return name
   **/
  @Schema(description = "影片名稱")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public TrainingVideo description(String description) {
    this.description = description;
    return this;
  }

  /**
   * 影片描述
   *
   * @return description
   **/
  @Schema(description = "影片描述")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public TrainingVideo MET(Integer MET) {
    this.MET = MET;
    return this;
  }

  /**
   * MET
   *
   * @return MET
   **/
  @Schema(description = "MET")
  public Integer getMET() {
    return MET;
  }

  public void setMET(Integer MET) {
    this.MET = MET;
  }

  public TrainingVideo strength(Integer strength) {
    this.strength = strength;
    return this;
  }

  /**
   * 影片強度
   *
   * @return strength
   **/
  @Schema(description = "影片強度")
  public Integer getStrength() {
    return strength;
  }

  public void setStrength(Integer strength) {
    this.strength = strength;
  }

  public TrainingVideo calories(Integer calories) {
    this.calories = calories;
    return this;
  }

  /**
   * 消耗卡路里
   *
   * @return calories
   **/
  @Schema(description = "消耗卡路里")
  public Integer getCalories() {
    return calories;
  }

  public void setCalories(Integer calories) {
    this.calories = calories;
  }

  /**
   * The getter for this Boolean is named isIsFree and can return null, so unboxing it directly
   * into a boolean throws NullPointerException when the key was absent.
   */
  public TrainingVideo isFree(Boolean isFree) {
    this.isFree = isFree;
    return this;
  }

  /**
   * 是否提供免費會員觀看
   *
   * @return isFree
   **/
  @Schema(description = "是否提供免費會員觀看")
  public Boolean isIsFree() {
    return isFree;
  }

  public void setIsFree(Boolean isFree) {
    this.isFree = isFree;
  }

  /**
   * Stores the caller's list reference itself; later addChannelsItem calls add to that same list,
   * and an unmodifiable list passed here makes them throw UnsupportedOperationException.
   */
  public TrainingVideo channels(List<ChannelBase> channels) {
    this.channels = channels;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so items can be added without setting channels first;
   * duplicates and null items are appended as given.
   */
  public TrainingVideo addChannelsItem(ChannelBase channelsItem) {
    if (this.channels == null) {
      this.channels = new ArrayList<ChannelBase>();
    }
    this.channels.add(channelsItem);
    return this;
  }

  /**
   * 所屬頻道名稱
   *
   * @return channels
   **/
  @Schema(description = "所屬頻道名稱")
  public List<ChannelBase> getChannels() {
    return channels;
  }

  public void setChannels(List<ChannelBase> channels) {
    this.channels = channels;
  }

  public TrainingVideo hashKey(String hashKey) {
    this.hashKey = hashKey;
    return this;
  }

  /**
   * HashKey
   *
   * @return hashKey
   **/
  @Schema(description = "HashKey")
  public String getHashKey() {
    return hashKey;
  }

  public void setHashKey(String hashKey) {
    this.hashKey = hashKey;
  }

  public TrainingVideo status(StatusEnum status) {
    this.status = status;
    return this;
  }

  /**
   * 影片狀態:active=上架,inactive=未上架
   *
   * @return status
   **/
  @Schema(description = "影片狀態:active=上架,inactive=未上架")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public TrainingVideo coachFileNameLeftInS3(String coachFileNameLeftInS3) {
    this.coachFileNameLeftInS3 = coachFileNameLeftInS3;
    return this;
  }

  /**
   * 左手教練檔名
   *
   * @return coachFileNameLeftInS3
   **/
  @Schema(description = "左手教練檔名")
  public String getCoachFileNameLeftInS3() {
    return coachFileNameLeftInS3;
  }

  public void setCoachFileNameLeftInS3(String coachFileNameLeftInS3) {
    this.coachFileNameLeftInS3 = coachFileNameLeftInS3;
  }

  public TrainingVideo coachFileNameRightInS3(String coachFileNameRightInS3) {
    this.coachFileNameRightInS3 = coachFileNameRightInS3;
    return this;
  }

  /**
   * 右手教練檔名
   *
   * @return coachFileNameRightInS3
   **/
  @Schema(description = "右手教練檔名")
  public String getCoachFileNameRightInS3() {
    return coachFileNameRightInS3;
  }

  public void setCoachFileNameRightInS3(String coachFileNameRightInS3) {
    this.coachFileNameRightInS3 = coachFileNameRightInS3;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TrainingVideo trainingVideo = (TrainingVideo) o;
    // Compares field by field with Objects.equals, so two nulls match; channels compares by
    // List.equals, which is order-sensitive, and image and the channel items rely on their own
    // equals.
    return Objects.equals(this.videoId, trainingVideo.videoId) &&
        Objects.equals(this.fileLengthInSeconds, trainingVideo.fileLengthInSeconds) &&
        Objects.equals(this.image, trainingVideo.image) &&
        Objects.equals(this.name, trainingVideo.name) &&
        Objects.equals(this.description, trainingVideo.description) &&
        Objects.equals(this.MET, trainingVideo.MET) &&
        Objects.equals(this.strength, trainingVideo.strength) &&
        Objects.equals(this.calories, trainingVideo.calories) &&
        Objects.equals(this.isFree, trainingVideo.isFree) &&
        Objects.equals(this.channels, trainingVideo.channels) &&
        Objects.equals(this.hashKey, trainingVideo.hashKey) &&
        Objects.equals(this.status, trainingVideo.status) &&
        Objects.equals(this.coachFileNameLeftInS3, trainingVideo.coachFileNameLeftInS3) &&
        Objects.equals(this.coachFileNameRightInS3, trainingVideo.coachFileNameRightInS3);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hashes; every field
    // is mutable, so changing one after putting the object in a hash-based collection makes it
    // unfindable there.
    return Objects.hash(videoId, fileLengthInSeconds, image, name, description, MET, strength,
        calories, isFree, channels, hashKey, status, coachFileNameLeftInS3, coachFileNameRightInS3);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds a multi-line dump with one indented line per field; nested objects pass through
    // toIndentedString so their own multi-line output stays aligned.
    sb.append("class TrainingVideo {\n");

    sb.append("    videoId: ").append(toIndentedString(videoId)).append("\n");
    sb.append("    fileLengthInSeconds: ").append(toIndentedString(fileLengthInSeconds))
        .append("\n");
    sb.append("    image: ").append(toIndentedString(image)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    MET: ").append(toIndentedString(MET)).append("\n");
    sb.append("    strength: ").append(toIndentedString(strength)).append("\n");
    sb.append("    calories: ").append(toIndentedString(calories)).append("\n");
    sb.append("    isFree: ").append(toIndentedString(isFree)).append("\n");
    sb.append("    channels: ").append(toIndentedString(channels)).append("\n");
    sb.append("    hashKey: ").append(toIndentedString(hashKey)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    coachFileNameLeftInS3: ").append(toIndentedString(coachFileNameLeftInS3))
        .append("\n");
    sb.append("    coachFileNameRightInS3: ").append(toIndentedString(coachFileNameRightInS3))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the literal null; otherwise every newline is followed by four spaces,
    // e.g. "a\nb" becomes "a\n    b", so nested blocks sit under their parent line.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
