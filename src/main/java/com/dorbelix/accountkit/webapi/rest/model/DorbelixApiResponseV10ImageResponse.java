/*
 * Holds one image record that Gson maps to and from JSON, each private field bound by
 * @SerializedName to a capitalised key such as "ImageId" or "HeightInPixels". Values arrive either
 * through the fluent methods, which assign a field and return the same object so calls can chain,
 * or through the plain setters, and the getters return the stored value as is. equals, hashCode
 * and toString each read the same four fields, so a field added later has to be added to all three
 * for equal objects to keep equal hashes.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class DorbelixApiResponseV10ImageResponse {
  @SerializedName("ImageId")
  private Integer imageId = null;

  @SerializedName("ImageUrl")
  private String imageUrl = null;

  @SerializedName("HeightInPixels")
  private String heightInPixels = null;

  @SerializedName("WidthInPixels")
  private String widthInPixels = null;

  public DorbelixApiResponseV10ImageResponse imageId(Integer imageId) {
    this.imageId = imageId;
    return this;
  }

  /**
   * Get imageId
   * @return imageId
  **/
  @Schema(description = "")
  public Integer getImageId() {
    return imageId;
  }

  public void setImageId(Integer imageId) {
    this.imageId = imageId;
  }

  public DorbelixApiResponseV10ImageResponse imageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * Get imageUrl
   * @return imageUrl
  **/
  @Schema(description = "")
  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public DorbelixApiResponseV10ImageResponse heightInPixels(String heightInPixels) {
    this.heightInPixels = heightInPixels;
    return this;
  }

  /**
   * Get heightInPixels
   * @return heightInPixels
  **/
  @Schema(description = "")
  public String getHeightInPixels() {
    return heightInPixels;
  }

  public void setHeightInPixels(String heightInPixels) {
    this.heightInPixels = heightInPixels;
  }

  public DorbelixApiResponseV10ImageResponse widthInPixels(String widthInPixels) {
    this.widthInPixels = widthInPixels;
    return this;
  }

  /**
   * Get widthInPixels
   * @return widthInPixels
  **/
  @Schema(description = "")
  public String getWidthInPixels() {
    return widthInPixels;
  }

  public void setWidthInPixels(String widthInPixels) {
    this.widthInPixels = widthInPixels;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals an instance of this class, even when all four fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DorbelixApiResponseV10ImageResponse dorbelixApiResponseV10ImageResponse = (DorbelixApiResponseV10ImageResponse) o;
    // Objects.equals counts two nulls as equal, so two freshly constructed objects are equal to
    // each other.
    return Objects.equals(this.imageId, dorbelixApiResponseV10ImageResponse.imageId) &&
        Objects.equals(this.imageUrl, dorbelixApiResponseV10ImageResponse.imageUrl) &&
        Objects.equals(this.heightInPixels, dorbelixApiResponseV10ImageResponse.heightInPixels) &&
        Objects.equals(this.widthInPixels, dorbelixApiResponseV10ImageResponse.widthInPixels);
  }

  @Override
  public int hashCode() {
    return Objects.hash(imageId, imageUrl, heightInPixels, widthInPixels);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DorbelixApiResponseV10ImageResponse {\n");
    
    sb.append("    imageId: ").append(toIndentedString(imageId)).append("\n");
    sb.append("    imageUrl: ").append(toIndentedString(imageUrl)).append("\n");
    sb.append("    heightInPixels: ").append(toIndentedString(heightInPixels)).append("\n");
    sb.append("    widthInPixels: ").append(toIndentedString(widthInPixels)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Example: a value whose toString is "a\nb" becomes "a\n    b", so its later lines sit under
    // the four-space field indent used by toString.
    return o.toString().replace("\n", "\n    ");
  }
}
