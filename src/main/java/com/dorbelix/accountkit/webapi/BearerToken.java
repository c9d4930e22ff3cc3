/*
 * Holds an OAuth bearer token plus an absolute expiry in epoch seconds, built either from an API
 * Token response or from fields given directly.
 */
package com.dorbelix.accountkit.webapi;

import com.dorbelix.accountkit.webapi.oauth2.model.Token;

public class BearerToken {
	public String tokenType;
	public String accessToken;
	public String refreshToken;
	public long expiresIn;
	public long expirationTimestampInSecond;

	public BearerToken(Token token) {
		this.tokenType = token.getTokenType();
		this.accessToken = token.getAccessToken();
		this.refreshToken = token.getRefreshToken();
		this.expiresIn = token.getExpiresIn();
		// Expiry is fixed at construction: current epoch seconds (milliseconds divided by 1000,
		// truncated) plus expiresIn, so at 1000 s with expiresIn 3600 it is 4600.
		this.expirationTimestampInSecond = System.currentTimeMillis()/1000 + expiresIn;
	}

	/**
	 * Takes the expiry as given; no clock is read.
	 */
	public BearerToken(String tokenType, String accessToken, String refreshToken, long expiresIn, long expirationTimestampInSecond) {
		this.tokenType = tokenType;
		this.accessToken = accessToken;
		this.refreshToken = refreshToken;
		this.expiresIn = expiresIn;
		this.expirationTimestampInSecond = expirationTimestampInSecond;
	}

	public String getTokenType() {
		return tokenType;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public long getExpiresIn() {
		return expiresIn;
	}

	public long getExpirationTimestampInSecond() {
		return expirationTimestampInSecond;
	}
}
