// Stand-in for App Inventor's YailRuntimeError (see README): an error signalled by the blocks,
// with its type (the title of the error alert).
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
