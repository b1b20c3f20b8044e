/*
 * Stand-in for the bokecc live SDK (not served): why a live or replay login failed. Own code
 * written from the app's callers.
 */
package com.bokecc.sdk.mobile.live.Exception;

public class DWLiveException extends java.lang.Exception {

    public DWLiveException(String message) {
        super(message);
    }
}
