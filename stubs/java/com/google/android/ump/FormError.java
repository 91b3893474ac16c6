// Stand-in for Google User Messaging Platform (com.google.android.ump), which no served registry
// carries. The consent server cannot be reached from this machine, so the device is treated as
// outside every consent region: the status is NOT_REQUIRED, ads may be requested, no form exists.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public interface ErrorCode {
        int INTERNAL_ERROR = 1;
        int INTERNET_ERROR = 2;
        int INVALID_OPERATION = 3;
        int TIME_OUT = 4;
    }
}
