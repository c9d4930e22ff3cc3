/*
 * Models a course summary as Gson maps it: eleven nullable fields bound to capitalized JSON keys,
 * covering totals, descriptive text, a strength value, a free flag, a completion count and two
 * images. Each field has a chaining method that returns this, plus a getter and a setter, with
 * isIsFree as the getter for the Boolean. equals, hashCode and toString walk the same eleven
 * fields in the same order, so adding a field means updating all three. Nothing here derives or
 * checks values; they are stored exactly as received.
 */
package com.dorbelix.sdk.webapi.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Base Course Data
 */

@io.swagger.v3.oas.annotations.media.Schema(description = "Base Course Data")
public class Course {
    /**
     * Integer boxes keep a missing key distinct from zero: a course without TotalCalories reads as
     * null, not 0.
     */
    @SerializedName("TotalCalories")
    private Integer totalCalories = null;

    /**
     * Held as an Integer exactly as the TotalLengthInSeconds key delivers it; this class does no
     * unit conversion.
     */
    @SerializedName("TotalLengthInSeconds")
    private Integer totalLengthInSeconds = null;

    /**
     * Takes part in equals like every other field, so two objects with the same course id but
     * different names are not equal.
     */
    @SerializedName("CourseId")
    private Integer courseId = null;

    @SerializedName("Name")
    private String name = null;

    @SerializedName("Feature")
    private String feature = null;

    @SerializedName("Description")
    private String description = null;

    @SerializedName("Strength")
    private Integer strength = null;

    /**
     * A Boolean, so an absent IsFree stays null rather than false.
     */
    @SerializedName("IsFree")
    private Boolean isFree = null;

    /**
     * Copied from the CompletionTrainingTimes key as it is; the class neither counts nor
     * increments it.
     */
    @SerializedName("CompletionTrainingTimes")
    private Integer completionTrainingTimes = null;

    /**
     * Portrait and landscape images are separate slots, and each is null on its own when its key
     * is absent.
     */
    @SerializedName("PortraitImage")
    private ImageResponse portraitImage = null;

    @SerializedName("LandscapeImage")
    private ImageResponse landscapeImage = null;

    /**
     * Sets the value and returns this, so a caller can write new
     * Course().courseId(12).name("Core").isFree(true).
     */
    public Course totalCalories(Integer totalCalories) {
        this.totalCalories = totalCalories;
        return this;
    }

    /**
     * 消耗卡路里
     *
     * @return totalCalories
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "消耗卡路里")
    public Integer getTotalCalories() {
        return totalCalories;
    }

    public void setTotalCalories(Integer totalCalories) {
        this.totalCalories = totalCalories;
    }

    /**
     * Accepts any Integer, including null or negative values; the class enforces no range.
     */
    public Course totalLengthInSeconds(Integer totalLengthInSeconds) {
        this.totalLengthInSeconds = totalLengthInSeconds;
        return this;
    }

