/*
 * Holds one member record read from or written to JSON, where each field maps to a PascalCase key
 * through Gson's SerializedName, for example "MemberId" to memberId. Each of the sixteen fields
 * starts as null, so a key missing from the JSON stays null rather than taking a default. Every
 * field has a chaining method, a getter and a void setter that all read or write the same field,
 * and the list field also has an append helper. The nested AuthenticationInfo entries are
 * DorbelixMemberApiResponseV10SocialAccountValue objects. equals, hashCode and toString each cover
 * all sixteen fields.
 */
package com.dorbelix.accountkit.webapi.members.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * MemberAPI get member response v10
 */
public class DorbelixMemberApiResponseV10GetMemberResponse {
  /**
   * The string in SerializedName is the wire name, so renaming the Java field keeps the JSON
   * mapping, but changing the string changes which key is read and written.
   */
  @SerializedName("MemberId")
  private String memberId = null;

  @SerializedName("Name")
  private String name = null;

  @SerializedName("CountryCode")
  private String countryCode = null;

  /**
   * Gets or Sets sex
   */
  @SerializedName("Sex")
  private DorbelixCommonModelEnumSex sex = null;

  /**
   * OffsetDateTime keeps the offset it was given, and its equals compares both local date-time and
   * offset, so the same instant written with two different offsets makes two responses unequal.
   */
  @SerializedName("Birthday")
  private OffsetDateTime birthday = null;

  /**
   * Boxed Double lets an absent value stay null, which is distinct from 0.0; unboxing a null into
   * a primitive double throws NullPointerException.
   */
  @SerializedName("Height")
  private Double height = null;

  @SerializedName("Weight")
  private Double weight = null;

  @SerializedName("Selfie")
  private String selfie = null;

  @SerializedName("BodyFat")
  private Double bodyFat = null;

  @SerializedName("Email")
  private String email = null;

  @SerializedName("Cellphone")
  private String cellphone = null;

  /**
   * Boxed Boolean gives three states: true, false, or null when the key was absent.
   */
  @SerializedName("PasswordInitialized")
  private Boolean passwordInitialized = null;

  @SerializedName("BasicProfileCompleted")
  private Boolean basicProfileCompleted = null;

  /**
   * No empty list is created up front, so callers must handle null as well as an empty list.
   */
  @SerializedName("AuthenticationInfo")
  private List<DorbelixMemberApiResponseV10SocialAccountValue> authenticationInfo = null;

  /**
   * 度量衡系統 (長度)
   */
  @SerializedName("LengthMeasurementSystem")
  private DorbelixCommonModelEnumMeasurementSystem lengthMeasurementSystem = null;

  /**
   * 度量衡系統 (重量)
   */
  @SerializedName("WeightMeasurementSystem")
  private DorbelixCommonModelEnumMeasurementSystem weightMeasurementSystem = null;

  /**
   * Each fluent setter stores the value and returns this so calls can chain, e.g. new
   * DorbelixMemberApiResponseV10GetMemberResponse().memberId("a").name("b").
   */
  public DorbelixMemberApiResponseV10GetMemberResponse memberId(String memberId) {
    this.memberId = memberId;
    return this;
  }

   /**
   * Get memberId
   * @return memberId
  **/
  @Schema(description = "")
  public String getMemberId() {
    return memberId;
  }

  /**
   * Stores exactly as the chaining method does but returns void, so it cannot be chained.
   */
  public void setMemberId(String memberId) {
    this.memberId = memberId;
  }

