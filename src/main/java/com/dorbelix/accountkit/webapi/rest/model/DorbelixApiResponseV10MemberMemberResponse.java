/*
 * Holds a member's profile and settings as Gson maps them from JSON, fourteen fields each bound by
 * @SerializedName to a capitalised key. Six fields use other model types from this package, whose
 * own equals and toString this class relies on, and the four timestamps use threeten-bp
 * OffsetDateTime. Every field can be filled through a fluent method that returns this or through a
 * void setter; neither checks its argument, so nulls and out-of-order values such as an end date
 * before the start date are stored as given. equals, hashCode and toString each cover all fourteen
 * fields.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class DorbelixApiResponseV10MemberMemberResponse {
  /**
   * Kept as a String, so any JSON text under "MemberId" is stored without parsing, and a missing
   * key leaves it null.
   */
  @SerializedName("MemberId")
  private String memberId = null;

  /**
   * Its value comes from JSON through however Gson reads this package type; equals and toString
   * below defer to that type's own methods.
   */
  @SerializedName("MembershipLevel")
  private DorbelixCommonModelEnumMembershipLevel membershipLevel = null;

  /**
   * Start and end dates are independent fields; nothing here keeps membershipStartDate before
   * membershipEndDate, so a caller relying on that order has to check it itself.
   */
  @SerializedName("MembershipStartDate")
  private OffsetDateTime membershipStartDate = null;

  @SerializedName("MembershipEndDate")
  private OffsetDateTime membershipEndDate = null;

  @SerializedName("MembershipType")
  private DorbelixCommonModelEnumMembershipType membershipType = null;

  @SerializedName("WorkoutLevel")
  private DorbelixCommonModelEnumWorkoutLevel workoutLevel = null;

  @SerializedName("TrainingTarget")
  private DorbelixCommonModelEnumMemberTrainingTarget trainingTarget = null;

  @SerializedName("TrainingFocusArea")
  private DorbelixCommonModelEnumMemberTrainingFocusArea trainingFocusArea = null;

  @SerializedName("HourClock")
  private DorbelixCommonModelEnumHourClock hourClock = null;

  /**
   * Boxed Boolean with three states: true, false, or null when no value was set.
   */
  @SerializedName("DoNotDisturb")
  private Boolean doNotDisturb = null;

  /**
   * The quiet-period bounds are plain Strings, so their format is whatever the JSON holds; nothing
   * here parses them or checks that doNotDisturb is true when they are set.
   */
  @SerializedName("DoNotDisturbStartTime")
  private String doNotDisturbStartTime = null;

  @SerializedName("DoNotDisturbEndTime")
  private String doNotDisturbEndTime = null;

  /**
   * modifyDateTime and createDateTime are independent of each other and of the membership dates;
   * setting one never updates another.
   */
  @SerializedName("ModifyDateTime")
  private OffsetDateTime modifyDateTime = null;

  @SerializedName("CreateDateTime")
  private OffsetDateTime createDateTime = null;

  /**
   * Each fluent method assigns its field and returns this so calls can chain, for example new
   * DorbelixApiResponseV10MemberMemberResponse().memberId(id).doNotDisturb(true). It has the
   * same effect as the matching setter.
   */
  public DorbelixApiResponseV10MemberMemberResponse memberId(String memberId) {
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

  public void setMemberId(String memberId) {
    this.memberId = memberId;
  }

  public DorbelixApiResponseV10MemberMemberResponse membershipLevel(DorbelixCommonModelEnumMembershipLevel membershipLevel) {
    this.membershipLevel = membershipLevel;
    return this;
  }

  /**
   * Get membershipLevel
   * @return membershipLevel
  **/
  @Schema(description = "")
  public DorbelixCommonModelEnumMembershipLevel getMembershipLevel() {
    return membershipLevel;
  }

  public void setMembershipLevel(DorbelixCommonModelEnumMembershipLevel membershipLevel) {
    this.membershipLevel = membershipLevel;
  }

  /**
   * Each OffsetDateTime fluent method stores the reference as given; threeten-bp OffsetDateTime is
   * immutable, so sharing the reference with the caller cannot let later changes leak in.
   */
  public DorbelixApiResponseV10MemberMemberResponse membershipStartDate(OffsetDateTime membershipStartDate) {
    this.membershipStartDate = membershipStartDate;
    return this;
  }

  /**
   * Get membershipStartDate
   * @return membershipStartDate
  **/
  @Schema(description = "")
  public OffsetDateTime getMembershipStartDate() {
    return membershipStartDate;
  }

  public void setMembershipStartDate(OffsetDateTime membershipStartDate) {
    this.membershipStartDate = membershipStartDate;
  }

  public DorbelixApiResponseV10MemberMemberResponse membershipEndDate(OffsetDateTime membershipEndDate) {
    this.membershipEndDate = membershipEndDate;
    return this;
  }

  /**
   * Get membershipEndDate
   * @return membershipEndDate
  **/
  @Schema(description = "")
  public OffsetDateTime getMembershipEndDate() {
    return membershipEndDate;
  }

  public void setMembershipEndDate(OffsetDateTime membershipEndDate) {
    this.membershipEndDate = membershipEndDate;
  }

  public DorbelixApiResponseV10MemberMemberResponse membershipType(DorbelixCommonModelEnumMembershipType membershipType) {
    this.membershipType = membershipType;
    return this;
  }

  /**
   * Get membershipType
   * @return membershipType
  **/
  @Schema(description = "")
  public DorbelixCommonModelEnumMembershipType getMembershipType() {
    return membershipType;
  }

  public void setMembershipType(DorbelixCommonModelEnumMembershipType membershipType) {
    this.membershipType = membershipType;
  }

  public DorbelixApiResponseV10MemberMemberResponse workoutLevel(DorbelixCommonModelEnumWorkoutLevel workoutLevel) {
    this.workoutLevel = workoutLevel;
    return this;
  }

  /**
   * Get workoutLevel
   * @return workoutLevel
  **/
  @Schema(description = "")
  public DorbelixCommonModelEnumWorkoutLevel getWorkoutLevel() {
    return workoutLevel;
  }

  public void setWorkoutLevel(DorbelixCommonModelEnumWorkoutLevel workoutLevel) {
    this.workoutLevel = workoutLevel;
  }

  public DorbelixApiResponseV10MemberMemberResponse trainingTarget(DorbelixCommonModelEnumMemberTrainingTarget trainingTarget) {
    this.trainingTarget = trainingTarget;
    return this;
  }

  /**
   * Get trainingTarget
   * @return trainingTarget
  **/
  @Schema(description = "")
  public DorbelixCommonModelEnumMemberTrainingTarget getTrainingTarget() {
    return trainingTarget;
  }

  public void setTrainingTarget(DorbelixCommonModelEnumMemberTrainingTarget trainingTarget) {
    this.trainingTarget = trainingTarget;
  }

  public DorbelixApiResponseV10MemberMemberResponse trainingFocusArea(DorbelixCommonModelEnumMemberTrainingFocusArea trainingFocusArea) {
    this.trainingFocusArea = trainingFocusArea;
    return this;
  }

  /**
   * Get trainingFocusArea
   * @return trainingFocusArea
  **/
  @Schema(description = "")
  public DorbelixCommonModelEnumMemberTrainingFocusArea getTrainingFocusArea() {
    return trainingFocusArea;
  }

  public void setTrainingFocusArea(DorbelixCommonModelEnumMemberTrainingFocusArea trainingFocusArea) {
    this.trainingFocusArea = trainingFocusArea;
  }

  public DorbelixApiResponseV10MemberMemberResponse hourClock(DorbelixCommonModelEnumHourClock hourClock) {
    this.hourClock = hourClock;
    return this;
  }

  /**
   * Get hourClock
   * @return hourClock
  **/
  @Schema(description = "")
  public DorbelixCommonModelEnumHourClock getHourClock() {
    return hourClock;
  }

  public void setHourClock(DorbelixCommonModelEnumHourClock hourClock) {
    this.hourClock = hourClock;
  }

  /**
   * Passing null here is allowed and makes isDoNotDisturb() return null rather than false.
   */
  public DorbelixApiResponseV10MemberMemberResponse doNotDisturb(Boolean doNotDisturb) {
    this.doNotDisturb = doNotDisturb;
    return this;
  }

  /**
   * Get doNotDisturb
   * @return doNotDisturb
  **/
  @Schema(description = "")
  public Boolean isDoNotDisturb() {
    // Returns the boxed value, so a caller writing if (member.isDoNotDisturb()) gets a
    // NullPointerException from unboxing whenever the field is null;
    // Boolean.TRUE.equals(member.isDoNotDisturb()) avoids that.
    return doNotDisturb;
  }

  public void setDoNotDisturb(Boolean doNotDisturb) {
    this.doNotDisturb = doNotDisturb;
  }

  public DorbelixApiResponseV10MemberMemberResponse doNotDisturbStartTime(String doNotDisturbStartTime) {
    this.doNotDisturbStartTime = doNotDisturbStartTime;
    return this;
  }

  /**
   * Get doNotDisturbStartTime
   * @return doNotDisturbStartTime
  **/
  @Schema(description = "")
  public String getDoNotDisturbStartTime() {
    return doNotDisturbStartTime;
  }

  /**
   * Setting only one bound is allowed; nothing links doNotDisturbStartTime to doNotDisturbEndTime,
   * so the other stays as it was.
   */
  public void setDoNotDisturbStartTime(String doNotDisturbStartTime) {
    this.doNotDisturbStartTime = doNotDisturbStartTime;
  }

  public DorbelixApiResponseV10MemberMemberResponse doNotDisturbEndTime(String doNotDisturbEndTime) {
    this.doNotDisturbEndTime = doNotDisturbEndTime;
    return this;
  }

  /**
   * Get doNotDisturbEndTime
   * @return doNotDisturbEndTime
  **/
  @Schema(description = "")
  public String getDoNotDisturbEndTime() {
    return doNotDisturbEndTime;
  }

  public void setDoNotDisturbEndTime(String doNotDisturbEndTime) {
    this.doNotDisturbEndTime = doNotDisturbEndTime;
  }

  public DorbelixApiResponseV10MemberMemberResponse modifyDateTime(OffsetDateTime modifyDateTime) {
    this.modifyDateTime = modifyDateTime;
    return this;
  }

  /**
   * Get modifyDateTime
   * @return modifyDateTime
  **/
  @Schema(description = "")
  public OffsetDateTime getModifyDateTime() {
    return modifyDateTime;
  }

  public void setModifyDateTime(OffsetDateTime modifyDateTime) {
    this.modifyDateTime = modifyDateTime;
  }

  public DorbelixApiResponseV10MemberMemberResponse createDateTime(OffsetDateTime createDateTime) {
    this.createDateTime = createDateTime;
    return this;
  }

  /**
   * Get createDateTime
   * @return createDateTime
  **/
  @Schema(description = "")
  public OffsetDateTime getCreateDateTime() {
    return createDateTime;
  }

  public void setCreateDateTime(OffsetDateTime createDateTime) {
    this.createDateTime = createDateTime;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() equality instead of instanceof: an instance of a subclass is never equal to a
    // plain instance, even with identical fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DorbelixApiResponseV10MemberMemberResponse dorbelixApiResponseV10MemberMemberResponse = (DorbelixApiResponseV10MemberMemberResponse) o;
    // All fourteen fields must match, evaluated in declaration order with && so comparison stops
    // at the first difference; the OffsetDateTime fields compare instant and offset together, so
    // equal instants with different offsets count as different.
    return Objects.equals(this.memberId, dorbelixApiResponseV10MemberMemberResponse.memberId) &&
        Objects.equals(this.membershipLevel, dorbelixApiResponseV10MemberMemberResponse.membershipLevel) &&
        Objects.equals(this.membershipStartDate, dorbelixApiResponseV10MemberMemberResponse.membershipStartDate) &&
        Objects.equals(this.membershipEndDate, dorbelixApiResponseV10MemberMemberResponse.membershipEndDate) &&
        Objects.equals(this.membershipType, dorbelixApiResponseV10MemberMemberResponse.membershipType) &&
        Objects.equals(this.workoutLevel, dorbelixApiResponseV10MemberMemberResponse.workoutLevel) &&
        Objects.equals(this.trainingTarget, dorbelixApiResponseV10MemberMemberResponse.trainingTarget) &&
        Objects.equals(this.trainingFocusArea, dorbelixApiResponseV10MemberMemberResponse.trainingFocusArea) &&
        Objects.equals(this.hourClock, dorbelixApiResponseV10MemberMemberResponse.hourClock) &&
        Objects.equals(this.doNotDisturb, dorbelixApiResponseV10MemberMemberResponse.doNotDisturb) &&
        Objects.equals(this.doNotDisturbStartTime, dorbelixApiResponseV10MemberMemberResponse.doNotDisturbStartTime) &&
        Objects.equals(this.doNotDisturbEndTime, dorbelixApiResponseV10MemberMemberResponse.doNotDisturbEndTime) &&
        Objects.equals(this.modifyDateTime, dorbelixApiResponseV10MemberMemberResponse.modifyDateTime) &&
        Objects.equals(this.createDateTime, dorbelixApiResponseV10MemberMemberResponse.createDateTime);
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields that equals compares, so two objects equal under equals get
    // the same hash code. A field added to equals but not here would still keep that rule, while a
    // field added here but not to equals would break it.
    return Objects.hash(memberId, membershipLevel, membershipStartDate, membershipEndDate, membershipType, workoutLevel, trainingTarget, trainingFocusArea, hourClock, doNotDisturb, doNotDisturbStartTime, doNotDisturbEndTime, modifyDateTime, createDateTime);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one "    name: value" line per field, for example "
    // doNotDisturb: null" when the flag is unset.
    StringBuilder sb = new StringBuilder();
    // The header line names this class literally rather than using getClass(), so a subclass would
    // still print this name.
    sb.append("class DorbelixApiResponseV10MemberMemberResponse {\n");
    
    sb.append("    memberId: ").append(toIndentedString(memberId)).append("\n");
    sb.append("    membershipLevel: ").append(toIndentedString(membershipLevel)).append("\n");
    sb.append("    membershipStartDate: ").append(toIndentedString(membershipStartDate)).append("\n");
    sb.append("    membershipEndDate: ").append(toIndentedString(membershipEndDate)).append("\n");
    sb.append("    membershipType: ").append(toIndentedString(membershipType)).append("\n");
    sb.append("    workoutLevel: ").append(toIndentedString(workoutLevel)).append("\n");
    sb.append("    trainingTarget: ").append(toIndentedString(trainingTarget)).append("\n");
    sb.append("    trainingFocusArea: ").append(toIndentedString(trainingFocusArea)).append("\n");
    sb.append("    hourClock: ").append(toIndentedString(hourClock)).append("\n");
    // A null Boolean prints as null here, not false, so the output distinguishes an unset flag
    // from false.
    sb.append("    doNotDisturb: ").append(toIndentedString(doNotDisturb)).append("\n");
    sb.append("    doNotDisturbStartTime: ").append(toIndentedString(doNotDisturbStartTime)).append("\n");
    sb.append("    doNotDisturbEndTime: ").append(toIndentedString(doNotDisturbEndTime)).append("\n");
    sb.append("    modifyDateTime: ").append(toIndentedString(modifyDateTime)).append("\n");
    sb.append("    createDateTime: ").append(toIndentedString(createDateTime)).append("\n");
    // Closes the block without a trailing newline, so when this object is nested inside another's
    // toString the closing brace sits on the last line that toIndentedString re-indents.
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
    // Example: if a nested value's toString is "class X {\n    a: 1\n}", the replace turns it into
    // "class X {\n        a: 1\n    }", so the nested block stays indented under its field.
    return o.toString().replace("\n", "\n    ");
  }
}
