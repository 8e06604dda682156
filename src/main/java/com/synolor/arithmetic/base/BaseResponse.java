/*
 * Holds a server reply's typed data payload with its code and message strings, and can be
 * serialized.
 */
package com.synolor.arithmetic.base;

import java.io.Serializable;

/**
 * A server reply whose data has a known type.
 */
public class BaseResponse<T> implements Serializable {
    private T data;
    private String code;
    private String msg;
}
