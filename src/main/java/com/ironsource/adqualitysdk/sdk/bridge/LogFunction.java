/*
 * Forwards a script log call to DebugLogger. It reads a description and a throwable, builds a log
 * id from the context id, a decoded text and the hex hash of the description, and passes along
 * optional metadata and a report flag. The third argument may be a JSONObject, optionally followed
 * by a Boolean report flag, or the Boolean flag itself. With two arguments, no metadata is sent
 * and reporting stays off. A private decoder builds text from an int array and an optional bit
 * mask, under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONObject;

public final class LogFunction extends BaseFunction {

    public static Object logEvent(CallContext context, List<Object> arguments) throws UnsupportedEncodingException {
        String description = getArgument(arguments, 0, String.class);
        // Example: the description "abc" hashes to 96354, which is hex 17862, and that hex string
        // ends the id.
        String logId = context.getId() + unscrambleText(new int[]{}, false, "").intern()
                + Integer.toHexString(description.hashCode());
        // index 1 must hold a Throwable or null, otherwise getArgument throws ClassCastException.
        Throwable throwable = getArgument(arguments, 1, Throwable.class);

        boolean isException = arguments.size() > 2;
        if (isException) {
            JSONObject metadata = null;
            boolean shouldReport = false;
            // A null at index 2 passes this type test, so it is taken as null metadata and the
            // Boolean branch is never tried.
            if (isArgumentOfType(arguments, 2, JSONObject.class)) {
                metadata = getArgument(arguments, 2, JSONObject.class);
                boolean hasParam4 = arguments.size() > 3;
                if (hasParam4 && isArgumentOfType(arguments, 3, Boolean.class)) {
                    shouldReport = getArgument(arguments, 3, Boolean.class);
                }
            } else if (isArgumentOfType(arguments, 2, Boolean.class)) {
                int step = flowSeed + 71;
                flowCounter = step % 128;
                shouldReport = step % 2 == 0 ? getArgument(arguments, 5, Boolean.class) : getArgument(arguments, 2, Boolean.class);
                int next = flowSeed + 19;
                flowCounter = next % 128;
            }
            DebugLogger.log(context.getId(), description, logId, throwable, metadata, shouldReport);
        } else {
            // With exactly two arguments, the metadata is null and reporting is off.
            DebugLogger.log(context.getId(), description, logId, throwable, null, false);
            int step = flowSeed + 103;
            flowCounter = step % 128;
        }

        return null;
    }

    // Decodes text from the alphabet: optional bit mask, rotation, reversal and shift
    private static String unscrambleText(int[] params, boolean reverse, String mask) throws UnsupportedEncodingException {
        byte[] bits = mask != null ? mask.getBytes("ISO-8859-1") : null;
        String result;
        synchronized (BitDecoderState.lock) {
            // params holds, in order: the start offset in alphabet, the output length, a value
            // subtracted from every char, and a left-rotation count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = alphabet;
            char[] chars = new char[length];
            // This throws if offset plus length runs past the end of alphabet.
            System.arraycopy(source, offset, chars, 0, length);
            if (bits != null) {
                char[] decoded = new char[length];
                BitDecoderState.index = 0;
                char previous = '\0';
                while (BitDecoderState.index < length) {
                    // Each output char is the source char doubled, plus one where the mask byte is
                    // 1, minus the previous output char, so the chars must be decoded in sequence.
                    // Example: chars 3 and 5 with mask 1, 0 give 7, then 10 minus 7, which is 3.
                    if (bits[BitDecoderState.index] == 1) {
                        decoded[BitDecoderState.index] = (char) ((chars[BitDecoderState.index] << 1) + 1 - previous);
                    } else {
                        decoded[BitDecoderState.index] = (char) ((chars[BitDecoderState.index] << 1) - previous);
                    }
                    previous = decoded[BitDecoderState.index];
                    BitDecoderState.index++;
                }
                chars = decoded;
            }
            // Rotates left by rotation places, which must not exceed length. With length 5 and
            // rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                BitDecoderState.index = 0;
                while (BitDecoderState.index < length) {
                    reversed[BitDecoderState.index] = chars[length - BitDecoderState.index - 1];
                    BitDecoderState.index++;
                }
                chars = reversed;
            }
            // The shift is applied last, so the steps run in the order mask, rotation, reversal,
            // shift.
            if (shift > 0) {
                BitDecoderState.index = 0;
                while (BitDecoderState.index < length) {
                    chars[BitDecoderState.index] = (char) (chars[BitDecoderState.index] - params[2]);
                    BitDecoderState.index++;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    private static int flowSeed;
    private static int flowCounter = 1;
    private static char[] alphabet = {'\\'};

}
