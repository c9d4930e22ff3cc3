/*
 * Models one training video as Gson reads and writes it. Each private field maps to a capitalized
 * JSON key through @SerializedName and stays null when that key is absent. Every property has a
 * fluent method that sets it and returns this for chaining, plus a getter (isIsFree for the
 * Boolean) and a setter. The nested StatusEnum carries its own Gson adapter, which turns the
 * lowercase wire strings into constants. equals, hashCode and toString all walk the same fourteen
 * fields, so any field added here must be added to all three.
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

public class BasicTrainingVideo {
    /**
     * The JSON key comes from the annotation value, not the field name: renaming the field keeps
     * the wire format, while editing the annotation changes it. The null initializer only makes
     * absence explicit.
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
     * The field, fluent method, getter and setter all keep the upper-case name MET, and Gson binds
     * it to the key "MET".
     */
    @SerializedName("MET")
    private Integer MET = null;

    @SerializedName("Strength")
    private Integer strength = null;

    @SerializedName("Calories")
    private Integer calories = null;

    /**
     * A Boolean rather than boolean, so a missing IsFree stays null instead of defaulting to
     * false.
     */
    @SerializedName("IsFree")
    private Boolean isFree = null;

    /**
     * Stays null, not empty, when the JSON has no Channels key; addChannelsItem creates the list
     * when it is first needed.
     */
    @SerializedName("Channels")
    private List<ChannelBase> channels = null;

    @SerializedName("HashKey")
    private String hashKey = null;

    /**
     * 影片狀態:active=上架,inactive=未上架
     */
    @JsonAdapter(StatusEnum.Adapter.class)
    public enum StatusEnum {
        /**
         * Each constant stores the exact lowercase string used on the wire; for example, ACTIVE
         * carries "active".
         */
        ACTIVE("active"),

        INACTIVE("inactive");

        private final String value;

        StatusEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans values() in declaration order and returns the first constant whose wire string
         * equals text exactly. Matching is case-sensitive: "active" gives ACTIVE, while "Active",
         * an unknown string or null all give null rather than an exception.
         */
        public static StatusEnum fromValue(String text) {
            for (StatusEnum b : StatusEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<StatusEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
                // Writes the wire string; for example, INACTIVE becomes the JSON string
                // "inactive".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public StatusEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the token as a string and passes it to fromValue, so an unrecognized
                // status such as "archived" yields a null field instead of failing the whole
                // parse.
                String value = jsonReader.nextString();
                return StatusEnum.fromValue(String.valueOf(value));
            }
        }
    }

    /**
     * Null either when the JSON lacks Status or when fromValue found no matching constant.
     */
    @SerializedName("Status")
    private StatusEnum status = null;

    @SerializedName("CoachFileNameLeftInS3")
    private String coachFileNameLeftInS3 = null;

    @SerializedName("CoachFileNameRightInS3")
    private String coachFileNameRightInS3 = null;

    /**
     * Fluent form of setVideoId: it assigns the value and returns this, so a model can be filled
     * in one chain such as new BasicTrainingVideo().videoId(7).name("Warm-up").
     */
    public BasicTrainingVideo videoId(Integer videoId) {
        this.videoId = videoId;
        return this;
    }

    /**
     * 影片Id
     *
     * @return videoId
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "影片Id")
    public Integer getVideoId() {
        return videoId;
    }

    public void setVideoId(Integer videoId) {
        this.videoId = videoId;
    }

    public BasicTrainingVideo fileLengthInSeconds(Integer fileLengthInSeconds) {
        this.fileLengthInSeconds = fileLengthInSeconds;
        return this;
    }

    /**
     * 影片長度
     *
     * @return fileLengthInSeconds
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "影片長度")
    public Integer getFileLengthInSeconds() {
        return fileLengthInSeconds;
    }

    public void setFileLengthInSeconds(Integer fileLengthInSeconds) {
        this.fileLengthInSeconds = fileLengthInSeconds;
    }

    public BasicTrainingVideo image(ImageResponse image) {
        this.image = image;
        return this;
    }

    /**
     * Get image
     *
     * @return image
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public ImageResponse getImage() {
        return image;
    }

    public void setImage(ImageResponse image) {
        this.image = image;
    }

    public BasicTrainingVideo name(String name) {
        this.name = name;
        return this;
    }

    /**
     * 影片名稱
     *
     * @return name
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "影片名稱")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BasicTrainingVideo description(String description) {
        this.description = description;
        return this;
    }

    /**
     * 影片描述
     *
     * @return description
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "影片描述")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public BasicTrainingVideo MET(Integer MET) {
        this.MET = MET;
        return this;
    }

    /**
     * MET
     *
     * @return MET
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "MET")
    public Integer getMET() {
        return MET;
    }

    public void setMET(Integer MET) {
        this.MET = MET;
    }

    public BasicTrainingVideo strength(Integer strength) {
        this.strength = strength;
        return this;
    }

    /**
     * 影片強度
     *
     * @return strength
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "影片強度")
    public Integer getStrength() {
        return strength;
    }

    public void setStrength(Integer strength) {
        this.strength = strength;
    }

    public BasicTrainingVideo calories(Integer calories) {
        this.calories = calories;
        return this;
    }

    /**
     * 消耗卡路里
     *
     * @return calories
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "消耗卡路里")
    public Integer getCalories() {
        return calories;
    }

    public void setCalories(Integer calories) {
        this.calories = calories;
    }

    public BasicTrainingVideo isFree(Boolean isFree) {
        this.isFree = isFree;
        return this;
    }

    /**
     * 是否提供免費會員觀看
     *
     * @return isFree
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "是否提供免費會員觀看")
    public Boolean isIsFree() {
        // Returns the boxed value, which is null when IsFree was absent; unboxing it in a
        // condition without a null check throws NullPointerException.
        return isFree;
    }

    public void setIsFree(Boolean isFree) {
        this.isFree = isFree;
    }

    /**
     * Stores the given list reference as it is, so later addChannelsItem calls append into that
     * same list object.
     */
    public BasicTrainingVideo channels(List<ChannelBase> channels) {
        this.channels = channels;
        return this;
    }

    /**
     * Creates an ArrayList on the first call while channels is null, then appends. Two calls on a
     * fresh object give a list of size 2, and a null item is appended like any other.
     */
    public BasicTrainingVideo addChannelsItem(ChannelBase channelsItem) {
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
    @io.swagger.v3.oas.annotations.media.Schema(description = "所屬頻道名稱")
    public List<ChannelBase> getChannels() {
        return channels;
    }

    public void setChannels(List<ChannelBase> channels) {
        this.channels = channels;
    }

    public BasicTrainingVideo hashKey(String hashKey) {
        this.hashKey = hashKey;
        return this;
    }

    /**
     * HashKey
     *
     * @return hashKey
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "HashKey")
    public String getHashKey() {
        return hashKey;
    }

    public void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public BasicTrainingVideo status(StatusEnum status) {
        this.status = status;
        return this;
    }

    /**
     * 影片狀態:active=上架,inactive=未上架
     *
     * @return status
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "影片狀態:active=上架,inactive=未上架")
    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public BasicTrainingVideo coachFileNameLeftInS3(String coachFileNameLeftInS3) {
        this.coachFileNameLeftInS3 = coachFileNameLeftInS3;
        return this;
    }

    /**
     * 左手教練檔名
     *
     * @return coachFileNameLeftInS3
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "左手教練檔名")
    public String getCoachFileNameLeftInS3() {
        return coachFileNameLeftInS3;
    }

    public void setCoachFileNameLeftInS3(String coachFileNameLeftInS3) {
        this.coachFileNameLeftInS3 = coachFileNameLeftInS3;
    }

    public BasicTrainingVideo coachFileNameRightInS3(String coachFileNameRightInS3) {
        this.coachFileNameRightInS3 = coachFileNameRightInS3;
        return this;
    }

    /**
     * 右手教練檔名
     *
     * @return coachFileNameRightInS3
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "右手教練檔名")
    public String getCoachFileNameRightInS3() {
        return coachFileNameRightInS3;
    }

    public void setCoachFileNameRightInS3(String coachFileNameRightInS3) {
        this.coachFileNameRightInS3 = coachFileNameRightInS3;
    }


    /**
     * Value equality over all fourteen fields. The getClass test means an instance never equals a
     * subclass instance, even when every field matches.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BasicTrainingVideo basicTrainingVideo = (BasicTrainingVideo) o;
        // Objects.equals treats two nulls as equal, so two freshly constructed models compare
        // equal. channels is compared in list order, element by element, through
        // ChannelBase.equals.
        return Objects.equals(this.videoId, basicTrainingVideo.videoId) &&
                Objects.equals(this.fileLengthInSeconds, basicTrainingVideo.fileLengthInSeconds) &&
                Objects.equals(this.image, basicTrainingVideo.image) &&
                Objects.equals(this.name, basicTrainingVideo.name) &&
                Objects.equals(this.description, basicTrainingVideo.description) &&
                Objects.equals(this.MET, basicTrainingVideo.MET) &&
                Objects.equals(this.strength, basicTrainingVideo.strength) &&
                Objects.equals(this.calories, basicTrainingVideo.calories) &&
                Objects.equals(this.isFree, basicTrainingVideo.isFree) &&
                Objects.equals(this.channels, basicTrainingVideo.channels) &&
                Objects.equals(this.hashKey, basicTrainingVideo.hashKey) &&
                Objects.equals(this.status, basicTrainingVideo.status) &&
                Objects.equals(this.coachFileNameLeftInS3, basicTrainingVideo.coachFileNameLeftInS3) &&
                Objects.equals(this.coachFileNameRightInS3, basicTrainingVideo.coachFileNameRightInS3);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, which keeps the two consistent. Every field
        // is mutable, so changing one after the object is stored in a hash-based collection leaves
        // it under a stale hash.
        return Objects.hash(videoId, fileLengthInSeconds, image, name, description, MET, strength, calories, isFree, channels, hashKey, status, coachFileNameLeftInS3, coachFileNameRightInS3);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one labeled line per field; nested values pass through
        // toIndentedString so their own lines stay nested.
        StringBuilder sb = new StringBuilder();
        sb.append("class BasicTrainingVideo {\n");
        sb.append("    videoId: ").append(toIndentedString(videoId)).append("\n");
        sb.append("    fileLengthInSeconds: ").append(toIndentedString(fileLengthInSeconds)).append("\n");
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
        sb.append("    coachFileNameLeftInS3: ").append(toIndentedString(coachFileNameLeftInS3)).append("\n");
        sb.append("    coachFileNameRightInS3: ").append(toIndentedString(coachFileNameRightInS3)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null fields print as the text null instead of throwing when toString would be called on
        // them.
        if (o == null) {
            return "null";
        }
        // Shifts every line after the first right by four spaces. A nested value printing as
        // "class X {\n    name: x\n}" becomes "class X {\n        name: x\n    }" inside this
        // dump.
        return o.toString().replace("\n", "\n    ");
    }
}
