// Stands in for com.hyphenate.exceptions.HyphenateException of the Hyphenate chat SDK 3.x.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    /**
     * Only a description is kept; the SDK's exception also carries an error code, read with
     * getErrorCode.
     */
    public HyphenateException(String description) {
        super(description);
    }
}
