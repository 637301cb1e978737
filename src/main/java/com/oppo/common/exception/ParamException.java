package com.oppo.common.exception;

/**
 * Thrown by ParamMap when a key is missing, its value is null or it can't be converted.
 */
public class ParamException extends Exception {
    public ParamException(String key) {
        super("missing or invalid param: " + key);
    }
}
