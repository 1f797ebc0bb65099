/*
 * Holds the code and message that every response carries.
 */
package com.torvotec.dadyknows.been.result;

import java.io.Serializable;

/**
 * The envelope of every response: {"code":200,"message":"...","data":...}; each subclass declares its data.
 */
public class Result implements Serializable {

    /**
     * The code the server sends on success.
     */
    public static final int SUCCESS = 200;

    /**
     * Compare code with SUCCESS to tell success from failure; message holds the server's text in
     * either case.
     */
    int code;
    String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
