package com.nearme.instant.router.exception;

/**
 * A request the router cannot hand to the platform: 102 origin missing, 103 secret missing,
 * 104 platform not installed.
 */
public class RouterException extends Exception {

    public final int code;
    public final String url;

    public RouterException(int code, String url) {
        super("router error " + code + ", url=" + url);
        this.code = code;
        this.url = url;
    }
}
