/*
 * Holds one training video record as exchanged in the web API's JSON, with Gson mapping each
 * PascalCase key such as "VideoId" onto the matching field and the Swagger annotations only
 * describing the schema. Each property has a chaining method that sets it and returns this, plus a
 * plain getter and setter. Every field starts null, so a key missing from the JSON stays null.
 * equals, hashCode and toString all cover the same fourteen fields, so a new field has to be added
 * to all three.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Training Video Data
 */
@Schema(description = "Training Video Data")

public class DorbelixApiResponseV10VideoTrainingVideo {

    /**
     * Gson reads and writes the fields directly under these serialized names and does not go
     * through the getters or setters, so renaming a Java field leaves the JSON unchanged while
     * editing the annotation string changes the key.
     */
    @SerializedName("VideoId")
    private Integer videoId = null;

    /**
     * Boxed Integer, so null (key absent) stays distinct from a real length of 0.
     */
    @SerializedName("FileLengthInSeconds")
    private Integer fileLengthInSeconds = null;

    /**
     * Nested object; equals, hashCode and toString here delegate to that type's own versions of
     * them.
     */
    @SerializedName("Image")
    private DorbelixApiResponseV10ImageResponse image = null;

    @SerializedName("Name")
    private String name = null;

    @SerializedName("Description")
    private String description = null;

    /**
     * The field keeps the upper-case name MET, and the MET(...) chaining method and getMET/setMET
     * follow that spelling.
     */
    @SerializedName("MET")
    private Integer MET = null;

    @SerializedName("Strength")
    private Integer strength = null;

    @SerializedName("Calories")
    private Integer calories = null;

    /**
     * Boxed Boolean with three states: true, false, or null when the key is absent; unboxing a
     * null here throws NullPointerException, so callers check for null first.
     */
    @SerializedName("IsFree")
    private Boolean isFree = null;

    /**
     * Starts null rather than empty; a JSON array fills it directly, and addChannelsItem creates
     * it on first use.
     */
    @SerializedName("Channels")
    private List<DorbelixApiResponseV10ChannelChannelBase> channels = null;

    @SerializedName("HashKey")
    private String hashKey = null;

    @SerializedName("Status")
    private DorbelixCommonModelEnumVideoStatus status = null;

    /**
     * The left and right file names are two independent strings, and nothing here requires both to
     * be set.
     */
    @SerializedName("CoachFileNameLeftInS3")
    private String coachFileNameLeftInS3 = null;

    @SerializedName("CoachFileNameRightInS3")
    private String coachFileNameRightInS3 = null;

