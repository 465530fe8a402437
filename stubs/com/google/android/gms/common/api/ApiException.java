// Stand-in for Google Play services' ApiException: why a Play services call (here, sign-in) failed.
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