    /**
     * 運動總時間
     *
     * @return totalLengthInSeconds
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "運動總時間")
    public Integer getTotalLengthInSeconds() {
        return totalLengthInSeconds;
    }

    public void setTotalLengthInSeconds(Integer totalLengthInSeconds) {
        this.totalLengthInSeconds = totalLengthInSeconds;
    }

    public Course courseId(Integer courseId) {
        this.courseId = courseId;
        return this;
    }

    /**
     * 課程Id
     *
     * @return courseId
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "課程Id")
    public Integer getCourseId() {
        return courseId;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public Course name(String name) {
        this.name = name;
        return this;
    }

    /**
     * 課程名稱
     *
     * @return name
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "課程名稱")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Course feature(String feature) {
        this.feature = feature;
        return this;
    }

    /**
     * 課程特色
     *
     * @return feature
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "課程特色")
    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public Course description(String description) {
        this.description = description;
        return this;
    }

    /**
     * 課程介紹
     *
     * @return description
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "課程介紹")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Course strength(Integer strength) {
        this.strength = strength;
        return this;
    }

    /**
     * 課程強度
     *
     * @return strength
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "課程強度")
    public Integer getStrength() {
        return strength;
    }

    public void setStrength(Integer strength) {
        this.strength = strength;
    }

    public Course isFree(Boolean isFree) {
        this.isFree = isFree;
        return this;
    }

    /**
     * 是否免費
     *
     * @return isFree
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "是否免費")
    public Boolean isIsFree() {
        // Returns the boxed flag, which is null when IsFree was absent, so check for null before
        // unboxing it in a condition.
        return isFree;
    }

    public void setIsFree(Boolean isFree) {
        this.isFree = isFree;
    }

    public Course completionTrainingTimes(Integer completionTrainingTimes) {
        this.completionTrainingTimes = completionTrainingTimes;
        return this;
    }

    /**
     * 完成訓練次數
     *
     * @return completionTrainingTimes
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "完成訓練次數")
    public Integer getCompletionTrainingTimes() {
        return completionTrainingTimes;
    }

    public void setCompletionTrainingTimes(Integer completionTrainingTimes) {
        this.completionTrainingTimes = completionTrainingTimes;
    }

    public Course portraitImage(ImageResponse portraitImage) {
        this.portraitImage = portraitImage;
        return this;
    }

    /**
     * Get portraitImage
     *
     * @return portraitImage
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public ImageResponse getPortraitImage() {
        return portraitImage;
    }

    public void setPortraitImage(ImageResponse portraitImage) {
        this.portraitImage = portraitImage;
    }

    public Course landscapeImage(ImageResponse landscapeImage) {
        this.landscapeImage = landscapeImage;
        return this;
    }

    /**
     * Get landscapeImage
     *
     * @return landscapeImage
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public ImageResponse getLandscapeImage() {
        return landscapeImage;
    }

    public void setLandscapeImage(ImageResponse landscapeImage) {
        this.landscapeImage = landscapeImage;
    }


    /**
     * Field-by-field value equality. Comparing an instance with itself returns true first, and
     * null or an object of another class returns false.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Course course = (Course) o;
        // Objects.equals makes two null fields match, so two freshly constructed courses are
        // equal; the image fields compare through ImageResponse.equals.
        return Objects.equals(this.totalCalories, course.totalCalories) &&
                Objects.equals(this.totalLengthInSeconds, course.totalLengthInSeconds) &&
                Objects.equals(this.courseId, course.courseId) &&
                Objects.equals(this.name, course.name) &&
                Objects.equals(this.feature, course.feature) &&
                Objects.equals(this.description, course.description) &&
                Objects.equals(this.strength, course.strength) &&
                Objects.equals(this.isFree, course.isFree) &&
                Objects.equals(this.completionTrainingTimes, course.completionTrainingTimes) &&
                Objects.equals(this.portraitImage, course.portraitImage) &&
                Objects.equals(this.landscapeImage, course.landscapeImage);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal courses get the same hash.
        // The fields are mutable, so change a course only before using it as a hash key.
        return Objects.hash(totalCalories, totalLengthInSeconds, courseId, name, feature, description, strength, isFree, completionTrainingTimes, portraitImage, landscapeImage);
    }

    @Override
    public String toString() {
        // Produces a labeled multi-line dump with one line per field; nested images are indented
        // through toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class Course {\n");
        sb.append("    totalCalories: ").append(toIndentedString(totalCalories)).append("\n");
        sb.append("    totalLengthInSeconds: ").append(toIndentedString(totalLengthInSeconds)).append("\n");
        sb.append("    courseId: ").append(toIndentedString(courseId)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    feature: ").append(toIndentedString(feature)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    strength: ").append(toIndentedString(strength)).append("\n");
        sb.append("    isFree: ").append(toIndentedString(isFree)).append("\n");
        sb.append("    completionTrainingTimes: ").append(toIndentedString(completionTrainingTimes)).append("\n");
        sb.append("    portraitImage: ").append(toIndentedString(portraitImage)).append("\n");
        sb.append("    landscapeImage: ").append(toIndentedString(landscapeImage)).append("\n");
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
        // Adds four spaces after every newline, so a value printing as "a\nb" appears as "a\n
        // b" and its lines stay under the field label.
        return o.toString().replace("\n", "\n    ");
    }
}