  public DorbelixMemberApiResponseV10GetMemberResponse name(String name) {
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

  public DorbelixMemberApiResponseV10GetMemberResponse countryCode(String countryCode) {
    this.countryCode = countryCode;
    return this;
  }

   /**
   * Get countryCode
   * @return countryCode
  **/
  @Schema(description = "")
  public String getCountryCode() {
    return countryCode;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public DorbelixMemberApiResponseV10GetMemberResponse sex(DorbelixCommonModelEnumSex sex) {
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

  public DorbelixMemberApiResponseV10GetMemberResponse birthday(OffsetDateTime birthday) {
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

  public DorbelixMemberApiResponseV10GetMemberResponse height(Double height) {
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

  public DorbelixMemberApiResponseV10GetMemberResponse weight(Double weight) {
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

  public DorbelixMemberApiResponseV10GetMemberResponse selfie(String selfie) {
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

  public void setSelfie(String selfie) {
    this.selfie = selfie;
  }

  public DorbelixMemberApiResponseV10GetMemberResponse bodyFat(Double bodyFat) {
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

  public DorbelixMemberApiResponseV10GetMemberResponse email(String email) {
    this.email = email;
    return this;
  }

   /**
   * Get email
   * @return email
  **/
  @Schema(description = "")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public DorbelixMemberApiResponseV10GetMemberResponse cellphone(String cellphone) {
    this.cellphone = cellphone;
    return this;
  }

   /**
   * Get cellphone
   * @return cellphone
  **/
  @Schema(description = "")
  public String getCellphone() {
    return cellphone;
  }

  public void setCellphone(String cellphone) {
    this.cellphone = cellphone;
  }

  public DorbelixMemberApiResponseV10GetMemberResponse passwordInitialized(Boolean passwordInitialized) {
    this.passwordInitialized = passwordInitialized;
    return this;
  }

   /**
   * Has password been set or not.
   * @return passwordInitialized
  **/
  @Schema(description = "Has password been set or not.")
  public Boolean isPasswordInitialized() {
    // Returns the boxed value, so code such as if (r.isPasswordInitialized()) throws
    // NullPointerException when the field is null.
    return passwordInitialized;
  }

  public void setPasswordInitialized(Boolean passwordInitialized) {
    this.passwordInitialized = passwordInitialized;
  }

  public DorbelixMemberApiResponseV10GetMemberResponse basicProfileCompleted(Boolean basicProfileCompleted) {
    this.basicProfileCompleted = basicProfileCompleted;
    return this;
  }

   /**
   * Has completed basic profile or not.
   * @return basicProfileCompleted
  **/
  @Schema(description = "Has completed basic profile or not.")
  public Boolean isBasicProfileCompleted() {
    return basicProfileCompleted;
  }

  public void setBasicProfileCompleted(Boolean basicProfileCompleted) {
    this.basicProfileCompleted = basicProfileCompleted;
  }

  /**
   * Keeps the caller's list object itself, so later addAuthenticationInfoItem calls append into
   * that same list, where the caller can see them, and they throw UnsupportedOperationException if
   * the list is unmodifiable.
   */
  public DorbelixMemberApiResponseV10GetMemberResponse authenticationInfo(List<DorbelixMemberApiResponseV10SocialAccountValue> authenticationInfo) {
    this.authenticationInfo = authenticationInfo;
    return this;
  }

  public DorbelixMemberApiResponseV10GetMemberResponse addAuthenticationInfoItem(DorbelixMemberApiResponseV10SocialAccountValue authenticationInfoItem) {
    // The list is created lazily on the first add; on a fresh object, two adds give a two-item
    // list in call order, and null items are accepted.
    if (this.authenticationInfo == null) {
      this.authenticationInfo = new ArrayList<DorbelixMemberApiResponseV10SocialAccountValue>();
    }
    this.authenticationInfo.add(authenticationInfoItem);
    return this;
  }

   /**
   * Get authenticationInfo
   * @return authenticationInfo
  **/
  @Schema(description = "")
  public List<DorbelixMemberApiResponseV10SocialAccountValue> getAuthenticationInfo() {
    // Returns the stored list itself or null, so changes made through the returned list alter this
    // object and its equals and hashCode results.
    return authenticationInfo;
  }

  public void setAuthenticationInfo(List<DorbelixMemberApiResponseV10SocialAccountValue> authenticationInfo) {
    this.authenticationInfo = authenticationInfo;
  }

  public DorbelixMemberApiResponseV10GetMemberResponse lengthMeasurementSystem(DorbelixCommonModelEnumMeasurementSystem lengthMeasurementSystem) {
    this.lengthMeasurementSystem = lengthMeasurementSystem;
    return this;
  }

   /**
   * 度量衡系統 (長度)
   * @return lengthMeasurementSystem
  **/
  @Schema(description = "")
  public DorbelixCommonModelEnumMeasurementSystem getLengthMeasurementSystem() {
    return lengthMeasurementSystem;
  }

  public void setLengthMeasurementSystem(DorbelixCommonModelEnumMeasurementSystem lengthMeasurementSystem) {
    this.lengthMeasurementSystem = lengthMeasurementSystem;
  }

  public DorbelixMemberApiResponseV10GetMemberResponse weightMeasurementSystem(DorbelixCommonModelEnumMeasurementSystem weightMeasurementSystem) {
    this.weightMeasurementSystem = weightMeasurementSystem;
    return this;
  }

   /**
   * 度量衡系統 (重量)
   * @return weightMeasurementSystem
  **/
  @Schema(description = "")
  public DorbelixCommonModelEnumMeasurementSystem getWeightMeasurementSystem() {
    return weightMeasurementSystem;
  }

  public void setWeightMeasurementSystem(DorbelixCommonModelEnumMeasurementSystem weightMeasurementSystem) {
    this.weightMeasurementSystem = weightMeasurementSystem;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // Same reference short-cuts the field-by-field comparison.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means a subclass instance is never equal to this class,
    // which keeps the comparison symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DorbelixMemberApiResponseV10GetMemberResponse dorbelixMemberApiResponseV10GetMemberResponse = (DorbelixMemberApiResponseV10GetMemberResponse) o;
    // Objects.equals treats two nulls as equal. The list compares element by element in order
    // using the item class's equals, and Double.equals treats NaN as equal to NaN but 0.0 as
    // unequal to -0.0.
    return Objects.equals(this.memberId, dorbelixMemberApiResponseV10GetMemberResponse.memberId) &&
        Objects.equals(this.name, dorbelixMemberApiResponseV10GetMemberResponse.name) &&
        Objects.equals(this.countryCode, dorbelixMemberApiResponseV10GetMemberResponse.countryCode) &&
        Objects.equals(this.sex, dorbelixMemberApiResponseV10GetMemberResponse.sex) &&
        Objects.equals(this.birthday, dorbelixMemberApiResponseV10GetMemberResponse.birthday) &&
        Objects.equals(this.height, dorbelixMemberApiResponseV10GetMemberResponse.height) &&
        Objects.equals(this.weight, dorbelixMemberApiResponseV10GetMemberResponse.weight) &&
        Objects.equals(this.selfie, dorbelixMemberApiResponseV10GetMemberResponse.selfie) &&
        Objects.equals(this.bodyFat, dorbelixMemberApiResponseV10GetMemberResponse.bodyFat) &&
        Objects.equals(this.email, dorbelixMemberApiResponseV10GetMemberResponse.email) &&
        Objects.equals(this.cellphone, dorbelixMemberApiResponseV10GetMemberResponse.cellphone) &&
        Objects.equals(this.passwordInitialized, dorbelixMemberApiResponseV10GetMemberResponse.passwordInitialized) &&
        Objects.equals(this.basicProfileCompleted, dorbelixMemberApiResponseV10GetMemberResponse.basicProfileCompleted) &&
        Objects.equals(this.authenticationInfo, dorbelixMemberApiResponseV10GetMemberResponse.authenticationInfo) &&
        Objects.equals(this.lengthMeasurementSystem, dorbelixMemberApiResponseV10GetMemberResponse.lengthMeasurementSystem) &&
        Objects.equals(this.weightMeasurementSystem, dorbelixMemberApiResponseV10GetMemberResponse.weightMeasurementSystem);
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen fields that equals compares, and a null field contributes 0. If a
    // field is added to one method it must be added to the other, and since every field is
    // mutable, changing one after the object is placed in a HashSet or used as a HashMap key makes
    // it unfindable.
    return Objects.hash(memberId, name, countryCode, sex, birthday, height, weight, selfie, bodyFat, email, cellphone, passwordInitialized, basicProfileCompleted, authenticationInfo, lengthMeasurementSystem, weightMeasurementSystem);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces a header line, then one four-space-indented "name: value" line per field in
    // declaration order, then a closing brace.
    sb.append("class DorbelixMemberApiResponseV10GetMemberResponse {\n");
    
    // Each value goes through toIndentedString so that multi-line nested output lines up under its
    // field name.
    sb.append("    memberId: ").append(toIndentedString(memberId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    countryCode: ").append(toIndentedString(countryCode)).append("\n");
    sb.append("    sex: ").append(toIndentedString(sex)).append("\n");
    sb.append("    birthday: ").append(toIndentedString(birthday)).append("\n");
    sb.append("    height: ").append(toIndentedString(height)).append("\n");
    sb.append("    weight: ").append(toIndentedString(weight)).append("\n");
    sb.append("    selfie: ").append(toIndentedString(selfie)).append("\n");
    sb.append("    bodyFat: ").append(toIndentedString(bodyFat)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    cellphone: ").append(toIndentedString(cellphone)).append("\n");
    sb.append("    passwordInitialized: ").append(toIndentedString(passwordInitialized)).append("\n");
    sb.append("    basicProfileCompleted: ").append(toIndentedString(basicProfileCompleted)).append("\n");
    sb.append("    authenticationInfo: ").append(toIndentedString(authenticationInfo)).append("\n");
    sb.append("    lengthMeasurementSystem: ").append(toIndentedString(lengthMeasurementSystem)).append("\n");
    sb.append("    weightMeasurementSystem: ").append(toIndentedString(weightMeasurementSystem)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the literal text null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Each newline gains four spaces after it, so nested "class X {\n    a: 1\n}" becomes "class X
    // {\n        a: 1\n    }"; the first line is left unchanged because the caller has already
    // indented it.
    return o.toString().replace("\n", "\n    ");
  }
}
