/*
 * Connects a host layer to the FairBid mediation SDK through three entry points. resolveClass
 * turns a string key into one of 19 FairBid classes. getSdkVersion reads the SDK's version string
 * by reflection. createHandlers builds a map of named Function objects, and each one unpacks its
 * first argument and calls a single FairBid getter, setter or lookup. Every key and field name is
 * rebuilt at run time by decodeString or decodeText, and each of these holds a lock on its own
 * shared decode state. Most methods also advance the shared static counters cycleA and cycleB, and
 * the parity of those sums chooses between branches in several places.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final subclass of BridgeBase. Apart from the constructor and superHashCode, every helper here is
 * static, so a handler's result depends only on its argument, FairBid's own static state and the
 * two shared counters.
 */
public final class FairBidMediator extends BridgeBase {
     /**
      * cycleA and cycleB work as a pair: a step adds a constant to one and stores the sum modulo
      * 128 in the other, so both stay in 0..127. For example, starting from cycleA = 1, the
      * -1115843213 branch of resolveClass computes 1 + 117 = 118 and stores 118 in cycleB. The
      * parity of such sums decides several branches below, so results can depend on how many calls
      * came before.
      */
     private static int cycleA = 1;
     private static int cycleB = 0;
     /**
      * Key table that decodeString reads whenever it is non-null; shortKeys is read only when
      * byteKeys is null. Both are indexed from keyB + firstEncodedKey upward.
      */
     private static byte[] byteKeys = {};
     private static short[] shortKeys;
     /**
      * Added to maxRange to give a decoded length, and added again to a length stored in the
      * table. In both cases the sum is cast, so it wraps into the table's element range.
      */
     private static int offset = 100;
     /**
      * keyA is added to offsetValue to give the first decoded character, and keyB is added to
      * firstEncodedKey to find the table slot. Call sites pass values close to the negatives of
      * these two, so the sums come out as small offsets and character codes.
      */
     private static int keyA = 598115034;
     private static int keyB = 1653220744;
     /**
      * Subtracted from every character in decodeText after indexChange is added, so each character
      * moves by indexChange - charShift in total. For example, indexChange 217 gives a net shift
      * of +101.
      */
     private static int charShift = 116;

    /**
     * Only forwards the name to BridgeBase; this class keeps no instance fields of its own.
     */
    public FairBidMediator(String name) {
        super(name);
    }

