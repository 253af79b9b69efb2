/*
 * Treats a null string and a zero-length string alike as empty.
 */
package com.payment.sdk.core.utils;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
