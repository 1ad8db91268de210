package com.jalnovex.util;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Bridge that evaluates a JavaScript expression in the page of a web view and waits for its value:
 * the page hands the value back through {@link #setValue(String)}.
 */
public class ZSynchronousJavascriptInterface {

    private static final String INTERFACE_NAME = "ZSynchronousJavascriptInterface";
    private static final long TIMEOUT_MILLIS = 3000;

    private volatile CountDownLatch mLatch;
    private volatile String mValue;
    private volatile long mCallId;

    public String getInterfaceName() {
        return INTERFACE_NAME;
    }

    /**
     * Evaluates the expression in the page and blocks until the page answers
     *
     * @return the value as a string, or null if the expression failed or the page did not answer in time
     */
    public String getJSValue(WebView webView, String jsExpression) {
        CountDownLatch latch = new CountDownLatch(1);
        long callId = mCallId + 1;
        mCallId = callId;
        mValue = null;
        mLatch = latch;
        webView.loadUrl("javascript:(function(){var v=null;try{v=(" + jsExpression + ");}catch(e){}window."
                + INTERFACE_NAME + ".setValue(v==null?null:String(v),'" + callId + "');})()");
        try {
            if (!latch.await(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)) {
                return null;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        return mValue;
    }

    /**
     * Called by the page with the value of the expression
     */
    @JavascriptInterface
    public void setValue(String value) {
        mValue = value;
        CountDownLatch latch = mLatch;
        if (latch != null) {
            latch.countDown();
        }
    }

    /**
     * Called by the script of getJSValue with the value and the number of its call: the late answer
     * of an earlier call that timed out is dropped
     */
    @JavascriptInterface
    public void setValue(String value, String callId) {
        if (String.valueOf(mCallId).equals(callId)) {
            setValue(value);
        }
    }
}
