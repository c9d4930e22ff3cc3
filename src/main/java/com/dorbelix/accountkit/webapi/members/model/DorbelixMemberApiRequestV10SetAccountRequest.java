package com.dorbelix.accountkit.webapi.members.model;

/**
 * Sets an account (cellphone or email) of the member.
 */
public class DorbelixMemberApiRequestV10SetAccountRequest {
}
