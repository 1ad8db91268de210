package com.jalnovex.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Helpers for the strings put in search URLs
 */
public class ZUtilsForStringSearch {

    /**
     * Encodes a string for a URL query (UTF-8)
     *
     * @param string the string to encode
     * @return the encoded string
     */
    public static String encodeString(String string) {
        try {
            return URLEncoder.encode(string, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return string;
        }
    }
}
