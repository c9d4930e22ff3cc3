package com.dorbelix.accountkit.webapi.members.auth;

/**
 * Gets or Sets flow
 */
public enum OAuthFlow {

  /**
   * No JSON adapter is attached, so Gson maps these by their constant names.
   */
  accessCode,
  
  implicit,
  
  password,
  
  application;

}
