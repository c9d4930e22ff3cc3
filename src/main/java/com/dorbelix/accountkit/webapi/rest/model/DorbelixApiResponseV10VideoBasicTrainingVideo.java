/*
 * Holds one training-video record as it is exchanged as JSON. Each private field is bound to a
 * capitalised JSON key through Gson's SerializedName, and each getter is described for the OpenAPI
 * schema through Swagger's Schema annotation. Every field starts as null, so a key missing from
 * the JSON leaves its field null rather than zero or false. Values go in through void setters or
 * through fluent methods named after the field that return the same instance, and come out through
 * getters. equals, hashCode and toString all read the same fourteen fields, so a field added here
 * has to be added to all three to keep them consistent.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Only the implicit no-argument constructor exists, so every instance begins with all fields null
 * and is filled one field at a time. No setter checks its argument, so nulls and negative numbers
 * are stored as given.
 */
public class DorbelixApiResponseV10VideoBasicTrainingVideo {
    /**
     * The annotation, not the Java field name, decides the JSON key. Renaming the field leaves the
     * wire format unchanged, but editing the annotation string changes it.
     */
    @SerializedName("VideoId")
    private Integer videoId = null;

    /**
     * This is a boxed Integer rather than an int, so a missing FileLengthInSeconds key stays null
     * and can be told apart from an explicit 0.
     */
    @SerializedName("FileLengthInSeconds")
    private Integer fileLengthInSeconds = null;

    /**
     * For this nested object, equals, hashCode and toString hand off to that type's own methods,
     * so what they do for this field depends on that type.
     */
    @SerializedName("Image")
    private DorbelixApiResponseV10ImageResponse image = null;

    /**
     * 影片名稱
     **/
    @SerializedName("Name")
    private String name = null;

    /**
     * 影片描述
     **/
    @SerializedName("Description")
    private String description = null;

    /**
     * MET
     **/
    @SerializedName("MET")
    private Integer MET = null;

    /**
     * 影片強度
     **/
    @SerializedName("Strength")
    private Integer strength = null;

    /**
     * 消耗卡路里
     **/
    @SerializedName("Calories")
    private Integer calories = null;

    /**
     * 是否提供免費會員觀看
     **/
    @SerializedName("IsFree")
    private Boolean isFree = null;

    /**
     * List equality compares elements position by position. The same channels in a different order
     * make two videos unequal, and a null list never equals an empty one.
     */
    @SerializedName("Channels")
    private List<DorbelixApiResponseV10ChannelChannelBase> channels = null;

    /**
     * HashKey
     **/
    @SerializedName("HashKey")
    private String hashKey = null;

    /**
     * Gson maps the JSON value of Status onto this enum type according to the enum's own
     * declaration. An unset status stays null.
     */
    @SerializedName("Status")
    private DorbelixCommonModelEnumVideoStatus status = null;

    /**
     * 左手教練檔名
     **/
    @SerializedName("CoachFileNameLeftInS3")
    private String coachFileNameLeftInS3 = null;

    /**
     * 右手教練檔名
     **/
    @SerializedName("CoachFileNameRightInS3")
    private String coachFileNameRightInS3 = null;


