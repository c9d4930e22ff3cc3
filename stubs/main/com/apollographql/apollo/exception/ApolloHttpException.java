// Stand-in for the Apollo client's HTTP error (the real client is not served): the server answered non-2xx.
package com.apollographql.apollo.exception;

public final class ApolloHttpException extends ApolloException {
    private final int code;

    public ApolloHttpException(int code, String message) {
        super("HTTP " + code + " " + message);
        this.code = code;
    }

    public int code() {
        return code;
    }
}
