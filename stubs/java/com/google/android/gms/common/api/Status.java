// Stand-in for Play services' result status: a code (0 is success) and a message.
package com.google.android.gms.common.api;

public final class Status {
    public static final int SUCCESS = 0;
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int CANCELED = 16;

    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    /**
     * Only 0 counts here; Play services also treats negative codes as success.
     */
    public boolean isSuccess() {
        return statusCode == SUCCESS;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
