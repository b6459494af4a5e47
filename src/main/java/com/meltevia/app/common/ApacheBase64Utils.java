/*
 * Static wrappers around Apache Commons Codec Base64 that turn Base64 text into strings or bytes,
 * and bytes into Base64 text.
 */
package com.meltevia.app.common;

import com.meltevia.app.utils.StringUtils;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Base64;

public class ApacheBase64Utils {

    public static String decode(String encoded) throws UnsupportedEncodingException {
        // Empty input returns an empty string without decoding.
        if (StringUtils.isEmpty(encoded)) {
            return "";
        }
        // The input is read as UTF-8 bytes, and the decoded bytes become a String in the platform
        // default charset.
        return new String(Base64.decodeBase64(encoded.getBytes("UTF-8")));
    }

    public static String encode(byte[] source) throws UnsupportedEncodingException {
        if (StringUtils.isEmpty(source.toString())) {
            return "";
        }
        return new String(Base64.encodeBase64(source));
    }

    public static String encodeBytes(byte[] source) throws Exception {
        // Unlike encode, this has no empty check and builds the String explicitly with UTF-8.
        return new String(Base64.encodeBase64(source), "UTF-8");
    }

    public static byte[] decodeBytes(String source) throws Exception {
        return Base64.decodeBase64(source.getBytes());
    }

}
