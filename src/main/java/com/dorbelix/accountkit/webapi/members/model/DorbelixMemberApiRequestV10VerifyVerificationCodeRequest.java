package com.dorbelix.accountkit.webapi.members.model;

/**
 * Checks a verification code.
 */
public class DorbelixMemberApiRequestV10VerifyVerificationCodeRequest {
}