    /**
     * The fluent setters return this so calls can be chained, for example new
     * DorbelixApiResponseV10VideoBasicTrainingVideo().videoId(5).name("x").
     */
    public DorbelixApiResponseV10VideoBasicTrainingVideo videoId(Integer videoId) {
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

    /**
     * This makes the same assignment as the fluent videoId method but returns void, matching the
     * JavaBean setter convention.
     */
    public void setVideoId(Integer videoId) {
        this.videoId = videoId;
    }

    public DorbelixApiResponseV10VideoBasicTrainingVideo fileLengthInSeconds(Integer fileLengthInSeconds) {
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

    public DorbelixApiResponseV10VideoBasicTrainingVideo image(DorbelixApiResponseV10ImageResponse image) {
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

    public DorbelixApiResponseV10VideoBasicTrainingVideo name(String name) {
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

    public DorbelixApiResponseV10VideoBasicTrainingVideo description(String description) {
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

    /**
     * The fluent method, getter and setter keep the upper-case field name, so the bean property is
     * reached through getMET and setMET.
     */
    public DorbelixApiResponseV10VideoBasicTrainingVideo MET(Integer MET) {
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

    public DorbelixApiResponseV10VideoBasicTrainingVideo strength(Integer strength) {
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

    public DorbelixApiResponseV10VideoBasicTrainingVideo calories(Integer calories) {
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
     * For this Boolean the getter is named isIsFree, which is the is-prefix followed by the field
     * name, while the setter is setIsFree.
     */
    public DorbelixApiResponseV10VideoBasicTrainingVideo isFree(Boolean isFree) {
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
     * The caller's list reference itself is stored, not a copy. Later changes the caller makes to
     * that list show up here, and addChannelsItem appends into that same list.
     */
    public DorbelixApiResponseV10VideoBasicTrainingVideo channels(List<DorbelixApiResponseV10ChannelChannelBase> channels) {
        this.channels = channels;
        return this;
    }

    /**
     * The list is created lazily on the first add, so this works on a fresh instance without an
     * earlier channels call. For example, two calls on a new object give a two-element ArrayList
     * in call order.
     */
    public DorbelixApiResponseV10VideoBasicTrainingVideo addChannelsItem(DorbelixApiResponseV10ChannelChannelBase channelsItem) {
        // Without this check the first add on a fresh instance would throw NullPointerException,
        // because channels starts null.
        if (this.channels == null) {
            this.channels = new ArrayList<DorbelixApiResponseV10ChannelChannelBase>();
        }
        // There is no check for duplicates or nulls: the same channel added twice appears twice,
        // and a null item is stored as an element.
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
        return channels;
    }

    public void setChannels(List<DorbelixApiResponseV10ChannelChannelBase> channels) {
        this.channels = channels;
    }

    public DorbelixApiResponseV10VideoBasicTrainingVideo hashKey(String hashKey) {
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

    public DorbelixApiResponseV10VideoBasicTrainingVideo status(DorbelixCommonModelEnumVideoStatus status) {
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

    public DorbelixApiResponseV10VideoBasicTrainingVideo coachFileNameLeftInS3(String coachFileNameLeftInS3) {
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

    public DorbelixApiResponseV10VideoBasicTrainingVideo coachFileNameRightInS3(String coachFileNameRightInS3) {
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


    /**
     * Two instances are equal only when they have exactly the same runtime class and all fourteen
     * fields match under Objects.equals, where two nulls count as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means an instance of a subclass never
        // equals an instance of this class, even when every field is identical.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DorbelixApiResponseV10VideoBasicTrainingVideo dorbelixApiResponseV10VideoBasicTrainingVideo = (DorbelixApiResponseV10VideoBasicTrainingVideo) o;
        return Objects.equals(this.videoId, dorbelixApiResponseV10VideoBasicTrainingVideo.videoId) &&
                Objects.equals(this.fileLengthInSeconds, dorbelixApiResponseV10VideoBasicTrainingVideo.fileLengthInSeconds) &&
                Objects.equals(this.image, dorbelixApiResponseV10VideoBasicTrainingVideo.image) &&
                Objects.equals(this.name, dorbelixApiResponseV10VideoBasicTrainingVideo.name) &&
                Objects.equals(this.description, dorbelixApiResponseV10VideoBasicTrainingVideo.description) &&
                Objects.equals(this.MET, dorbelixApiResponseV10VideoBasicTrainingVideo.MET) &&
                Objects.equals(this.strength, dorbelixApiResponseV10VideoBasicTrainingVideo.strength) &&
                Objects.equals(this.calories, dorbelixApiResponseV10VideoBasicTrainingVideo.calories) &&
                Objects.equals(this.isFree, dorbelixApiResponseV10VideoBasicTrainingVideo.isFree) &&
                Objects.equals(this.channels, dorbelixApiResponseV10VideoBasicTrainingVideo.channels) &&
                Objects.equals(this.hashKey, dorbelixApiResponseV10VideoBasicTrainingVideo.hashKey) &&
                Objects.equals(this.status, dorbelixApiResponseV10VideoBasicTrainingVideo.status) &&
                Objects.equals(this.coachFileNameLeftInS3, dorbelixApiResponseV10VideoBasicTrainingVideo.coachFileNameLeftInS3) &&
                Objects.equals(this.coachFileNameRightInS3, dorbelixApiResponseV10VideoBasicTrainingVideo.coachFileNameRightInS3);
    }

    /**
     * Objects.hash combines the same fields as equals, with a null field counting as 0, so equal
     * objects get equal hashes. Because every field is mutable, an instance must not be changed
     * while it sits in a HashSet or serves as a HashMap key, or it can no longer be found under
     * its new hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(videoId, fileLengthInSeconds, image, name, description, MET, strength, calories, isFree, channels, hashKey, status, coachFileNameLeftInS3, coachFileNameRightInS3);
    }


    @Override
    public String toString() {

        // The text has one field per line in declaration order. Each value passes through
        // toIndentedString, so nested objects and lists stay indented beneath this object's own
        // lines.
        String sb = "class DorbelixApiResponseV10VideoBasicTrainingVideo {\n" +
                "    videoId: " + toIndentedString(videoId) + "\n" +
                "    fileLengthInSeconds: " + toIndentedString(fileLengthInSeconds) + "\n" +
                "    image: " + toIndentedString(image) + "\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    description: " + toIndentedString(description) + "\n" +
                "    MET: " + toIndentedString(MET) + "\n" +
                "    strength: " + toIndentedString(strength) + "\n" +
                "    calories: " + toIndentedString(calories) + "\n" +
                "    isFree: " + toIndentedString(isFree) + "\n" +
                "    channels: " + toIndentedString(channels) + "\n" +
                "    hashKey: " + toIndentedString(hashKey) + "\n" +
                "    status: " + toIndentedString(status) + "\n" +
                "    coachFileNameLeftInS3: " + toIndentedString(coachFileNameLeftInS3) + "\n" +
                "    coachFileNameRightInS3: " + toIndentedString(coachFileNameRightInS3) + "\n" +
                "}";
        return sb;
    }


    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the literal word null, because calling o.toString() on a null
        // reference would throw.
        if (o == null) {
            return "null";
        }
        // For example, a nested value whose text is "class X {\n    a: 1\n}" becomes "class X {\n
        // a: 1\n    }". Its fields then sit one level deeper than this object's fields.
        return o.toString().replace("\n", "\n    ");
    }

}
