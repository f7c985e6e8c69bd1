// Stand-in for the Audience Network ads SDK (com.facebook.ads), which cannot run on the JVM.
package com.facebook.ads;

/** Why an ad did not load. */
public class AdError {
    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
