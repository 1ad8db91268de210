// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads 20+), whose API is not served here
// (ad services are not rebuilt, only stood in for): ads load at once, on the main thread, and show nothing.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public String getDomain() { return domain; }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ")";
    }
}
