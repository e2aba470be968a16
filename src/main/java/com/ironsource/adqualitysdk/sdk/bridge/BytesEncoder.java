/*
 * Turns each byte into two hex digits, high nibble first, so the text is twice as long as the
 * input.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Writes bytes as lowercase hexadecimal text. */
final class BytesEncoder {

    private BytesEncoder() {
    }

    static String encode(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Example: byte -1 sign-extends on the shift, but masking with 0x0f keeps 15 in each
            // nibble, giving "ff".
            text.append(Character.forDigit((b >> 4) & 0x0f, 16)).append(Character.forDigit(b & 0x0f, 16));
        }
        return text.toString();
    }
}
