// Stand-in for the LeanCloud SDK (not served): an error with LeanCloud's numeric code
// (100 no connection or no server set, 141 cloud function error, 210 wrong password, 211 no such user, ...).
package com.avos.avoscloud;

public class AVException extends Exception {

    /**
     * Package-private here; LeanCloud's AVException makes CONNECTION_FAILED public.
     */
    static final int CONNECTION_FAILED = 100;

    private final int code;

    public AVException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
