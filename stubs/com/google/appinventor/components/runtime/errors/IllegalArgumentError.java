// Stand-in for App Inventor's IllegalArgumentError (see README): a block was given a bad value.
package com.google.appinventor.components.runtime.errors;

public class IllegalArgumentError extends RuntimeException {
    public IllegalArgumentError(String message) {
        super(message);
    }
}
