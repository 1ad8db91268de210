package com.jalnovex.core.configurations;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * to request using HTTP data to the server
 */
public class ZRequester {

    private static final String TAG = "ZRequester";
    private boolean lastRequestError = false;

    /**
     * Requests Data from the passed URL
     *
     * @param urlString : Url from with the data should the sought
     * @return The Data received from the server
     */
    public String getDataFromUrl(String urlString) {
        // Cleared on every call so lastRequestError() reflects only the most recent request made
        // through this instance.
        lastRequestError = false;
        HttpURLConnection urlConnection = null;
        // Stays empty when the URL is malformed or the connection fails, so callers must check
        // lastRequestError() to tell a failure from an empty response.
        String dataReceived = "";
        try {
            urlConnection = (HttpURLConnection) new URL(urlString).openConnection();
            InputStream in = new BufferedInputStream(urlConnection.getInputStream());
            dataReceived = readStream(in);

        } catch (MalformedURLException err) {
            Log.e(TAG, "MalformedURLException");
            lastRequestError = true;
        } catch (IOException err) {
            Log.e(TAG, "IOException");
            lastRequestError = true;
        } finally {
            // Still null if URL parsing or openConnection threw.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return dataReceived;
    }

    /**
     * @return if the interface had to has an error in the last request
     */
    public boolean lastRequestError() {
        return lastRequestError;
    }

    /**
     * Reads a input Stream as plain text string
     *
     * @param in The InputStream to read
     * @return the InputStream read as a String
     */
    private String readStream(InputStream in) {
        BufferedReader reader = null;
        StringBuffer data = new StringBuffer("");

        try {
            reader = new BufferedReader(new InputStreamReader(in));
            String line = "";
            while ((line = reader.readLine()) != null) {
                // Each line is followed by the platform line separator, so "a\nb" comes back as
                // "a%nb%n", with a trailing separator even if the body had none.
                data = data.append(line + String.format("%n"));
            }
        } catch (IOException e) {
            // A read failure here sets lastRequestError, so the partial text read so far is not
            // taken as a complete response.
            Log.e(TAG, "IOException");
            lastRequestError = true;
        } finally {
            if (reader != null) {

                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e(TAG, "IOException");
                }
            }
        }

        return data.toString();
    }
}
