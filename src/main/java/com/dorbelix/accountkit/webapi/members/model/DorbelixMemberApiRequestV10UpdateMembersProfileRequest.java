/*
 * Gson body for a profile update, carrying an operation type along with name, sex, birthday,
 * height, weight, body fat and selfie. Every field starts null, and the Gson from
 * ApiClient.createGson doesn't serialize nulls. So a request holds only the keys the caller sets.
 * Birthday goes through ApiClient's OffsetDateTime adapter, and the measures are boxed Doubles, so
 * an unset one is omitted instead of being sent as 0. Each field has a fluent setter that returns
 * this, plus a plain getter and setter.
 */
package com.dorbelix.accountkit.webapi.members.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import org.threeten.bp.OffsetDateTime;

/**
 * Updates the member profile: the user data or the photo, by updateOperationType.
 */
public class DorbelixMemberApiRequestV10UpdateMembersProfileRequest {
  @SerializedName("UpdateOperationType")
  private DorbelixCommonModelEnumUpdateOperationType updateOperationType = null;

  @SerializedName("Name")
  private String name = null;

  @SerializedName("Sex")
  private DorbelixCommonModelEnumSex sex = null;

  /**
   * Serialized through the adapter registered in ApiClient.createGson, as ISO-8601 text ending in
   * an offset such as +08:00 or Z.
   */
  @SerializedName("Birthday")
  private OffsetDateTime birthday = null;

  /**
   * Boxed Double: null means unset and is omitted, whereas a primitive double would always send
   * 0.0.
   */
  @SerializedName("Height")
  private Double height = null;

  @SerializedName("Weight")
  private Double weight = null;

  @SerializedName("BodyFat")
  private Double bodyFat = null;

  /**
   * Carried as a String; the body holds whatever text the caller sets, with no check here.
   */
  @SerializedName("Selfie")
  private String selfie = null;

  /**
   * Chained setters build a body in one expression, as in
   * updateOperationType(t).name(n).birthday(b).
   */
  public DorbelixMemberApiRequestV10UpdateMembersProfileRequest updateOperationType(DorbelixCommonModelEnumUpdateOperationType updateOperationType) {
    this.updateOperationType = updateOperationType;
    return this;
  }

  /**
   * Get updateOperationType
   * @return updateOperationType
  **/
  @Schema(description = "")
  public DorbelixCommonModelEnumUpdateOperationType getUpdateOperationType() {
    return updateOperationType;
  }

  public void setUpdateOperationType(DorbelixCommonModelEnumUpdateOperationType updateOperationType) {
    this.updateOperationType = updateOperationType;
  }

  public DorbelixMemberApiRequestV10UpdateMembersProfileRequest name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public DorbelixMemberApiRequestV10UpdateMembersProfileRequest sex(DorbelixCommonModelEnumSex sex) {
    this.sex = sex;
    return this;
  }

  /**
   * Get sex
   * @return sex
  **/
  @Schema(description = "")
  public DorbelixCommonModelEnumSex getSex() {
    return sex;
  }

  public void setSex(DorbelixCommonModelEnumSex sex) {
    this.sex = sex;
  }

  /**
   * Takes the OffsetDateTime as given, so its offset is the one sent; nothing here converts it to
   * another zone.
   */
  public DorbelixMemberApiRequestV10UpdateMembersProfileRequest birthday(OffsetDateTime birthday) {
    this.birthday = birthday;
    return this;
  }

  /**
   * Get birthday
   * @return birthday
  **/
  @Schema(description = "")
  public OffsetDateTime getBirthday() {
    return birthday;
  }

  public void setBirthday(OffsetDateTime birthday) {
    this.birthday = birthday;
  }

  public DorbelixMemberApiRequestV10UpdateMembersProfileRequest height(Double height) {
    this.height = height;
    return this;
  }

  /**
   * Get height
   * @return height
  **/
  @Schema(description = "")
  public Double getHeight() {
    return height;
  }

  public void setHeight(Double height) {
    this.height = height;
  }

  public DorbelixMemberApiRequestV10UpdateMembersProfileRequest weight(Double weight) {
    this.weight = weight;
    return this;
  }

  /**
   * Get weight
   * @return weight
  **/
  @Schema(description = "")
  public Double getWeight() {
    return weight;
  }

  public void setWeight(Double weight) {
    this.weight = weight;
  }

  public DorbelixMemberApiRequestV10UpdateMembersProfileRequest bodyFat(Double bodyFat) {
    this.bodyFat = bodyFat;
    return this;
  }

  /**
   * Get bodyFat
   * @return bodyFat
  **/
  @Schema(description = "")
  public Double getBodyFat() {
    return bodyFat;
  }

  public void setBodyFat(Double bodyFat) {
    this.bodyFat = bodyFat;
  }

  public DorbelixMemberApiRequestV10UpdateMembersProfileRequest selfie(String selfie) {
    this.selfie = selfie;
    return this;
  }

  /**
   * Get selfie
   * @return selfie
  **/
  @Schema(description = "")
  public String getSelfie() {
    return selfie;
  }

  /**
   * Passing null clears the value, so it is left out of the next body built with ApiClient's Gson.
   */
  public void setSelfie(String selfie) {
    this.selfie = selfie;
  }

}
