/*
 * Holds one video record with a subtitle list as it is exchanged as JSON. Each of its seven
 * private fields is bound to a capitalised key through Gson's SerializedName and exposed to the
 * OpenAPI schema through Schema on its getter. Fields start null and are filled either by chaining
 * methods that return this or by void setters, and the subtitle list can also be built one item at
 * a time. equals, hashCode and toString all walk the same seven fields in the same order.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DorbelixApiResponseV10VideoFoodVideo {
    @SerializedName("VideoId")
    private Integer videoId = null;

    @SerializedName("Name")
    private String name = null;

    @SerializedName("Description")
    private String description = null;

    @SerializedName("FileLengthInSeconds")
    private Integer fileLengthInSeconds = null;

    @SerializedName("Image")
    private DorbelixApiResponseV10ImageResponse image = null;

    /**
     * This is the only list field, so it is the only one with an add method. A null list and an
     * empty list are different states for equality.
     */
    @SerializedName("Subtitles")
    private List<DorbelixApiResponseV10VideoVideoSubtitle> subtitles = null;

    @SerializedName("Status")
    private DorbelixCommonModelEnumVideoStatus status = null;


    public DorbelixApiResponseV10VideoFoodVideo videoId(Integer videoId) {
        this.videoId = videoId;
        return this;
    }

    /**
     * Get videoId
     *
     * @return videoId
     **/
    @Schema(description = "")
    public Integer getVideoId() {
        return videoId;
    }

    public void setVideoId(Integer videoId) {
        this.videoId = videoId;
    }

    public DorbelixApiResponseV10VideoFoodVideo name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     **/
    @Schema(description = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DorbelixApiResponseV10VideoFoodVideo description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Get description
     *
     * @return description
     **/
    @Schema(description = "")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public DorbelixApiResponseV10VideoFoodVideo fileLengthInSeconds(Integer fileLengthInSeconds) {
        this.fileLengthInSeconds = fileLengthInSeconds;
        return this;
    }

    /**
     * Get fileLengthInSeconds
     *
     * @return fileLengthInSeconds
     **/
    @Schema(description = "")
    public Integer getFileLengthInSeconds() {
        return fileLengthInSeconds;
    }

    public void setFileLengthInSeconds(Integer fileLengthInSeconds) {
        this.fileLengthInSeconds = fileLengthInSeconds;
    }

    public DorbelixApiResponseV10VideoFoodVideo image(DorbelixApiResponseV10ImageResponse image) {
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

    /**
     * The passed list itself is kept, so a later addSubtitlesItem call appends into the caller's
     * list rather than into a separate one.
     */
    public DorbelixApiResponseV10VideoFoodVideo subtitles(List<DorbelixApiResponseV10VideoVideoSubtitle> subtitles) {
        this.subtitles = subtitles;
        return this;
    }

    /**
     * An ArrayList is created on first use because subtitles starts null. Items are appended in
     * call order, with no check for nulls or repeats.
     */
    public DorbelixApiResponseV10VideoFoodVideo addSubtitlesItem(DorbelixApiResponseV10VideoVideoSubtitle subtitlesItem) {
        if (this.subtitles == null) {
            this.subtitles = new ArrayList<DorbelixApiResponseV10VideoVideoSubtitle>();
        }
        this.subtitles.add(subtitlesItem);
        return this;
    }


    @Schema(description = "")
    public List<DorbelixApiResponseV10VideoVideoSubtitle> getSubtitles() {
        return subtitles;
    }

    public void setSubtitles(List<DorbelixApiResponseV10VideoVideoSubtitle> subtitles) {
        this.subtitles = subtitles;
    }

    public DorbelixApiResponseV10VideoFoodVideo status(DorbelixCommonModelEnumVideoStatus status) {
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


    /**
     * Requires exactly the same class, then compares the seven fields with Objects.equals.
     * Subtitles compare element by element in order.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DorbelixApiResponseV10VideoFoodVideo dorbelixApiResponseV10VideoFoodVideo = (DorbelixApiResponseV10VideoFoodVideo) o;
        return Objects.equals(this.videoId, dorbelixApiResponseV10VideoFoodVideo.videoId) &&
                Objects.equals(this.name, dorbelixApiResponseV10VideoFoodVideo.name) &&
                Objects.equals(this.description, dorbelixApiResponseV10VideoFoodVideo.description) &&
                Objects.equals(this.fileLengthInSeconds, dorbelixApiResponseV10VideoFoodVideo.fileLengthInSeconds) &&
                Objects.equals(this.image, dorbelixApiResponseV10VideoFoodVideo.image) &&
                Objects.equals(this.subtitles, dorbelixApiResponseV10VideoFoodVideo.subtitles) &&
                Objects.equals(this.status, dorbelixApiResponseV10VideoFoodVideo.status);
    }

    /**
     * This is built from the same seven fields as equals, so equal objects hash alike. Do not
     * change a field while the object is held in a hash-based collection, or the collection will
     * no longer find it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(videoId, name, description, fileLengthInSeconds, image, subtitles, status);
    }


    @Override
    public String toString() {

        // Each value goes through toIndentedString, so subtitle elements that print over several
        // lines stay indented inside this block.
        String sb = "class DorbelixApiResponseV10VideoFoodVideo {\n" +
                "    videoId: " + toIndentedString(videoId) + "\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    description: " + toIndentedString(description) + "\n" +
                "    fileLengthInSeconds: " + toIndentedString(fileLengthInSeconds) + "\n" +
                "    image: " + toIndentedString(image) + "\n" +
                "    subtitles: " + toIndentedString(subtitles) + "\n" +
                "    status: " + toIndentedString(status) + "\n" +
                "}";
        return sb;
    }


    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // This avoids calling toString on null and prints the word null for any unset field.
        if (o == null) {
            return "null";
        }
        // A single-line value such as a number or a plain name has no line break to replace, so it
        // comes back unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
