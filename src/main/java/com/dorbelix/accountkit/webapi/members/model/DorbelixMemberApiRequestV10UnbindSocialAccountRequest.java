package com.dorbelix.accountkit.webapi.members.model;

/**
 * Unbinds a social account from the member.
 */
public class DorbelixMemberApiRequestV10UnbindSocialAccountRequest {
}
