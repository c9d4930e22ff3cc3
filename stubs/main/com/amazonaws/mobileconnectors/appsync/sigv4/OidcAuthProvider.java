// Stand-in for the AppSync client's OpenID Connect token source (the real client is not served).
package com.amazonaws.mobileconnectors.appsync.sigv4;

public interface OidcAuthProvider {
    /** The token sent as the Authorization header of each request; may block. */
    String getLatestAuthToken();
}