    /**
     * Chaining setter: it assigns and returns this, so an instance can be built in one expression
     * such as new ...().videoId(5).name("x"); setVideoId does the same assignment but returns
     * nothing.
     */
    public DorbelixApiResponseV10VideoTrainingVideo videoId(Integer videoId) {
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

    public DorbelixApiResponseV10VideoTrainingVideo fileLengthInSeconds(Integer fileLengthInSeconds) {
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

    public DorbelixApiResponseV10VideoTrainingVideo image(DorbelixApiResponseV10ImageResponse image) {
        this.image = image;
        return this;
    }

    /**
     * Get image
     *
     * @return image
     **/
    @Schema(description = "")

    public DorbelixApiResponseV10ImageResponse getImage() {
        return image;
    }

    public void setImage(DorbelixApiResponseV10ImageResponse image) {
        this.image = image;
    }

    public DorbelixApiResponseV10VideoTrainingVideo name(String name) {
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

    public DorbelixApiResponseV10VideoTrainingVideo description(String description) {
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

    public DorbelixApiResponseV10VideoTrainingVideo MET(Integer MET) {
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

    public DorbelixApiResponseV10VideoTrainingVideo strength(Integer strength) {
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

    public DorbelixApiResponseV10VideoTrainingVideo calories(Integer calories) {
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
     * The matching getter is named isIsFree, not getIsFree, so callers must use that name.
     */
    public DorbelixApiResponseV10VideoTrainingVideo isFree(Boolean isFree) {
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
        // Returns the boxed value unchanged, which may be null.
        return isFree;
    }

    public void setIsFree(Boolean isFree) {
        this.isFree = isFree;
    }

    /**
     * Stores the caller's list reference itself, so later addChannelsItem calls and outside edits
     * both change that same list.
     */
    public DorbelixApiResponseV10VideoTrainingVideo channels(List<DorbelixApiResponseV10ChannelChannelBase> channels) {
        this.channels = channels;
        return this;
    }

    /**
     * On a fresh object channels is null, so the first call creates an ArrayList; two calls leave
     * a list of size 2. If channels holds a fixed-size or unmodifiable list, add throws
     * UnsupportedOperationException.
     */
    public DorbelixApiResponseV10VideoTrainingVideo addChannelsItem(DorbelixApiResponseV10ChannelChannelBase channelsItem) {
        if (this.channels == null) {
            this.channels = new ArrayList<DorbelixApiResponseV10ChannelChannelBase>();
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

    public List<DorbelixApiResponseV10ChannelChannelBase> getChannels() {
        // Returns the live list or null; edits made through it change this object and its equals
        // and hashCode results.
        return channels;
    }

    public void setChannels(List<DorbelixApiResponseV10ChannelChannelBase> channels) {
        this.channels = channels;
    }

    public DorbelixApiResponseV10VideoTrainingVideo hashKey(String hashKey) {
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

    public DorbelixApiResponseV10VideoTrainingVideo status(DorbelixCommonModelEnumVideoStatus status) {
        this.status = status;
        return this;
    }

    /**
     * Get status
     *
     * @return status
     **/
    @Schema(description = "")

    public DorbelixCommonModelEnumVideoStatus getStatus() {
        return status;
    }

    public void setStatus(DorbelixCommonModelEnumVideoStatus status) {
        this.status = status;
    }

    public DorbelixApiResponseV10VideoTrainingVideo coachFileNameLeftInS3(String coachFileNameLeftInS3) {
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

    public DorbelixApiResponseV10VideoTrainingVideo coachFileNameRightInS3(String coachFileNameRightInS3) {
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
        // Same reference is equal at once, skipping the field comparisons.
        if (this == o) {
            return true;
        }
        // Comparing getClass means an instance of a subclass never equals an instance of this
        // class, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DorbelixApiResponseV10VideoTrainingVideo dorbelixApiResponseV10VideoTrainingVideo = (DorbelixApiResponseV10VideoTrainingVideo) o;
        // Objects.equals counts two nulls as equal, so two freshly built instances are equal.
        // channels uses List.equals, which compares elements in order, so the same channels in a
        // different order are not equal.
        return Objects.equals(this.videoId, dorbelixApiResponseV10VideoTrainingVideo.videoId) &&
                Objects.equals(this.fileLengthInSeconds, dorbelixApiResponseV10VideoTrainingVideo.fileLengthInSeconds) &&
                Objects.equals(this.image, dorbelixApiResponseV10VideoTrainingVideo.image) &&
                Objects.equals(this.name, dorbelixApiResponseV10VideoTrainingVideo.name) &&
                Objects.equals(this.description, dorbelixApiResponseV10VideoTrainingVideo.description) &&
                Objects.equals(this.MET, dorbelixApiResponseV10VideoTrainingVideo.MET) &&
                Objects.equals(this.strength, dorbelixApiResponseV10VideoTrainingVideo.strength) &&
                Objects.equals(this.calories, dorbelixApiResponseV10VideoTrainingVideo.calories) &&
                Objects.equals(this.isFree, dorbelixApiResponseV10VideoTrainingVideo.isFree) &&
                Objects.equals(this.channels, dorbelixApiResponseV10VideoTrainingVideo.channels) &&
                Objects.equals(this.hashKey, dorbelixApiResponseV10VideoTrainingVideo.hashKey) &&
                Objects.equals(this.status, dorbelixApiResponseV10VideoTrainingVideo.status) &&
                Objects.equals(this.coachFileNameLeftInS3, dorbelixApiResponseV10VideoTrainingVideo.coachFileNameLeftInS3) &&
                Objects.equals(this.coachFileNameRightInS3, dorbelixApiResponseV10VideoTrainingVideo.coachFileNameRightInS3);
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields as equals, so equal objects get equal hash codes; since
        // every field can change, an object edited after being added to a HashSet or used as a
        // HashMap key may no longer be found there.
        return Objects.hash(videoId, fileLengthInSeconds, image, name, description, MET, strength, calories, isFree, channels, hashKey, status, coachFileNameLeftInS3, coachFileNameRightInS3);
    }


    @Override
    public String toString() {
        // Builds a multi-line dump with one field per line, each indented four spaces, passing
        // every value through toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class DorbelixApiResponseV10VideoTrainingVideo {\n");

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
        // A null field prints as the text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Every line after the first of a nested value gets four extra spaces, e.g. "class A {\n
        // x: 1\n}" becomes "class A {\n        x: 1\n    }", which places it under the outer field
        // label.
        return o.toString().replace("\n", "\n    ");
    }

}
