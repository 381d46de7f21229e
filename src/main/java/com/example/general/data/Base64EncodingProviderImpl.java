/*
 * Converts strings to and from Base64 of their UTF-8 bytes, using NO_WRAP so the encoded text has
 * no line breaks. The double variants apply the single step twice, so doubleBase64Decode undoes
 * doubleBase64Encode. For example, "a" encodes to "YQ==" and then to "WVE9PQ==".
 */
package com.example.general.data;

import android.util.Base64;

import kotlin.text.Charsets;

import unnamed.Base64EncodingProvider;

public final class Base64EncodingProviderImpl implements Base64EncodingProvider {
    public static final int $stable = 0;

    public String base64Decode(String str) {
        byte[] decode = Base64.decode(str, Base64.NO_WRAP);
        return new String(decode, Charsets.UTF_8);
    }

    public String base64Encode(String str) {
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        String encodeToString = Base64.encodeToString(bytes, Base64.NO_WRAP);
        return encodeToString;
    }

    public String doubleBase64Decode(String str) {
        return base64Decode(base64Decode(str));
    }

    @Override
    public String doubleBase64Encode(String str) {
        return base64Encode(base64Encode(str));
    }
}
