package com.dorbelix.accountkit.webapi.members.model;

/**
 * Sets the member password.
 */
public class DorbelixMemberApiRequestV10SetPasswordRequest {
}
