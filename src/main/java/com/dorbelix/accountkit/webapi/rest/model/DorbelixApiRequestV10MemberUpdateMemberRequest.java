package com.dorbelix.accountkit.webapi.rest.model;

/**
 * Updates the member on the REST host.
 */
public class DorbelixApiRequestV10MemberUpdateMemberRequest {
}