    /**
     * Maps a key to a FairBid class in two stages. A switch on key.hashCode() finds the one
     * candidate name with that hash, and equals against the decoded name confirms it, so another
     * string with the same hash still gets index -1. A second switch then turns the index into a
     * Class. Any key that does not match gives null. A null key throws NullPointerException at
     * hashCode before any comparison.
     */
    @Override
    public final Class resolveClass(String key) {
        int hashCode = key.hashCode();
        int one = 1;
        int zero = 0;
        int index;
        // Each case computes its decoded name fresh on every call and interns it. The intern does
        // not affect the result, because the test is equals and not identity.
        switch (hashCode) {
            case -2041833493:
                // The test is inverted: a match yields 0, which fails the != 0 test and reaches
                // index 16; a mismatch yields 1 and sets -1.
                if ((key.equals(decodeString((byte) ((ViewConfiguration.getTapTimeout() >> 16) - 27),
                        KeyEvent.keyCodeFromString("") - 1653220654, -89 - ExpandableListView.getPackedPositionType(0L),
                        (short) (3 - (ViewConfiguration.getTouchSlop() >> 8)),
                        ExpandableListView.getPackedPositionGroup(0L) - 598114969).intern()) ? 0 : one) != 0) {
                    index = -1;
                    break;
                }
                index = 16;
                break;
            case -1598046662:
                {
                    // The seed, key index and range go into locals only to split the long call;
                    // Java evaluates the arguments left to right either way, so the framework
                    // calls run in the same order.
                    byte seed = (byte) (97 - KeyEvent.getDeadChar(0, 0));
                    int keyIndex = -1653220733 - Color.alpha(0);
                    int range = -85 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (key.equals(decodeString(seed, keyIndex, range,
                            (short) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 109),
                            -598114958 - MotionEvent.axisFromString("")).intern())) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1115843213:
                {
                    if ((key.equals(decodeString((byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 46),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1653220688,
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) - 86,
                            (short) (-41 - KeyEvent.normalizeMetaState(0)), -598114961 - KeyEvent.getDeadChar(0, 0))
                            .intern()) ? 0 : one) != 0) {
                        index = -1;
                        break;
                    }
                    // The parity of cycleA + 117 picks the index. From cycleA = 1 the sum is 118,
                    // which is even, so the index is 9 and the result is ImpressionData. An odd
                    // sum gives 78, which has no case in the second switch, so resolveClass
                    // returns null.
                    int counter = cycleA + 117;
                    cycleB = counter % 128;
                    index = counter % 2 != 0 ? 78 : 9;
                    break;
                }
            case -847426041:
                {
                    byte seed = (byte) (TextUtils.getOffsetBefore("", 0) - 73);
                    int keyIndex = AndroidCharacter.getMirror('0') - 1653220692;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (key.equals(decodeString(seed, keyIndex,
                            -79 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (short) (ImageFormat.getBitsPerPixel(0) - 73),
                            -598114970 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -498060603:
                {
                    int rotation = (ViewConfiguration.getTouchSlop() >> 8) + 3;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // The match yields 1 and a mismatch yields zero, so only a matching key passes
                    // the != 1 test and reaches index 6.
                    if ((key.equals(decodeText(rotation, "",
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 217,
                            9 - TextUtils.getOffsetAfter("", 0), false).intern()) ? 1 : zero) != 1) {
                        index = -1;
                        break;
                    }
                    index = 6;
                    break;
                }
            case -368841467:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (key.equals(decodeText((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3,
                            "", View.resolveSize(0, 0) + 207,
                            8 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), false).intern())) {
                        // The parity of cycleB + 73 chooses between 126 and 14. From cycleB = 0
                        // the sum is 73, which is odd, so the index is 14 and the result is
                        // CachedAd. An even sum gives 126, which has no case below and returns
                        // null.
                        int counter = cycleB + 73;
                        cycleA = counter % 128;
                        index = counter % 2 == 0 ? 126 : 14;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -174936018:
                {
                    int rotation = TextUtils.indexOf("", "", 0) + 4;
                    int shift = 217 - KeyEvent.normalizeMetaState(0);
                    float minVolume = AudioTrack.getMinVolume();
                    if (key.equals(decodeText(rotation, "", shift,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8, false).intern())) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 99044255:
                {
                    int rotation = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3;
                    int shift = 218 - TextUtils.indexOf("", '0', 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (key.equals(decodeText(rotation, "", shift,
                            14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), false).intern())) {
                        // From cycleB = 0 the sum 21 is odd, so the index is 11 and the result is
                        // PlacementType. An even sum gives 80, which falls to the default and
                        // returns null.
                        int counter = cycleB + 21;
                        cycleA = counter % 128;
                        index = counter % 2 == 0 ? 80 : 11;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 438795617:
                // Compared with the decoded name on every call; there is no counter step on this
                // branch.
                if (key.equals(decodeText(-ImageFormat.getBitsPerPixel(0),
                        "",
                        TextUtils.indexOf("", '0', 0) + 220, (android.os.Process.myPid() >> 22) + 14, false).intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 578208537:
                if (key.equals(decodeString((byte) (127 - TextUtils.getOffsetAfter("", 0)),
                        View.MeasureSpec.getSize(0) - 1653220744, ExpandableListView.getPackedPositionGroup(0L) - 93,
                        (short) (-2 - TextUtils.indexOf("", "", 0, 0)), -598114964 - View.combineMeasuredStates(0, 0))
                        .intern())) {
                    // This key resolves to two classes depending on parity: an even cycleB + 55
                    // gives index 1 (MediationManager) and an odd one gives index 0 (FairBid).
                    // From cycleB = 0 the sum is 55, so the first call returns FairBid.class, and
                    // the step also sets cycleA to 55.
                    int fairBidCounter = cycleB + 55;
                    cycleA = fairBidCounter % 128;
                    if ((fairBidCounter % 2 == 0 ? 0 : 1) != 1) {
                        index = 1;
                        break;
                    }
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 769047372:
                {
                    byte seed = (byte) (87 - TextUtils.indexOf("", '0', 0, 0));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (key.equals(decodeString(seed,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 1653220675,
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 88,
                            (short) (86 - TextUtils.indexOf("", '0')),
                            (byte) KeyEvent.getModifierMetaStateMask() - 598114960).intern())) {
                        index = 10;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 806552769:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The ternary yields 1 on a match and zero otherwise, so only a match gets
                    // past the != 1 test and reaches index 13.
                    if ((key.equals(decodeString((byte) (66 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            -1653220664 - Drawable.resolveOpacity(0, 0),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) - 89,
                            (short) (ExpandableListView.getPackedPositionChild(0L) - 78),
                            Color.rgb(0, 0, 0) - 581337735).intern()) ? 1 : zero) != 1) {
                        index = -1;
                        break;
                    }
                    index = 13;
                    break;
                }
            case 1062384924:
                {
                    byte seed = (byte) (-11 - android.os.Process.getGidForName(""));
                    int keyIndex = -1653220719 - Color.green(0);
                    int range = -83 - TextUtils.getOffsetBefore("", 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (key.equals(decodeString(seed, keyIndex, range, (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 5),
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 598114955).intern())) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1212533506:
                // A double inversion: a mismatch gives 50, which equals 50 and falls through to
                // index -1, while a match gives 0, which differs from 50 and enters this block.
                if ((!key.equals(decodeString((byte) (38 - (ViewConfiguration.getTapTimeout() >> 16)),
                        ExpandableListView.getPackedPositionGroup(0L) - 1653220703,
                        ExpandableListView.getPackedPositionType(0L) - 84,
                        (short) (AndroidCharacter.getMirror('0') - 71), -598114952 - TextUtils.getOffsetBefore("", 0))
                        .intern()) ? 50 : zero) != 50) {
                    // Advances cycleB from cycleA + 115; the index is 8 (RewardedListener)
                    // whatever the parity.
                    int listenerCounter = cycleA + 115;
                    cycleB = listenerCounter % 128;
                    int listenerParity = listenerCounter % 2;
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 1297340448:
                if (key.equals(decodeText(6 - TextUtils.getOffsetBefore("", 0),
                        "",
                        TextUtils.indexOf("", '0') + 222, 20 - Drawable.resolveOpacity(0, 0), false).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 1775008410:
                {
                    byte seed = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 105);
                    int keyIndex = -1653220625 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int range = -41 - AndroidCharacter.getMirror('0');
                    short increment = (short) (TextUtils.indexOf("", '0') - 111);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (key.equals(decodeString(seed, keyIndex, range, increment,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 598114965).intern())) {
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1884304309:
                {
                    int rotation = 6 - (android.os.Process.myTid() >> 22);
                    int shift = 217 - (ViewConfiguration.getScrollBarSize() >> 8);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (key.equals(decodeText(rotation, "", shift,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 15, false)
                            .intern())) {
                        // Advances cycleA; the index is 1 whatever the parity, so this key always
                        // resolves to MediationManager. The 578208537 key reaches the same class
                        // only on an even counter.
                        int counter = cycleB + 77;
                        cycleA = counter % 128;
                        int parity = counter % 2;
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1955869213:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    byte seed = (byte) (-10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    int keyIndex = TextUtils.getOffsetAfter("", 0) - 1653220738;
                    int range = -46 - AndroidCharacter.getMirror('0');
                    short increment = (short) (TextUtils.indexOf("", "", 0, 0) - 76);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (key.equals(decodeString(seed, keyIndex, range, increment,
                            -598114968 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1969669106:
                if (key.equals(decodeText(4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        "", 213 - Color.alpha(0),
                        9 - (ViewConfiguration.getTapTimeout() >> 16), true).intern())) {
                    // The parity check has an empty body, so the index is 3 (AdsConfig) on every
                    // match; only cycleA changes.
                    int adsConfigCounter = cycleB + 99;
                    cycleA = adsConfigCounter % 128;
                    if (adsConfigCounter % 2 == 0) {}
                    index = 3;
                    break;
                }
                index = -1;
                break;
            // A hash that matches no case skips decoding altogether and gives -1, which becomes
            // null below.
            default:
                index = -1;
                break;
        }
        Class resolved;
        // Only indices 0 through 18 have cases. Index 0 stores its class and reaches the shared
        // return at the end; the other cases return at once. Any other index, including -1 and the
        // odd values chosen above, ends with resolved set to null.
        switch (index) {
            case 0:
                resolved = FairBid.class;
                break;
            case 1:
                return MediationManager.class;
            case 2:
                return Constants.AdType.class;
            case 3:
                return FairBid.AdsConfig.class;
            case 4:
                return MediationConfig.class;
            case 5:
                return PlacementsHandler.class;
            case 6:
                return Placement.class;
            case 7:
                return InterstitialListener.class;
            case 8:
                return RewardedListener.class;
            case 9:
                return ImpressionData.class;
            case 10:
                return Interstitial.class;
            case 11:
                return PlacementType.class;
            case 12:
                return Rewarded.class;
            case 13:
                return ShowOptions.class;
            case 14:
                return CachedAd.class;
            case 15:
                return NetworkAdapter.class;
            case 16:
                return AdapterPool.class;
            case 17:
                return AdapterConfiguration.class;
            case 18:
                return EventStream.class;
            default:
                resolved = null;
                break;
        }
        return resolved;
    }

    /**
     * Returns FairBid's SDK version string, or null when neither lookup succeeds. The first step
     * sets cycleA from cycleB + 35, so from cycleB = 0 it becomes 35.
     */
    @Override
    public final String getSdkVersion() {
        int step = cycleB + 35;
        cycleA = step % 128;
        int parity = step % 2;
        String fallback = null;
        String resolved;
        try {
            // Reads a static field of FairBid by its decoded name; get(null) works only for a
            // static field. Any exception inside the try is caught, including a missing field,
            // access denied, a non-static field, or a ClassCastException from the String cast, and
            // control moves to the fallback.
            resolved = (String) FairBid.class
                    .getDeclaredField(decodeString((byte) (Color.red(0) + 62),
                    -1653220615 - (ViewConfiguration.getKeyRepeatDelay() >> 16), -89 - (KeyEvent.getMaxKeyCode() >> 16),
                    (short) (-124 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                    -598114951 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern()).get(null);
        } catch (Exception e) {
            try {
                // The fallback asks the reflection helper from SettingsRegistry for a static
                // string on FairBid under a second decoded name, which is computed only when the
                // first read fails.
                fallback = SettingsRegistry.getInstance().getReflection()
                        .getStaticString(FairBid.class,
                        decodeText((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 14,
                        "",
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 196, 23 - Gravity.getAbsoluteGravity(0, 0),
                        false).intern());
            } catch (Exception lookupFailure) {
                // the lookup failing leaves the result null
            }
            // The fallback path returns here and skips the counter step below. fallback stays null
            // when getStaticString throws.
            return fallback;
        }
        // The counter step runs only after the direct field read succeeds.
        int nextStep = cycleB + 17;
        cycleA = nextStep % 128;
        int nextParity = nextStep % 2;
        return resolved;
    }

    /**
     * Builds a map from decoded names to handlers. Each handler ignores its CallContext, casts
     * args.get(0) to the type its helper expects and returns the helper's result. There are 21 put
     * calls, so the map holds at most 21 entries. The names are decoded again each time this
     * method runs, and the result is a new HashMap every time.
     */
    @Override
    final Map<String, Function> createHandlers() {
        // A HashMap put with a key that is already present replaces the earlier handler, so the
        // decoded names must all differ for every handler to survive.
        final Map<String, Function> handlers = new HashMap<>();

        // A local alias for the enclosing instance. The static helpers called by the handlers do
        // not use it.
        final FairBidMediator mediator = FairBidMediator.this;

        // This first handler ignores both its arguments and its context and returns the manager
        // from getMediationManager().
        handlers.put(decodeString((byte) (TextUtils.indexOf("", "", 0, 0) - 103), android.os.Process.getGidForName("") - 1653220604,
                MotionEvent.axisFromString("") - 72, (short) (-100 - KeyEvent.getDeadChar(0, 0)),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) - 598114931).intern(), new Function() {
                                         @Override
                                         public final Object handle(List<Object> args, CallContext context) {
                                             return getMediationManager();
                                         }
                                     }
        );

        // The seed, key index and range are computed into locals only to shorten the put call;
        // each framework call still runs once per createHandlers call.
        byte placementTypeSeed = (byte) (TextUtils.indexOf("", "") + 67);
        int placementTypeKeyIndex = -1653220580 - TextUtils.lastIndexOf("", '0', 0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        handlers.put(decodeString(placementTypeSeed, placementTypeKeyIndex, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 79,
                (short) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 8),
                TextUtils.getOffsetAfter("", 0) - 598114931).intern(), new Function() {
                                         @Override
                                         public final Object handle(List<Object> args, CallContext context) {
                                             // The same unpacking is used by every handler after
                                             // the first: if args is empty, List.get throws
                                             // IndexOutOfBoundsException; an element of the wrong
                                             // type throws ClassCastException; a null element
                                             // reaches the helper and fails at its first getter.
                                             return toPlacementType((Constants.AdType) args.get(0));
                                         }
                                     }
        );

        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
        handlers.put(decodeString((byte) ((threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) - 72),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1653220558, TextUtils.getTrimmedLength("") - 70,
                (short) (Color.argb(0, 0, 0, 0) + 17), -598114931 - Color.red(0)).intern(), new Function() {
                                         @Override
                                         public final Object handle(List<Object> args, CallContext context) {
                                             // This is the first of nine handlers that each take
                                             // an ImpressionData and return one of its fields:
                                             // placement type, rendering SDK and version, demand
                                             // source, variant, net payout, creative, advertiser
                                             // domain and campaign.
                                             return extractPlacementType((ImpressionData) args.get(0));
                                         }
                                     }
        );

        int renderingSdkRotation = KeyEvent.normalizeMetaState(0) + 7;
        float minVolume = AudioTrack.getMinVolume();
        float complexFloat = TypedValue.complexToFloat(0);
        handlers.put(decodeText(renderingSdkRotation,
                "",
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 218,
                (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 29, false).intern(), new Function() {
                                         @Override
                                         public final Object handle(List<Object> args, CallContext context) {
                                             // decodeText passes false for reverseMode here, so
                                             // the key is only shifted and rotated; the true calls
                                             // below also reverse it.
                                             return extractRenderingSdk((ImpressionData) args.get(0));
                                         }
                                     }
        );

        long sdkVersionThreadTime = SystemClock.currentThreadTimeMillis();
        handlers.put(decodeString((byte) ((sdkVersionThreadTime < -1L ? -1 : sdkVersionThreadTime == -1L ? 0 : 1) + 55),
                TextUtils.getCapsMode("", 0, 0) - 1653220529, -65 - TextUtils.lastIndexOf("", '0', 0, 0),
                (short) (55 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), -598114931 - KeyEvent.getDeadChar(0, 0))
                .intern(), new Function() {
                                         @Override
                                         public final Object handle(List<Object> args, CallContext context) {
                                             return extractRenderingSdkVersion((ImpressionData) args.get(0));
                                         }
                                     }
        );

        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte demandSourceSeed = (byte) ((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) - 42);
        int demandSourceKeyIndex = -1653220493 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int demandSourceRange = -71 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float demandSourceComplexFloat = TypedValue.complexToFloat(0);
        handlers.put(decodeString(demandSourceSeed, demandSourceKeyIndex, demandSourceRange,
                (short) (-65 - (demandSourceComplexFloat > 0.0F ? 1 : demandSourceComplexFloat == 0.0F ? 0 : -1)),
                ImageFormat.getBitsPerPixel(0) - 598114930).intern(), new Function() {
                                         @Override
                                         public final Object handle(List<Object> args, CallContext context) {
                                             return extractDemandSource((ImpressionData) args.get(0));
                                         }
                                     }
        );

        byte variantSeed = (byte) (-7 - TextUtils.indexOf("", '0', 0, 0));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int variantKeyIndex = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1653220467;
        int variantRange = -74 - KeyEvent.getDeadChar(0, 0);
        short variantIncrement = (short) (70 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        long variantThreadTime = SystemClock.currentThreadTimeMillis();
        handlers.put(decodeString(variantSeed, variantKeyIndex, variantRange, variantIncrement,
                (variantThreadTime < -1L ? -1 : variantThreadTime == -1L ? 0 : 1) - 598114932).intern(),
                new Function() {
                                         @Override
                                         public final Object handle(List<Object> args, CallContext context) {
                                             return extractVariantId((ImpressionData) args.get(0));
                                         }
                                     }
        );

        byte payoutSeed = (byte) (Color.blue(0) - 29);
        int payoutKeyIndex = -1653220441 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float payoutComplexFloat = TypedValue.complexToFloat(0);
        handlers.put(decodeString(payoutSeed, payoutKeyIndex, -73 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                (short) (39 - (payoutComplexFloat > 0.0F ? 1 : payoutComplexFloat == 0.0F ? 0 : -1)),
                -598114883 - AndroidCharacter.getMirror('0')).intern(), new Function() {
                                         @Override
                                         public final Object handle(List<Object> args, CallContext context) {
                                             // The double from extractNetPayout is autoboxed to
                                             // Double, because handle returns Object.
                                             return extractNetPayout((ImpressionData) args.get(0));
                                         }
                                     }
        );

        byte creativeSeed = (byte) (android.os.Process.getGidForName("") + 125);
        float maxVolume = AudioTrack.getMaxVolume();
        int creativeKeyIndex = -1653220415 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int creativeRange = TextUtils.indexOf("", "", 0) - 73;
        long creativeActionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        handlers.put(decodeString(creativeSeed, creativeKeyIndex, creativeRange,
                (short) (65 - (creativeActionTimeout < 0L ? -1 : creativeActionTimeout == 0L ? 0 : 1)),
                -598114931 - Color.alpha(0)).intern(), new Function() {
                                         @Override
                                         public final Object handle(List<Object> args, CallContext context) {
                                             return extractCreativeId((ImpressionData) args.get(0));
                                         }
                                     }
        );

        int domainRotation = View.MeasureSpec.getSize(0) + 33;
        int domainShift = 219 - (ViewConfiguration.getLongPressTimeout() >> 16);
        float domainMinVolume = AudioTrack.getMinVolume();
        handlers.put(decodeText(domainRotation,
                "",
                domainShift, (domainMinVolume > 0.0F ? 1 : domainMinVolume == 0.0F ? 0 : -1) + 33, true).intern(), new Function() {
                                         @Override
                                         public final Object handle(List<Object> args, CallContext context) {
                                             return extractAdvertiserDomain((ImpressionData) args.get(0));
                                         }
                                     }
        );

        int campaignRotation = 1 - Color.red(0);
        int campaignShift = -16776999 - Color.rgb(0, 0, 0);
        long campaignPackedGroup = ExpandableListView.getPackedPositionForGroup(0);
        handlers.put(decodeText(campaignRotation,
                "",
                campaignShift, 27 - (campaignPackedGroup < 0L ? -1 : campaignPackedGroup == 0L ? 0 : 1), false).intern(),
                new Function() {
                                         @Override
                                         public final Object handle(List<Object> args, CallContext context) {
                                             return extractCampaignId((ImpressionData) args.get(0));
                                         }
                                     }
        );

        handlers.put(decodeString((byte) ((android.os.Process.myTid() >> 22) - 65),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1653220390, -93 - TextUtils.lastIndexOf("", '0'),
                (short) (-101 - (byte) KeyEvent.getModifierMetaStateMask()),
                -598114931 - TextUtils.indexOf("", "", 0, 0)).intern(), new Function() {
                                         @Override
                                         public final Object handle(List<Object> args, CallContext context) {
                                             // Both AdsConfig handlers read public fields
                                             // directly, with no getter in between.
                                             return extractAppId((FairBid.AdsConfig) args.get(0));
                                         }
                                     }
        );

        float storeMaxVolume = AudioTrack.getMaxVolume();
        int storeRotation = (storeMaxVolume > 0.0F ? 1 : storeMaxVolume == 0.0F ? 0 : -1) + 4;
        int storeShift = TextUtils.indexOf("", '0') + 222;
        long storeActionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        handlers.put(decodeText(storeRotation, "", storeShift,
                9 - (storeActionTimeout < 0L ? -1 : storeActionTimeout == 0L ? 0 : 1), false).intern(),
                new Function() {
                                         @Override
                                         public final Object handle(List<Object> args, CallContext context) {
                                             return extractStore((FairBid.AdsConfig) args.get(0));
                                         }
                                     }
        );

        int adapterRotation = 22 - (KeyEvent.getMaxKeyCode() >> 16);
        long adapterThreadTime = SystemClock.currentThreadTimeMillis();
        handlers.put(decodeText(adapterRotation,
                "",
                221 - (adapterThreadTime < -1L ? -1 : adapterThreadTime == -1L ? 0 : 1),
                ExpandableListView.getPackedPositionType(0L) + 24, true).intern(), new Function() {
                                         @Override
                                         public final Object handle(List<Object> args, CallContext context) {
                                             // Returns the list from MediationConfig as is;
                                             // nothing in this class copies or filters it.
                                             return getAdapterConfigurations((MediationConfig) args.get(0));
                                         }
                                     }
        );

        long adTypePackedGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte adTypeSeed = (byte) (71 - (adTypePackedGroup < 0L ? -1 : adTypePackedGroup == 0L ? 0 : 1));
        int adTypeKeyIndex = ImageFormat.getBitsPerPixel(0) - 1653220382;
        int adTypeRange = -82 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        short adTypeIncrement = (short) (-108 - (ViewConfiguration.getTouchSlop() >> 8));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        handlers.put(decodeString(adTypeSeed, adTypeKeyIndex, adTypeRange, adTypeIncrement,
                -598114930 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(),
                new Function() {
                                         @Override
                                         public final Object handle(List<Object> args, CallContext context) {
                                             // The two Placement handlers return the ad type and
                                             // the name of a single placement.
                                             return extractAdType((Placement) args.get(0));
                                         }
                                     }
        );

        int nameRotation = 4 - View.getDefaultSize(0, 0);
        float nameMinVolume = AudioTrack.getMinVolume();
        handlers.put(decodeText(nameRotation, "",
                217 - (nameMinVolume > 0.0F ? 1 : nameMinVolume == 0.0F ? 0 : -1),
                (byte) KeyEvent.getModifierMetaStateMask() + 17, false).intern(), new Function() {
                                         @Override
                                         public final Object handle(List<Object> args, CallContext context) {
                                             return extractPlacementName((Placement) args.get(0));
                                         }
                                     }
        );

        handlers.put(decodeText((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1,
                "",
                218 - Color.blue(0), 20 - View.MeasureSpec.makeMeasureSpec(0, 0), false).intern(), new Function() {
                                         @Override
                                         public final Object handle(List<Object> args, CallContext context) {
                                             // Takes a MediationManager, the type that the first
                                             // handler returns, and gives back its
                                             // PlacementsHandler.
                                             return getPlacementsHandler((MediationManager) args.get(0));
                                         }
                                     }
        );

        byte parseSeed = (byte) (ExpandableListView.getPackedPositionGroup(0L) - 72);
        int parseKeyIndex = AndroidCharacter.getMirror('0') - 1653220414;
        int parseRange = View.MeasureSpec.getSize(0) - 87;
        short parseIncrement = (short) ((android.os.Process.myTid() >> 22) - 78);
        float parseMaxVolume = AudioTrack.getMaxVolume();
        handlers.put(decodeString(parseSeed, parseKeyIndex, parseRange, parseIncrement,
                (parseMaxVolume > 0.0F ? 1 : parseMaxVolume == 0.0F ? 0 : -1) - 598114932).intern(),
                new Function() {
                                         @Override
                                         public final Object handle(List<Object> args, CallContext context) {
                                             // Maps a string to a Constants.AdType through
                                             // parseAdType. An unknown string gives null rather
                                             // than an exception, while a null string throws from
                                             // hashCode.
                                             return parseAdType((String) args.get(0));
                                         }
                                     }
        );

        byte interstitialSeed = (byte) (-7 - TextUtils.indexOf("", ""));
        int interstitialKeyIndex = ImageFormat.getBitsPerPixel(0) - 1653220353;
        int interstitialRange = -16777293 - Color.rgb(0, 0, 0);
        long interstitialActionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        handlers.put(decodeString(interstitialSeed, interstitialKeyIndex, interstitialRange,
                (short) (-81 - (interstitialActionTimeout < 0L ? -1 : interstitialActionTimeout == 0L ? 0 : 1)),
                TextUtils.indexOf("", '0') - 598114918).intern(), new Function() {
                                         @Override
                                         public final Object handle(List<Object> args, CallContext context) {
                                             // The listener setters return nothing, so these two
                                             // handlers return null to fit the Object return type.
                                             registerInterstitialListener((InterstitialListener) args.get(0));
                                             return null;
                                         }
                                     }
        );

        byte rewardedSeed = (byte) (26 - TextUtils.indexOf("", "", 0, 0));
        float rewardedComplexFloat = TypedValue.complexToFloat(0);
        float complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        float pointLength = PointF.length(0.0F, 0.0F);
        handlers.put(decodeString(rewardedSeed, -1653220332 - (rewardedComplexFloat > 0.0F ? 1 : rewardedComplexFloat == 0.0F ? 0 : -1),
                -81 - (complexFraction > 0.0F ? 1 : complexFraction == 0.0F ? 0 : -1),
                (short) (117 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 598114919).intern(), new Function() {
                                         @Override
                                         public final Object handle(List<Object> args, CallContext context) {
                                             registerRewardedListener((RewardedListener) args.get(0));
                                             return null;
                                         }
                                     }
        );

        handlers.put(decodeText(4 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                "",
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 222, Color.green(0) + 13, false).intern(),
                new Function() {
                                         @Override
                                         public final Object handle(List<Object> args, CallContext context) {
                                             // The boolean from isSdkStarted is autoboxed to
                                             // Boolean.
                                             return isSdkStarted();
                                         }
                                     }
        );

        // A last counter step before returning; cycleA becomes (cycleB + 75) mod 128.
        int step = cycleB + 75;
        cycleA = step % 128;
        int parity = step % 2;

        return handlers;
    }

    /**
     * Returns the instance given by the getInstance accessor on MediationManager's Companion
     * object. The counter steps before and after do not change the value returned.
     */
    private final static MediationManager getMediationManager() {
        int step = cycleB + 71;
        cycleA = step % 128;
        int parity = step % 2;
        MediationManager instance = MediationManager.Companion.getInstance();
        int nextStep = cycleA + 35;
        cycleB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 18 : 48) != 48) {
            try {
                ((FairBidMediator) null).superHashCode();
                return instance;
            } catch (Throwable e) {
                throw e;
            }
        }
        return instance;
    }

    /**
     * Returns the placement type stored in the impression data. Before the read, cycleB becomes
     * (cycleA + 15) mod 128; from cycleA = 1 that is 16. A null impressionData throws
     * NullPointerException at the getter.
     */
    private final static PlacementType extractPlacementType(ImpressionData impressionData) {
        int step = cycleA + 15;
        cycleB = step % 128;
        int flag = step % 2 != 0 ? 0 : 1;
        PlacementType value = impressionData.getPlacementType();
        if (flag != 1) {
            try {
                int quotient = 29 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Returns the name of the SDK that rendered the impression. It steps cycleA twice, first from
     * cycleB + 43 and then from cycleB + 33, and since cycleB does not change in between, the
     * second value is the one that stays.
     */
    private final static String extractRenderingSdk(ImpressionData impressionData) {
        int step = cycleB + 43;
        cycleA = step % 128;
        int flag = step % 2 == 0 ? 1 : 0;
        String value = impressionData.getRenderingSdk();
        if (flag == 1) {
            try {
                ((FairBidMediator) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = cycleB + 33;
        cycleA = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Returns the rendering SDK's version from the impression data. The two steps feed each other:
     * cycleB = (cycleA + 71) mod 128, then cycleA = (cycleB + 75) mod 128. From cycleA = 1 they
     * give 72 and then 19.
     */
    private final static String extractRenderingSdkVersion(ImpressionData impressionData) {
        int step = cycleA + 71;
        cycleB = step % 128;
        int parity = step % 2;
        String value = impressionData.getRenderingSdkVersion();
        int nextStep = cycleB + 75;
        cycleA = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Returns the demand source of the impression. cycleA becomes (cycleB + 119) mod 128; from
     * cycleB = 0 that is 119.
     */
    private final static String extractDemandSource(ImpressionData impressionData) {
        int step = cycleB + 119;
        cycleA = step % 128;
        int flag = step % 2 == 0 ? 1 : 0;
        String value = impressionData.getDemandSource();
        if (flag == 1) {
            try {
                ((FairBidMediator) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Returns the impression's variant id. Both steps write cycleB from the same cycleA, so the
     * second, (cycleA + 85) mod 128, is the one that stays.
     */
    private final static String extractVariantId(ImpressionData impressionData) {
        int step = cycleA + 9;
        cycleB = step % 128;
        int parity = step % 2;
        String value = impressionData.getVariantId();
        int nextStep = cycleA + 85;
        cycleB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                int quotient = 37 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Returns the net payout as a primitive double, which the handler boxes. Both steps overwrite
     * cycleA from cycleB, and the last one, (cycleB + 25) mod 128, stays.
     */
    private final static double extractNetPayout(ImpressionData impressionData) {
        int step = cycleB + 79;
        cycleA = step % 128;
        int parity = step % 2;
        double value = impressionData.getNetPayout();
        int nextStep = cycleB + 25;
        cycleA = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Returns the creative id of the impression. cycleA becomes (cycleB + 123) mod 128; from
     * cycleB = 0 that is 123.
     */
    private final static String extractCreativeId(ImpressionData impressionData) {
        int step = cycleB + 123;
        cycleA = step % 128;
        int flag = step % 2 == 0 ? 56 : 60;
        String value = impressionData.getCreativeId();
        if (flag == 56) {
            try {
                int quotient = 97 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Returns the advertiser domain of the impression. As in extractVariantId, both steps write
     * cycleB from an unchanged cycleA, so (cycleA + 81) mod 128 is what remains.
     */
    private final static String extractAdvertiserDomain(ImpressionData impressionData) {
        int step = cycleA + 65;
        cycleB = step % 128;
        int parity = step % 2;
        String  value = impressionData.getAdvertiserDomain();
        int nextStep = cycleA + 81;
        cycleB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the campaign id of the impression. cycleB becomes (cycleA + 59) mod 128; from cycleA
     * = 1 that is 60.
     */
    private final static String extractCampaignId(ImpressionData impressionData) {
        int step = cycleA + 59;
        cycleB = step % 128;
        int flag = step % 2 != 0 ? 1 : 0;
        String value = impressionData.getCampaignId();
        if (flag != 0) {
            try {
                int quotient = 39 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Asks an AdType for its PlacementType, which is the opposite direction from parseAdType's
     * string lookup. A null adType throws NullPointerException.
     */
    private final static PlacementType toPlacementType(Constants.AdType adType) {
        int step = cycleA + 125;
        cycleB = step % 128;
        int parity = step % 2;
        PlacementType value = adType.getPlacementType();
        int nextStep = cycleB + 109;
        cycleA = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Returns the appId field of the config. The first step sets cycleB from cycleA + 101, and the
     * second sets cycleA from that new cycleB + 117; from cycleA = 1 they give 102 and then 91.
     */
    private final static String extractAppId(FairBid.AdsConfig adsConfig) {
        int step = cycleA + 101;
        cycleB = step % 128;
        int flag = step % 2 != 0 ? 0 : 1;
        String value = adsConfig.appId;
        if (flag == 0) {
            try {
                int quotient = 44 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = cycleB + 117;
        cycleA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 97 : 49) != 49) {
            try {
                ((FairBidMediator) null).superHashCode();
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Returns the store field of the config. cycleB = (cycleA + 15) mod 128, then cycleA = (cycleB
     * + 117) mod 128; from cycleA = 1 that is 16 and then 5.
     */
    private final static String extractStore(FairBid.AdsConfig adsConfig) {
        int step = cycleA + 15;
        cycleB = step % 128;
        int parity = step % 2;
        String value = adsConfig.store;
        int nextStep = cycleB + 117;
        cycleA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return value;
        }
        try {
            ((FairBidMediator) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the adapter configurations that the mediation config reports. The list is used raw
     * here and returned under the typed signature.
     */
    private final static List<AdapterConfiguration> getAdapterConfigurations(MediationConfig mediationConfig) {
        int step = cycleB + 117;
        cycleA = step % 128;
        int parity = step % 2;
        List adapterConfigs = mediationConfig.getAdapterConfigurations();
        int nextStep = cycleA + 61;
        cycleB = nextStep % 128;
        int nextParity = nextStep % 2;
        return adapterConfigs;
    }

    /**
     * Returns the ad type of a placement. This is the same Constants.AdType that toPlacementType
     * and the resolveClass entry for Constants.AdType work with.
     */
    private final static Constants.AdType extractAdType(Placement placement) {
        int step = cycleA + 27;
        cycleB = step % 128;
        int parity = step % 2;
        Constants.AdType adType = placement.getAdType();
        int nextStep = cycleB + 19;
        cycleA = nextStep % 128;
        int nextParity = nextStep % 2;
        return adType;
    }

    /**
     * Returns the placement's name. cycleB = (cycleA + 109) mod 128, then cycleA = (cycleB + 9)
     * mod 128.
     */
    private final static String extractPlacementName(Placement placement) {
        int step = cycleA + 109;
        cycleB = step % 128;
        int parity = step % 2;
        String name = placement.getName();
        int nextStep = cycleB + 9;
        cycleA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return name;
        }
        try {
            int length = ((Object[]) null).length;
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the PlacementsHandler of the given manager. A null manager throws
     * NullPointerException before either counter write that follows.
     */
    private final static PlacementsHandler getPlacementsHandler(MediationManager mediationManager) {
        int step = cycleA + 91;
        cycleB = step % 128;
        int parity = step % 2;
        PlacementsHandler placementsHandler = mediationManager.getPlacementsHandler();
        int nextStep = cycleA + 87;
        cycleB = nextStep % 128;
        int nextParity = nextStep % 2;
        return placementsHandler;
    }

    /**
     * Maps an ad-type string to a Constants.AdType in two stages. The hash switch picks a
     * candidate and equals against the decoded name confirms it, setting index 0 to 3. A string
     * that only shares a hash, or matches no case, leaves index at -1, and the method returns
     * null.
     */
    private final static Constants.AdType parseAdType(String adType) {
        int index = -1;
        int hashCode = adType.hashCode();
        int zero = 0;
        switch (hashCode) {
            case -1372958932:
                // On a match, index is 2, which maps to INTERSTITIAL below. The parity check that
                // follows has an empty body, so only cycleB changes.
                if (adType.equals(decodeString((byte) (TextUtils.getCapsMode("", 0, 0) + 99),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) - 1653220314,
                        (byte) KeyEvent.getModifierMetaStateMask() - 87, (short) (TextUtils.indexOf("", "") - 46),
                        -598114961 - Color.argb(0, 0, 0, 0)).intern())) {
                    int interstitialCounter = cycleA + 93;
                    cycleB = interstitialCounter % 128;
                    if (interstitialCounter % 2 != 0) {}
                    index = 2;
                }
                break;
            case 433141802:
                {
                    int rotation = 2 - TextUtils.getOffsetAfter("", 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // A match gives index 0, which maps to UNKNOWN below. The two counter steps
                    // both write cycleA from an unchanged cycleB, so the second one stays.
                    if (adType.equals(decodeText(rotation, "",
                            196 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            TextUtils.indexOf("", '0', 0) + 8, false).intern())) {
                        int counter = cycleB + 37;
                        cycleA = counter % 128;
                        int parity = counter % 2;
                        int nextCounter = cycleB + 15;
                        cycleA = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                        index = 0;
                    }
                    break;
                }
            case 543046670:
                // Inverted test: a mismatch gives 1 and breaks with index still -1, and only a
                // match reaches index 3, which maps to REWARDED.
                if ((!adType.equals(decodeText(-ImageFormat.getBitsPerPixel(0), "",
                        188 - ImageFormat.getBitsPerPixel(0), 8 - KeyEvent.getDeadChar(0, 0), false).intern()) ? 1 : zero)
                        != 0) {
                    break;
                }
                index = 3;
                break;
            case 1951953708:
                // A match gives index 1, which maps to BANNER below. This key is decoded with
                // reverseMode true.
                if (adType.equals(decodeText((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1,
                        "", View.MeasureSpec.makeMeasureSpec(0, 0) + 189,
                        6 - TextUtils.indexOf("", "", 0), true).intern())) {
                    index = 1;
                }
                break;
            default:
                break;
        }
        // The nested checks turn the index into a constant: 0 gives UNKNOWN, 1 gives BANNER, 2
        // gives INTERSTITIAL, 3 gives REWARDED, and anything else, which can only be -1, gives
        // null.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        return null;
                    }
                    return Constants.AdType.REWARDED;
                }
                return Constants.AdType.INTERSTITIAL;
            }
            return Constants.AdType.BANNER;
        }
        return Constants.AdType.UNKNOWN;
    }

    /**
     * Passes the listener to the static setter on Interstitial; this bridge keeps no reference to
     * it. cycleB becomes (cycleA + 101) mod 128 before the call.
     */
    private final static void registerInterstitialListener(InterstitialListener interstitialListener) {
        int step = cycleA + 101;
        cycleB = step % 128;
        int flag = step % 2 != 0 ? 0 : 1;
        Interstitial.setInterstitialListener(interstitialListener);
        if (flag != 1) {
            try {
                ((FairBidMediator) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = cycleB + 115;
        cycleA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Passes the listener to the static setter on Rewarded. Both counter steps write cycleA from
     * cycleB, so (cycleB + 1) mod 128 is the value that stays.
     */
    private final static void registerRewardedListener(RewardedListener rewardedListener) {
        int step = cycleB + 65;
        cycleA = step % 128;
        int parity = step % 2;
        Rewarded.setRewardedListener(rewardedListener);
        int nextStep = cycleB + 1;
        cycleA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Both branches call FairBid.assertStarted once and return its result, so the parity of cycleA
     * + 97 does not change the value returned.
     */
    private final static boolean isSdkStarted() {
        int step = cycleA + 97;
        cycleB = step % 128;
        boolean started;
        if ((step % 2 != 0 ? 71 : 89) != 89) {
            started = FairBid.assertStarted();
            try {
                ((FairBidMediator) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            started = FairBid.assertStarted();
        }
        return started;
    }

    // Rebuilds a string from the key tables; each character is the previous one plus a keyed delta.
    private static String decodeString(byte byteValue, int firstEncodedKey, int maxRange, short increment, int offsetValue) {
        String uniqueString;
        // Holds the lock for the whole decode, because position, lastByte, currentChar,
        // previousChar and counter are static fields of StringDecodeState shared by every call;
        // two threads running at once would move one another's position.
        synchronized (StringDecodeState.lock) {
            StringBuilder decodedBuilder = new StringBuilder();

            // The length comes from maxRange + offset, unless that sum is exactly -1, in which
            // case the length is read from the table slot at keyB + firstEncodedKey.
            int decodedLength = maxRange + offset;
            // a length of -1 means the real length is stored in the key table
            boolean lengthInTable = decodedLength == -1;
            if (lengthInTable) {
                if (byteKeys != null) {
                    // The cast applies to the sum of the entry and offset, so a byte result wraps
                    // into -128..127. A sum that wraps to zero or below makes the check below skip
                    // decoding, and the method returns an empty string.
                    decodedLength = (byte) (byteKeys[keyB + firstEncodedKey] + offset);
                } else {
                    decodedLength = (short) (shortKeys[keyB + firstEncodedKey] + offset);
                }
            }

            // A length of zero or less builds nothing and returns an empty string, without reading
            // any character entries.
            if (decodedLength > 0) {
                // position starts at the highest entry and walks down, reading length - 1 entries.
                // For example, with keyB + firstEncodedKey = 10 and length 4, it reads slots 12,
                // 11 and 10. When the length came from the table, the start moves up by one to 13,
                // so slot 10, which holds the length, is never read as a character.
                StringDecodeState.position = firstEncodedKey + decodedLength - 2 + keyB + (lengthInTable ? 1 : 0);
                StringDecodeState.lastByte = byteValue;

                // The first character comes from no table entry: it is offsetValue + keyA, cut to
                // its low 16 bits by the char cast.
                StringDecodeState.currentChar = (char) (offsetValue + keyA);
                decodedBuilder.append(StringDecodeState.currentChar);

                StringDecodeState.previousChar = StringDecodeState.currentChar;
                StringDecodeState.counter = 1;

                while (StringDecodeState.counter < decodedLength) {
                    if (byteKeys != null) {
                        // Each later character is the previous one plus a delta: (entry +
                        // increment) wrapped to a byte, then XORed with lastByte. With made-up
                        // numbers entry 5, increment 3 and lastByte 1, the delta is 8 ^ 1 = 9, so
                        // a previous 65 becomes 74.
                        StringDecodeState.currentChar = (char) (StringDecodeState.previousChar + ((byte) (byteKeys[StringDecodeState.position--] + increment) ^ StringDecodeState.lastByte));
                    } else {
                        // The short table follows the same rule, but the sum wraps to 16 bits
                        // before the XOR rather than to 8.
                        StringDecodeState.currentChar = (char) (StringDecodeState.previousChar + ((short) (shortKeys[StringDecodeState.position--] + increment) ^ StringDecodeState.lastByte));
                    }

                    decodedBuilder.append(StringDecodeState.currentChar);
                    StringDecodeState.previousChar = StringDecodeState.currentChar;
                    StringDecodeState.counter++;
                }
            }

            uniqueString = decodedBuilder.toString();
        }

        return uniqueString;
    }

    // Shifts every character, rotates the result left and optionally reverses it.
    private static String decodeText(int index, String inputText, int indexChange, int stringLength, boolean reverseMode) {
        // inputText must hold at least stringLength characters. A null input leaves charArray
        // null, and any positive stringLength then throws at the first read.
        char[] charArray = (inputText != null) ? inputText.toCharArray() : null;
        String decodedText;

        synchronized (CharDecodeState.lock) {
            // A negative stringLength throws NegativeArraySizeException here, while zero gives an
            // empty string.
            char[] decodedCharArray = new char[stringLength];

            CharDecodeState.index = 0;
            while (CharDecodeState.index < stringLength) {
                CharDecodeState.current = charArray[CharDecodeState.index];
                // The shift is done in two stores, adding indexChange and then subtracting
                // charShift; the char casts wrap the result modulo 65536. For example, 'e' (101)
                // with indexChange 217 becomes 101 + 217 - 116 = 202.
                decodedCharArray[CharDecodeState.index] = (char) (CharDecodeState.current + indexChange);
                decodedCharArray[CharDecodeState.index] = (char) (decodedCharArray[CharDecodeState.index] - charShift);
                CharDecodeState.index++;
            }

            // Rotates left by index positions, and a zero or negative index leaves the order
            // unchanged. For example, "abcde" with index 2 becomes "cdeab". An index larger than
            // stringLength makes arraycopy throw IndexOutOfBoundsException.
            if (index > 0) {
                CharDecodeState.shift = index;
                char[] tempArray = new char[stringLength];
                // The temporary copy is needed because both copies below write into
                // decodedCharArray; without it, the second copy would read characters the first
                // had already overwritten.
                System.arraycopy(decodedCharArray, 0, tempArray, 0, stringLength);
                System.arraycopy(tempArray, 0, decodedCharArray, stringLength - CharDecodeState.shift, CharDecodeState.shift);
                System.arraycopy(tempArray, CharDecodeState.shift, decodedCharArray, 0, stringLength - CharDecodeState.shift);
            }

            // Reversal comes after rotation, and the order matters: "abcde" rotated by 2 and then
            // reversed gives "baedc", while reversing first and then rotating would give "cbaed".
            if (reverseMode) {
                char[] reversedArray = new char[stringLength];
                CharDecodeState.index = 0;
                while (CharDecodeState.index < stringLength) {
                    reversedArray[CharDecodeState.index] = decodedCharArray[stringLength - CharDecodeState.index - 1];
                    CharDecodeState.index++;
                }
                decodedCharArray = reversedArray;
            }

            decodedText = new String(decodedCharArray);
        }

        return decodedText;
    }

    /**
     * Returns the hashCode implementation of the superclass, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
