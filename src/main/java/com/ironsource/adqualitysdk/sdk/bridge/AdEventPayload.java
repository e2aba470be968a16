/*
 * Holds a click id, an int-coded device info, advertiser and campaign ids, a deduplicated tag list
 * and a free-form JSON object, and exposes them to callers through execute. execute turns a
 * command name into an index, first by its hash code and then by comparing it with a name rebuilt
 * at call time by decodeString or xorDecode; the index then picks a getter, a setter, isIncomplete
 * or toJson. The setters for event name, origin, source and token write straight into payload,
 * while the ids and tags stay in fields until toJson gathers them with payload's string form. Both
 * decoders work on static scratch state inside synchronized blocks, so concurrent decodes run one
 * at a time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is reached only through execute, so changing a command's index in the first switch
 * must be matched in the second.
 */
public class AdEventPayload extends BaseFunction
        implements CommandExecutor
{
    /**
     * Source table for decodeString; each call copies a slice of it chosen by its params array.
     */
    private static char[] encodedChars = {};
    /**
     * Mixed into every character by xorDecode together with the per-position key.
     */
    private static long xorKey = -1753026658434895033L;

    private String campaignId;
    private DeviceInfo deviceInfo;
    private String clickId;
    private String advertiserId;
    /**
     * Final and handed out as the same reference by getPayload, so callers who change the returned
     * object change what toJson later serializes.
     */
    private final JSONObject payload = new JSONObject();
    /**
     * Kept in first-insertion order; addTag's contains check is what keeps it free of duplicates.
     */
    private final List<String> tags = new ArrayList<>();

    private String getClickId()
    {
        return clickId;
    }

    private void setClickId(String s)
    {
        clickId = s;
    }

    private DeviceInfo getDeviceInfo()
    {
        return deviceInfo;
    }

    private void setDeviceInfo(DeviceInfo info)
    {
        deviceInfo = info;
    }

    private String getAdvertiserId()
    {
        return advertiserId;
    }

    private void setAdvertiserId(String s)
    {
        advertiserId = s;
    }

    private String getCampaignId()
    {
        return campaignId;
    }

    private void setCampaignId(String s)
    {
        campaignId = s;
    }

    private List<String> getTags()
    {
        return tags;
    }

    // Adds a non-empty tag only once
    private void addTag(String s)
    {
        // For example, adding "a", "a" and "" in turn leaves the list as ["a"]; the check is a
        // linear scan of the list.
        if (!TextUtils.isEmpty(s) && !tags.contains(s))
            tags.add(s);
    }

    /**
     * Each element goes through addTag, so empty and repeated entries are dropped; a null list
     * throws NullPointerException at iterator().
     */
    private void addTags(List<String> list)
    {
        for (Iterator<String> iterator = list.iterator(); iterator.hasNext(); )
            addTag(iterator.next());
    }

    private String getEventName()
    {
        // optString gives "" rather than null when the key is absent. This reads the key from
        // payload, which is separate from the clickId field.
        return payload.optString(JsonKeys.CLICK_ID);
    }

    private void setEventName(String s)
    {
        try
        {
            // With a null value Android's JSONObject.put removes the key instead of storing it; a
            // JSONException leaves payload unchanged and is ignored. The other three payload
            // setters behave the same way.
            payload.put(JsonKeys.CLICK_ID, s);
        }
        catch (JSONException jsonexception) { }
    }

    private String getOrigin()
    {
        return payload.optString(JsonKeys.ADVERTISER_ID);
    }

    private void setOrigin(String s)
    {
        try
        {
            payload.put(JsonKeys.ADVERTISER_ID, s);
        }
        catch (JSONException jsonexception) { }
    }

    private Object getSource()
    {
        // Declared as Object but always a String, "" when the key is missing.
        return payload.optString(JsonKeys.CAMPAIGN_ID);
    }

    private void setSource(String s)
    {
        try
        {
            payload.put(JsonKeys.CAMPAIGN_ID, s);
        }
        catch (JSONException jsonexception) { }
    }

    private String getToken()
    {
        return payload.optString(JsonKeys.TAGS);
    }

    private void setToken(String s)
    {
        try
        {
            payload.put(JsonKeys.TAGS, s);
        }
        catch (JSONException jsonexception) { }
    }

    private JSONObject getPayload()
    {
        return payload;
    }

    // True as soon as any of the ids is set or at least one tag was added
    private Object isIncomplete()
    {
        // The result is a boxed Boolean; with all three ids empty or null and no tags it stays
        // false.
        boolean flag = false;
        if (TextUtils.isEmpty(clickId))
        {
            if (TextUtils.isEmpty(advertiserId) && TextUtils.isEmpty(campaignId))
            {
                if (tags.size() > 0)
                    flag = true;
            }
            else
            {
                flag = true;
            }
        }
        else
        {
            flag = true;
        }
        return flag;
    }

    private JSONObject toJson()
    {
        // Any JSONException is swallowed, so the caller may get an object that has only the keys
        // put before the failure.
        JSONObject jsonobject = new JSONObject();
        try
        {
            // Click id and device code are written only as a pair, so a click id without device
            // info, or the reverse, is left out entirely.
            if (clickId != null && deviceInfo != null)
            {
                jsonobject.putOpt(JsonKeys.CLICK_ID, clickId);
                jsonobject.putOpt(JsonKeys.DEVICE_INFO, deviceInfo.getCode());
            }
            // putOpt skips null values, so an unset advertiser or campaign id leaves no key rather
            // than a JSON null.
            jsonobject.putOpt(JsonKeys.ADVERTISER_ID, advertiserId);
            jsonobject.putOpt(JsonKeys.CAMPAIGN_ID, campaignId);
            // Tags become a JSON array, and the key is omitted when the list is empty.
            if (tags.size() > 0)
                jsonobject.putOpt(JsonKeys.TAGS, new JSONArray(tags));
            // Payload is embedded as its serialized string, not as a nested object, and only if it
            // has at least one key.
            if (payload.length() > 0)
                jsonobject.putOpt(JsonKeys.PAYLOAD, payload.toString());
        }
        catch (JSONException jsonexception) { }
        return jsonobject;
    }

    @Override
    public final Object execute(String name, List<Object> list, CallContext context)
    {
        // Starts at 2, and the one branch that matches without assigning keeps it, so that command
        // returns the device code.
        int index = 2;
        // The hash switch only narrows the candidates; each case still checks the name with
        // equals, and any mismatch or unknown hash sets -1, which falls through to the default and
        // returns null.
        switch (name.hashCode())
        {
        case -2118395364:
            if (name.equals(decodeString(new int[]{}, true, "").intern())) {
                index = 0;
                break;
            }
            index = -1;
            break;

        case -1836320845:
        {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // The key handed to xorDecode is a constant offset by the result of a platform call.
            // For example, in the case for hash -1296571754, Color.blue(0) is 0, so that key is
            // 16127.
            if (name.equals(xorDecode("",
                    7537 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                index = 9;
                break;
            }
            index = -1;
            break;
        }

        case -1700761801:
            if (name.equals(xorDecode("", (android.os.Process.myPid() >> 22) + 20357).intern())) {
                index = 4;
                break;
            }
            index = -1;
            break;

        case -1409157227:
        {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            if (name.equals(xorDecode("",
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 43942).intern())) {
                index = 8;
                break;
            }
            index = -1;
            break;
        }

        case -1296571754:
            if (name.equals(xorDecode("", 16127 - Color.blue(0)).intern())) {
                index = 16;
                break;
            }
            index = -1;
            break;

        case -1247838300:
            if (name.equals(xorDecode("", ExpandableListView.getPackedPositionChild(0L) + 17094).intern())) {
                index = 19;
                break;
            }
            index = -1;
            break;

        case -1207642840:
            if (name.equals(decodeString(new int[]{}, false, "").intern())) {
                index = 1;
                break;
            }
            index = -1;
            break;

        case -1091371232:
            if (name.equals(xorDecode("", 58889 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                index = 10;
                break;
            }
            index = -1;
            break;

        case -869156349:
            if (name.equals(decodeString(new int[]{}, true, "").intern())) {
                index = 21;
                break;
            }
            index = -1;
            break;

        case -772930430:
            if (name.equals(xorDecode("", Color.blue(0) + 51361).intern())) {
                index = 3;
                break;
            }
            index = -1;
            break;

        case -407028174:
            if (name.equals(xorDecode("", 54401 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                index = 13;
                break;
            }
            index = -1;
            break;

        case -356418934:
            if (name.equals(decodeString(new int[]{}, true, "").intern())) {
                index = 15;
                break;
            }
            index = -1;
            break;

        case -140869031:
            if (name.equals(decodeString(new int[]{}, false, "").intern())) {
                index = 17;
                break;
            }
            index = -1;
            break;

        case 205499235:
            if (name.equals(xorDecode("", 45389 - View.MeasureSpec.getMode(0)).intern())) {
                index = 12;
                break;
            }
            index = -1;
            break;

        case 236043435:
            if (name.equals(xorDecode("", 41268 - TextUtils.indexOf("", '0')).intern())) {
                index = 5;
                break;
            }
            index = -1;
            break;

        case 770797430:
            if (name.equals(xorDecode("", 37217 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                // No index is assigned here, so a match keeps the initial 2.
                break;
            }
            index = -1;
            break;

        case 779164621:
            if (name.equals(xorDecode("", TextUtils.lastIndexOf("", '0', 0) + 17184).intern())) {
                index = 18;
                break;
            }
            index = -1;
            break;

        case 1308044955:
        {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            if (!name.equals(xorDecode("",
                    41879 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
                index = -1;
                break;
            }
            index = 7;
            break;
        }

        case 1396624783:
        {
            float minVolume = AudioTrack.getMinVolume();
            if (name.equals(xorDecode("",
                    12941 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                index = 6;
                break;
            }
            index = -1;
            break;
        }

        case 1924460979:
            if (name.equals(xorDecode("", android.os.Process.getGidForName("") + 27510).intern())) {
                index = 20;
                break;
            }
            index = -1;
            break;

        case 1964255575:
            if (name.equals(xorDecode("", 53051 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                index = 11;
                break;
            }
            index = -1;
            break;

        case 2056496294:
            if (name.equals(xorDecode("", 18461 - (android.os.Process.myPid() >> 22)).intern())) {
                index = 14;
                break;
            }
            index = -1;
            break;

        default:
            index = -1;
            break;
        }

        // Setter branches break and return this null; getter branches return their value directly.
        Object result = null;
        switch (index)
        {
        case 0:
            result = getClickId();
            break;

        case 1:
            setClickId(getArgument(list, 0, String.class));
            break;

        case 2:
            // Returns null when no device info has been set; otherwise it returns the boxed int
            // code.
            return getDeviceInfo() != null ? Integer.valueOf(getDeviceInfo().getCode()) : result;

        case 3:
            // The Integer argument is unboxed, so a null argument would throw here before any
            // DeviceInfo is built.
            setDeviceInfo(DeviceInfo.fromCode(getArgument(list, 0, Integer.class).intValue()));
            break;

        case 4:
            return getAdvertiserId();

        case 5:
            setAdvertiserId(getArgument(list, 0, String.class));
            break;

        case 6:
            return getCampaignId();

        case 7:
            setCampaignId(getArgument(list, 0, String.class));
            break;

        case 8:
            // Returns the live list, so later changes made through it skip addTag's checks.
            return getTags();

        case 9:
            addTag(getArgument(list, 0, String.class));
            break;

        case 10:
            // The raw List is passed unchecked; a non-String element fails with ClassCastException
            // inside addTags.
            addTags(getArgument(list, 0, List.class));
            break;

        case 11:
            return getEventName();

        case 12:
            setEventName(getArgument(list, 0, String.class));
            break;

        case 13:
            return getOrigin();

        case 14:
            setOrigin(getArgument(list, 0, String.class));
            break;

        case 15:
            return getSource();

        case 16:
            setSource(getArgument(list, 0, String.class));
            break;

        case 17:
            return getToken();

        case 18:
            setToken(getArgument(list, 0, String.class));
            break;

        case 19:
            return getPayload();

        case 20:
            return isIncomplete();

        case 21:
            return toJson();

        default:
            break;
        }
        return result;
    }

    // Rebuilds a string from a slice of encodedChars: bit decoding, rotation, optional reversal and shift
    private static String decodeString(int[] params, boolean reverse, String bitString)
    {
        try
        {
            // A null bitString skips the bit-decoding stage entirely.
            byte[] bits = bitString != null ? bitString.getBytes("") : null;
            String result;
            // ArrayDecoderState.index is shared scratch state, so the whole decode runs under its
            // lock to keep concurrent calls from corrupting each other's loop counter.
            synchronized (ArrayDecoderState.lock)
            {
                // params holds offset, length, shift and rotation in that order; the copied slice
                // must lie inside encodedChars or arraycopy throws.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (bits != null)
                {
                    char[] decoded = new char[length];
                    ArrayDecoderState.index = 0;
                    char previous = '\0';
                    while (ArrayDecoderState.index < length)
                    {
                        // Each output char is twice the input char plus the bit, minus the
                        // previous output char, so a position depends on every earlier one. With
                        // inputs 5 and 7, bits 1 and 0: first is 10+1-0 = 11, second is 14-11 = 3.
                        if (bits[ArrayDecoderState.index] == 1)
                            decoded[ArrayDecoderState.index] = (char) ((chars[ArrayDecoderState.index] << 1) + 1 - previous);
                        else
                            decoded[ArrayDecoderState.index] = (char) ((chars[ArrayDecoderState.index] << 1) - previous);
                        previous = decoded[ArrayDecoderState.index];
                        ArrayDecoderState.index++;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places. With length 5 and rotation 2, "abcde" becomes
                // "cdeab": the first two move to the end and the rest shift to the front.
                if (rotation > 0)
                {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // rotation must not exceed length, or rest goes negative and arraycopy throws.
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                // Reversal comes after rotation, so swapping these steps would change the result.
                if (reverse)
                {
                    char[] reversed = new char[length];
                    ArrayDecoderState.index = 0;
                    while (ArrayDecoderState.index < length)
                    {
                        reversed[ArrayDecoderState.index] = chars[length - ArrayDecoderState.index - 1];
                        ArrayDecoderState.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0)
                {
                    ArrayDecoderState.index = 0;
                    while (ArrayDecoderState.index < length)
                    {
                        // Subtracts params[2] from every character; this is the last step, applied
                        // after bit decoding, rotation and reversal.
                        chars[ArrayDecoderState.index] = (char) (chars[ArrayDecoderState.index] - params[2]);
                        ArrayDecoderState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        }
        catch (Throwable throwable)
        {
            // Any failure, checked exceptions included, reaches the caller unchanged instead of
            // being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // XORs every char with its position times the given key and with xorKey
    private static String xorDecode(String s, int key)
    {
        // A null input leads to a NullPointerException at chars.length below, inside the lock.
        char[] chars = s != null ? s.toCharArray() : null;
        String result;
        // The key and loop counter live in shared static fields, so the lock keeps concurrent
        // calls from overwriting them.
        synchronized (XorDecoderState.lock)
        {
            XorDecoderState.key = key;
            char[] decoded = new char[chars.length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < chars.length)
            {
                // index times key is an int that is widened to long for the XOR with xorKey, and
                // the final cast to char keeps only the low 16 bits. At position 3 with key 10,
                // the char is XORed with 30 and with xorKey.
                decoded[XorDecoderState.index] = (char) (int) (chars[XorDecoderState.index]
                        ^ XorDecoderState.index * XorDecoderState.key ^ xorKey);
                XorDecoderState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Type erasure removes the cast, so this throws the original throwable; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and no
        // value is ever returned.
        throw (T) thrown;
    }

    /** Int-coded device info of the payload; not the top-level {@code DeviceInfo} record. */
    static final class DeviceInfo
    {
        /**
         * Any int is accepted: fromCode builds a new instance each time without validating it, and
         * toJson and execute hand the same number back out.
         */
        private final int code;

        private DeviceInfo(int code)
        {
            this.code = code;
        }

        static DeviceInfo fromCode(int code)
        {
            return new DeviceInfo(code);
        }

        int getCode()
        {
            return code;
        }
    }
}
