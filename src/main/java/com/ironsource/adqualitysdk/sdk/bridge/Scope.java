/*
 * Keeps name-to-value bindings in a chain of hash maps, where each scope holds its own map plus a
 * link to the next scope outward. Reads and writes both walk that chain starting from the
 * innermost scope. lookup returns the binding from the first scope that has the normalized name,
 * and put overwrites the nearest existing binding or else creates one in the scope it is called
 * on. createGlobalScope builds a parentless scope preloaded with class objects, primitive types,
 * integer constants and JsonKeys values, under names produced at run time by decodeString.
 * decodeString reads slices of a static character table that the class initializer fills once, and
 * it serializes its work on KeyState.lock because its loop index lives in a shared static field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Variable scope chained to an optional parent scope; lookups walk up the chain.
 */
public final class Scope {

    private static int sequenceA = 0;
    private static int sequenceB = 1;

    /**
     * This scope's own bindings. lookup and put reach keys here through
     * ExprTextUtil.normalizeName, while declareAll stores names exactly as given. The map is
     * always a fresh HashMap owned by this scope, so a caller who passed a map to a constructor
     * does not see later changes made through put.
     */
    private Map<String, Object> values;
    /**
     * Next scope outward on the chain, or null for an outermost scope. lookup and put stop walking
     * when they step past a null parent.
     */
    private Scope parent;
    /**
     * Scope reported by getRoot. The two map-taking constructors set it either to this scope or to
     * the parent's value. The no-argument constructor leaves it null, so scopes built beneath a
     * no-argument scope through Scope(parent) also inherit null.
     */
    private Scope root;

    /**
     * Characters that decodeString slices. Once class initialization succeeds it holds exactly
     * 2766 entries, and every offset plus length passed to decodeString must stay within that size
     * or the read throws ArrayIndexOutOfBoundsException.
     */
    private static char[] decodeTable;
    /**
     * Mixed into each decoded character after being multiplied by that character's position within
     * the slice. Because the result is narrowed to char, only the low 16 bits of this value can
     * affect any output.
     */
    private static long decodeKey = -2384507400198948814L;

    static {
        // Runs once when the class is initialized, before any call can reach decodeString. The
        // table is therefore ready both for createGlobalScope and for the error message built in
        // lookup.
        try {
            // Sized to the number of characters the table must hold; the read below requests
            // exactly this many.
            char[] chars = new char[2766];
            // ISO-8859-1 turns each char of the literal into one byte with the same value. The
            // char view of the wrapped buffer then pairs consecutive bytes big-endian, which is
            // the ByteBuffer default. Reading 2766 chars therefore needs 5532 bytes, and a shorter
            // source throws BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2766);
            // The static field is assigned only after the full read has succeeded, so a failed
            // read never leaves it pointing at a partly filled array.
            decodeTable = chars;
        } catch (Throwable t) {
            // Any failure, checked or not, escapes the initializer through rethrowUnchecked. The
            // JVM wraps non-Error throwables in ExceptionInInitializerError and marks the class as
            // failed. Later uses of Scope then throw NoClassDefFoundError rather than running with
            // an empty table.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Builds an empty, parentless scope whose root field stays null. createGlobalScope starts from
     * this constructor, so getRoot on the global scope returns null.
     */
    public Scope() {
        this.values = new HashMap<>();
        this.parent = null;
        this.root = null;
    }

    /**
     * Child scope with no bindings of its own. It delegates with a fresh map, so whether it
     * becomes its own root depends only on whether parent is null.
     */
    public Scope(Scope parent) {
        this(new HashMap<>(), parent);
    }

    /**
     * Treats a scope as a root exactly when it has no parent; with a parent, it takes on that
     * parent's root value.
     */
    public Scope(Map<String, Object> values, Scope parent) {
        this(values, parent, parent == null);
    }

    /**
     * Passing isRoot true makes this scope its own root while still keeping parent for lookup and
     * put, so a chain can restart its root partway down. Example: a scope made with isRoot true
     * under the global scope answers getRoot with itself, and its children built through
     * Scope(parent) report it as their root as well.
     */
    public Scope(Map<String, Object> values, Scope parent, boolean isRoot) {
        // The given entries are copied into a new HashMap, a shallow copy. Later changes to either
        // map do not reach the other, but the stored value objects themselves are shared. A null
        // map yields an empty scope.
        if (values != null) {
            this.values = new HashMap<>(values);
        } else {
            this.values = new HashMap<>();
        }
        this.parent = parent;
        // A null parent forces self-rooting even when isRoot is false, so root is never read from
        // a missing parent.
        if (isRoot || parent == null) {
            this.root = this;
        } else {
            // Copies whatever the parent holds, which is null if the parent came from the
            // no-argument constructor.
            this.root = parent.root;
        }
    }

    /**
     * Returns the root field fixed at construction. Depending on which constructor built the
     * scope, this is the scope itself, an ancestor, or null.
     */
    public final Scope getRoot() {
        int i = sequenceA + 75;
        sequenceB = i % 128;
        boolean z = i % 2 == 0;
        if (z) {
            Scope scope = this.root;
            Object obj = null;
            int length = ((Object[]) obj).length;
            return scope;
        }
        return this.root;
    }

    /**
     * Returns the next scope outward, or null at the outermost scope; no bindings are read.
     */
    public final Scope getParent() {
        int i = sequenceA + 103;
        sequenceB = i % 128;
        int i2 = i % 2;
        Scope scope = this.parent;
        int i3 = sequenceB + 3;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return scope;
    }

    /**
     * Finds the value bound to name in the nearest scope that has it, starting here and moving
     * outward through parent links. The test is containsKey rather than a null check, so a name
     * bound to null, as declareAll does, counts as found and yields null instead of falling
     * through to an outer scope. Example: with a global scope {x: 1} and a child {x: null},
     * lookup("x") on the child returns null.
     */
    public final Object lookup(String name) {
        int i = sequenceA + 79;
        sequenceB = i % 128;
        int i2 = i % 2;
        if (i2 == 0) {
            int i6 = 99 / 0;
        }
        // Walks from this scope outward. The loop ends only when parent is null, which is the only
        // way to reach the throw below.
        for (Scope scope = this; scope != null; scope = scope.parent) {
            int i3 = sequenceA + 89;
            sequenceB = i3 % 128;
            int i4 = i3 % 2;
            // The name is normalized once for the test and again for the read, so both use the
            // same key form. Keys stored without normalization are matched only if the normalized
            // name equals the stored text.
            if (scope.values.containsKey(ExprTextUtil.normalizeName(name))) {
                return scope.values.get(ExprTextUtil.normalizeName(name));
            }
            int i5 = sequenceA + 97;
            sequenceB = i5 % 128;
            int i7 = i5 % 2;
        }
        // No scope on the chain has the name, so a RuntimeException is thrown. Its message joins
        // two strings from decodeString around the requested name, which appears as passed in, not
        // normalized.
        throw new RuntimeException(decodeString((ViewConfiguration.getJumpTapTimeout() >> 16), 9 - Color.red(0), (char) (AndroidCharacter.getMirror('0') + 5271)).intern() + name + decodeString(9 - (ViewConfiguration.getTouchSlop() >> 8), 10 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (-1 - TextUtils.indexOf("", '0', 0))).intern());
    }

    /**
     * Assigns to an existing binding if any scope on the chain already has the normalized name;
     * otherwise it creates the binding in this scope. The search goes innermost first, so an inner
     * binding shadows outer ones and receives the write. Example: with a global scope {count: 1}
     * and an empty child, put("count", 2) on the child changes the global entry to 2 and leaves
     * the child empty. put("tmp", 3) on the child, where no scope has tmp, adds tmp to the child
     * only.
     */
    public final void put(String name, Object value) {
        int i = (sequenceB + 45) % 128;
        sequenceA = i;
        int i2 = i % 2;
        int i3 = (sequenceB + 107) % 128;
        sequenceA = i3;
        int i4 = i3 % 2;
        // Same outward walk as lookup. It stops at the first scope whose map contains the key,
        // including keys bound to null.
        for (Scope scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(ExprTextUtil.normalizeName(name))) {
                // Updates that scope in place and returns, so no second binding is created closer
                // in.
                scope.values.put(ExprTextUtil.normalizeName(name), value);
                return;
            }
        }
        // Reached only when no scope on the chain has the name. The new key goes into this scope,
        // never an outer one, so the binding is lost once this scope is no longer used.
        this.values.put(ExprTextUtil.normalizeName(name), value);
    }

    /**
     * Declares each name in this scope with a null value, shadowing any outer binding of the same
     * name from then on. A later put of one of these names writes to this scope, because put stops
     * at the first scope containing the key.
     */
    public final void declareAll(List<String> list) {
        int i = (sequenceB + 25) % 128;
        sequenceA = i;
        int i2 = i % 2;
        if (i2 != 0) {
            int i6 = 73 / 0;
        }
        // A null list declares nothing, and an empty list behaves the same way.
        if (!(list == null)) {
            for (String name : list) {
                // Names are stored as given, without ExprTextUtil.normalizeName, and an existing
                // binding in this scope is reset to null. A name that appears twice in the list
                // simply overwrites the same null entry.
                this.values.put(name, null);
                int i3 = (sequenceB + 49) % 128;
                sequenceA = i3;
                int i4 = i3 % 2;
            }
        }
        int i5 = (sequenceB + 123) % 128;
        sequenceA = i5;
        if (i5 % 2 != 0) {
            ((Scope) null).superHashCode();
        }
    }

    /**
     * Returns a new outermost scope preloaded with bindings that scripts can read by name. Each
     * name comes from decodeString, with an offset, length and xor character computed from
     * platform calls at run time. Each value is a Class object, an integer, a primitive type,
     * Build.VERSION.SDK_INT or a JsonKeys constant. The scope has no parent, so each put below
     * finds no binding elsewhere and stores into this scope's own map. If two decoded names are
     * equal, the later put replaces the earlier value.
     */
    public static Scope createGlobalScope() {
        // Uses the no-argument constructor, so both the root field and the parent of this scope
        // are null.
        Scope actionTarget = new Scope();
        // The first block binds Class objects for java.lang and reflection types, streams, JSON,
        // regex, boxed numbers, URI and URL types, Android views, widgets, media, collections and
        // concurrency types. Each key is interned first, but HashMap compares keys with equals, so
        // interning does not change which entry put finds.
        actionTarget.put(decodeString(19 - (ViewConfiguration.getFadingEdgeLength() >> 16), Color.argb(0, 0, 0, 0) + 6, (char) (-1 - ImageFormat.getBitsPerPixel(0))).intern(), System.class);
        actionTarget.put(decodeString(25 - (KeyEvent.getMaxKeyCode() >> 16), 7 - (SystemClock.elapsedRealtime() < 0 ? -1 : SystemClock.elapsedRealtime() == 0 ? 0 : 1), (char) (1530 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1))).intern(), Object.class);
        actionTarget.put(decodeString(31 + (ViewConfiguration.getKeyRepeatDelay() >> 16), 4 - ExpandableListView.getPackedPositionChild(0L), (char) ExpandableListView.getPackedPositionGroup(0L)).intern(), Class.class);
        actionTarget.put(decodeString(35 - TextUtils.indexOf("", '0'), 5 + (ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1), (char) (20 + android.os.Process.getThreadPriority(0) >> 6)).intern(), Field.class);
        actionTarget.put(decodeString(41 + ExpandableListView.getPackedPositionType(0L), 6 - View.resolveSize(0, 0), (char) (5078 - View.getDefaultSize(0, 0))).intern(), String.class);
        actionTarget.put(decodeString(47 + ExpandableListView.getPackedPositionGroup(0L), 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), CharSequence.class);
        actionTarget.put(decodeString(58 + (SystemClock.uptimeMillis() < 0 ? -1 : SystemClock.uptimeMillis() == 0 ? 0 : 1), 20 + TextUtils.indexOf("", "", 0, 0), (char) ((AudioTrack.getMaxVolume() > 0.0f ? 1 : AudioTrack.getMaxVolume() == 0.0f ? 0 : -1) - 1)).intern(), ByteArrayInputStream.class);
        actionTarget.put(decodeString(79 + View.MeasureSpec.getMode(0), Color.rgb(0, 0, 0) + 16777231, (char) (ViewConfiguration.getTapTimeout() >> 16)).intern(), GZIPInputStream.class);
        actionTarget.put(decodeString(94 - TextUtils.indexOf("", ""), 13 + TextUtils.indexOf("", '0'), (char) TextUtils.getOffsetBefore("", 0)).intern(), StringWriter.class);
        actionTarget.put(decodeString(105 - (ExpandableListView.getPackedPositionForChild(0, 0) < 0 ? -1 : ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : 1), 17 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), InputStreamReader.class);
        actionTarget.put(decodeString(123 + TextUtils.getOffsetBefore("", 0), 11 + MotionEvent.axisFromString(""), (char) TextUtils.indexOf("", "", 0, 0)).intern(), JSONObject.class);
        actionTarget.put(decodeString(132 - TextUtils.lastIndexOf("", '0', 0), 9 - TextUtils.getCapsMode("", 0, 0), (char) (35557 + TextUtils.indexOf("", '0', 0))).intern(), JSONArray.class);
        actionTarget.put(decodeString(-16777074 - Color.rgb(0, 0, 0), 9 + View.combineMeasuredStates(0, 0), (char) TextUtils.indexOf("", "", 0)).intern(), TextUtils.class);
        actionTarget.put(decodeString(151 - (ViewConfiguration.getFadingEdgeLength() >> 16), 7 - (ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1), (char) (16003 + (KeyEvent.getMaxKeyCode() >> 16))).intern(), Matcher.class);
        actionTarget.put(decodeString(157 + (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1), 7 - TextUtils.getOffsetBefore("", 0), (char) (2981 + View.combineMeasuredStates(0, 0))).intern(), Pattern.class);
        actionTarget.put(decodeString(165 - View.resolveSize(0, 0), 7 + (ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1), (char) (61525 + KeyEvent.normalizeMetaState(0))).intern(), Boolean.class);
        actionTarget.put(decodeString(171 - TextUtils.indexOf("", '0', 0, 0), 9 + Color.blue(0), (char) (21381 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern(), Character.class);
        actionTarget.put(decodeString(182 + TextUtils.indexOf("", '0', 0), 5 - (AudioTrack.getMaxVolume() > 0.0f ? 1 : AudioTrack.getMaxVolume() == 0.0f ? 0 : -1), (char) (18846 - TextUtils.indexOf("", '0', 0, 0))).intern(), Byte.class);
        actionTarget.put(decodeString(185 + Drawable.resolveOpacity(0, 0), 5 - View.MeasureSpec.getSize(0), (char) (17391 - (SystemClock.elapsedRealtime() < 0 ? -1 : SystemClock.elapsedRealtime() == 0 ? 0 : 1))).intern(), Short.class);
        actionTarget.put(decodeString(191 - (SystemClock.uptimeMillis() < 0 ? -1 : SystemClock.uptimeMillis() == 0 ? 0 : 1), 7 - View.MeasureSpec.getSize(0), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)).intern(), Integer.class);
        actionTarget.put(decodeString(197 - View.MeasureSpec.getMode(0), 4 - KeyEvent.normalizeMetaState(0), (char) (23743 + (ViewConfiguration.getJumpTapTimeout() >> 16))).intern(), Long.class);
        actionTarget.put(decodeString(16777417 + Color.rgb(0, 0, 0), 5 - (ViewConfiguration.getTapTimeout() >> 16), (char) (4020 + AndroidCharacter.getMirror('0'))).intern(), Float.class);
        actionTarget.put(decodeString(206 + KeyEvent.keyCodeFromString(""), 6 - View.MeasureSpec.getMode(0), (char) (32911 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern(), Double.class);
        actionTarget.put(decodeString(212 + View.combineMeasuredStates(0, 0), 3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (21632 + android.os.Process.getGidForName(""))).intern(), URI.class);
        actionTarget.put(decodeString(215 + TextUtils.indexOf("", ""), -16777213 - Color.rgb(0, 0, 0), (char) (44928 - KeyEvent.keyCodeFromString(""))).intern(), Uri.class);
        actionTarget.put(decodeString(218 - (ViewConfiguration.getTapTimeout() >> 16), 3 + (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (28857 + (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1))).intern(), URL.class);
        actionTarget.put(decodeString(221 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 17 - (android.os.Process.myPid() >> 22), (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), UrlQuerySanitizer.class);
        actionTarget.put(decodeString(238 + TextUtils.getOffsetAfter("", 0), 9 - (AudioTrack.getMinVolume() > 0.0f ? 1 : AudioTrack.getMinVolume() == 0.0f ? 0 : -1), (char) (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)).intern(), VideoView.class);
        actionTarget.put(decodeString(247 - TextUtils.getOffsetBefore("", 0), 11 - TextUtils.getCapsMode("", 0, 0), (char) (45181 + (20 + android.os.Process.getThreadPriority(0) >> 6))).intern(), MediaPlayer.class);
        actionTarget.put(decodeString(259 - (ViewConfiguration.getGlobalActionKeyTimeout() < 0 ? -1 : ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : 1), 7 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (1830 + (ViewConfiguration.getGlobalActionKeyTimeout() < 0 ? -1 : ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : 1))).intern(), WebView.class);
        actionTarget.put(decodeString(265 + (KeyEvent.getMaxKeyCode() >> 16), 11 + TextUtils.getTrimmedLength(""), (char) (43749 + (AudioTrack.getMinVolume() > 0.0f ? 1 : AudioTrack.getMinVolume() == 0.0f ? 0 : -1))).intern(), FrameLayout.class);
        actionTarget.put(decodeString(276 + TextUtils.getTrimmedLength(""), 12 - (SystemClock.elapsedRealtime() < 0 ? -1 : SystemClock.elapsedRealtime() == 0 ? 0 : 1), (char) (31574 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1))).intern(), ImageButton.class);
        actionTarget.put(decodeString(288 - (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1), 10 + (android.os.Process.myTid() >> 22), (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 30332)).intern(), URLDecoder.class);
        actionTarget.put(decodeString(297 - (ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1), 9 + TextUtils.indexOf("", ""), (char) (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)).intern(), ViewGroup.class);
        actionTarget.put(decodeString(306 - ExpandableListView.getPackedPositionType(0L), 9 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) (35825 - TextUtils.indexOf("", ""))).intern(), ImageView.class);
        actionTarget.put(decodeString(316 - (SystemClock.elapsedRealtime() < 0 ? -1 : SystemClock.elapsedRealtime() == 0 ? 0 : 1), 6 - (AudioTrack.getMinVolume() > 0.0f ? 1 : AudioTrack.getMinVolume() == 0.0f ? 0 : -1), (char) (53064 + (ExpandableListView.getPackedPositionForChild(0, 0) < 0 ? -1 : ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : 1))).intern(), Arrays.class);
        actionTarget.put(decodeString(321 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 5 - (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1), (char) (47235 - View.MeasureSpec.getSize(0))).intern(), Math.class);
        actionTarget.put(decodeString(TextUtils.getOffsetAfter("", 0) + 325, 9 - (android.os.Process.myPid() >> 22), (char) (47162 - ExpandableListView.getPackedPositionChild(0L))).intern(), ArrayList.class);
        actionTarget.put(decodeString(334 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 4 - (ViewConfiguration.getTapTimeout() >> 16), (char) (54379 - ExpandableListView.getPackedPositionChild(0L))).intern(), List.class);
        actionTarget.put(decodeString(338 + TextUtils.indexOf("", "", 0, 0), 7 - TextUtils.getTrimmedLength(""), (char) (53470 + Color.alpha(0))).intern(), HashSet.class);
        actionTarget.put(decodeString(344 - TextUtils.indexOf("", '0'), 3 - View.MeasureSpec.getSize(0), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), Set.class);
        actionTarget.put(decodeString(348 + (KeyEvent.getMaxKeyCode() >> 16), 7 - View.MeasureSpec.getMode(0), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), HashMap.class);
        actionTarget.put(decodeString(355 - Color.green(0), 2 - TextUtils.lastIndexOf("", '0'), (char) (50534 + (android.os.Process.myTid() >> 22))).intern(), Map.class);
        actionTarget.put(decodeString(359 - (SystemClock.currentThreadTimeMillis() < -1 ? -1 : SystemClock.currentThreadTimeMillis() == -1 ? 0 : 1), 11 - (ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1), (char) TextUtils.getCapsMode("", 0, 0)).intern(), WeakHashMap.class);
        actionTarget.put(decodeString(368 - (byte) KeyEvent.getModifierMetaStateMask(), 14 - (SystemClock.currentThreadTimeMillis() < -1 ? -1 : SystemClock.currentThreadTimeMillis() == -1 ? 0 : 1), (char) (29275 + (ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern(), WeakReference.class);
        actionTarget.put(decodeString((ViewConfiguration.getScrollFriction() > 0.0f ? 1 : ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1) + 381, 17 + (android.os.Process.myPid() >> 22), (char) (1 - (SystemClock.uptimeMillis() < 0 ? -1 : SystemClock.uptimeMillis() == 0 ? 0 : 1))).intern(), ConcurrentHashMap.class);
        actionTarget.put(decodeString(400 - (AudioTrack.getMaxVolume() > 0.0f ? 1 : AudioTrack.getMaxVolume() == 0.0f ? 0 : -1), 6 - View.resolveSizeAndState(0, 0, 0), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), Intent.class);
        actionTarget.put(decodeString(404 + (ViewConfiguration.getGlobalActionKeyTimeout() < 0 ? -1 : ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : 1), 6 - Color.red(0), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), Bundle.class);
        // URLDecoder is also bound a few lines above. If the two decoded names match, this put
        // rewrites that same entry with the same class; otherwise the class is reachable under two
        // names.
        actionTarget.put(decodeString(287 - Color.alpha(0), TextUtils.getTrimmedLength("") + 10, (char) (30332 - Color.blue(0))).intern(), URLDecoder.class);
        actionTarget.put(decodeString(411 - KeyEvent.getDeadChar(0, 0), 11 + View.resolveSize(0, 0), (char) (1 + ExpandableListView.getPackedPositionChild(0L))).intern(), Collections.class);
        actionTarget.put(decodeString(422 - (android.os.Process.myPid() >> 22), 15 - View.resolveSize(0, 0), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), ExecutorService.class);
        actionTarget.put(decodeString(437 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 17 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (ViewConfiguration.getTouchSlop() >> 8)).intern(), BroadcastReceiver.class);
        actionTarget.put(decodeString(455 + TextUtils.lastIndexOf("", '0'), 12 - (20 + android.os.Process.getThreadPriority(0) >> 6), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), IntentFilter.class);
        actionTarget.put(decodeString(466 + View.resolveSize(0, 0), 17 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (1 - (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1))).intern(), ParameterizedType.class);
        actionTarget.put(decodeString(483 + View.resolveSize(0, 0), 6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (28967 + (ViewConfiguration.getEdgeSlop() >> 16))).intern(), Base64.class);
        actionTarget.put(decodeString(489 + Gravity.getAbsoluteGravity(0, 0), 4 + View.resolveSizeAndState(0, 0, 0), (char) (6202 + TextUtils.indexOf("", '0', 0))).intern(), View.class);
        actionTarget.put(decodeString(493 + ExpandableListView.getPackedPositionGroup(0L), AndroidCharacter.getMirror('0') - 37, (char) (1 - (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1))).intern(), ClassLoader.class);
        actionTarget.put(decodeString(16777720 + Color.rgb(0, 0, 0), 3 + (SystemClock.currentThreadTimeMillis() < -1 ? -1 : SystemClock.currentThreadTimeMillis() == -1 ? 0 : 1), (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), Enum.class);
        actionTarget.put(decodeString(508 - KeyEvent.keyCodeFromString(""), 5 - (ExpandableListView.getPackedPositionForChild(0, 0) < 0 ? -1 : ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : 1), (char) (65535 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern(), Number.class);
        actionTarget.put(decodeString(514 - (20 + android.os.Process.getThreadPriority(0) >> 6), 8 + (KeyEvent.getMaxKeyCode() >> 16), (char) (ViewConfiguration.getTouchSlop() >> 8)).intern(), Activity.class);
        actionTarget.put(decodeString(522 - ExpandableListView.getPackedPositionType(0L), 12 + (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (1 - (SystemClock.currentThreadTimeMillis() < -1 ? -1 : SystemClock.currentThreadTimeMillis() == -1 ? 0 : 1))).intern(), StringBuffer.class);
        actionTarget.put(decodeString(534 - Color.argb(0, 0, 0, 0), 61 - AndroidCharacter.getMirror('0'), (char) View.resolveSizeAndState(0, 0, 0)).intern(), StringBuilder.class);
        actionTarget.put(decodeString(548 + TextUtils.lastIndexOf("", '0'), 6 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) View.getDefaultSize(0, 0)).intern(), Thread.class);
        actionTarget.put(decodeString(553 - Color.red(0), 4 + (AudioTrack.getMinVolume() > 0.0f ? 1 : AudioTrack.getMinVolume() == 0.0f ? 0 : -1), (char) Color.blue(0)).intern(), Void.class);
        actionTarget.put(decodeString(557 + Gravity.getAbsoluteGravity(0, 0), 3 - MotionEvent.axisFromString(""), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), Type.class);
        // The class block also binds this package's own bridge types, such as ActionHandler here
        // and the Script types and CommandHandler further down. Scripts resolve these by name
        // through lookup, the same way they resolve library classes.
        actionTarget.put(decodeString(561 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 6 - Color.alpha(0), (char) (1 + TextUtils.indexOf("", '0', 0, 0))).intern(), ActionHandler.class);
        actionTarget.put(decodeString(567 + (20 + android.os.Process.getThreadPriority(0) >> 6), 9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (54001 + (SystemClock.uptimeMillis() < 0 ? -1 : SystemClock.uptimeMillis() == 0 ? 0 : 1))).intern(), Reference.class);
        actionTarget.put(decodeString(576 - Color.argb(0, 0, 0, 0), 12 + View.MeasureSpec.makeMeasureSpec(0, 0), (char) (58125 + (ViewConfiguration.getGlobalActionKeyTimeout() < 0 ? -1 : ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : 1))).intern(), AbstractList.class);
        actionTarget.put(decodeString(588 - (ViewConfiguration.getJumpTapTimeout() >> 16), 12 + TextUtils.indexOf("", '0', 0), (char) View.combineMeasuredStates(0, 0)).intern(), AbstractMap.class);
        actionTarget.put(decodeString(600 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1), 7 - (ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1), (char) (9206 + TextUtils.indexOf("", "", 0))).intern(), Handler.class);
        actionTarget.put(decodeString(606 + (android.os.Process.myPid() >> 22), 13 - TextUtils.getCapsMode("", 0, 0), (char) View.MeasureSpec.getSize(0)).intern(), HandlerThread.class);
        actionTarget.put(decodeString(619 - (ViewConfiguration.getJumpTapTimeout() >> 16), 3 + Drawable.resolveOpacity(0, 0), (char) (56136 - (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1))).intern(), Log.class);
        actionTarget.put(decodeString(623 + TextUtils.indexOf("", '0', 0, 0), 10 - TextUtils.indexOf("", '0', 0, 0), (char) (63151 + TextUtils.indexOf("", '0'))).intern(), SurfaceView.class);
        actionTarget.put(decodeString(633 + (ViewConfiguration.getWindowTouchSlop() >> 8), 11 + Color.red(0), (char) View.resolveSizeAndState(0, 0, 0)).intern(), TextureView.class);
        actionTarget.put(decodeString(644 - View.MeasureSpec.makeMeasureSpec(0, 0), 15 - (android.os.Process.myPid() >> 22), (char) (1531 - View.resolveSizeAndState(0, 0, 0))).intern(), GestureDetector.class);
        actionTarget.put(decodeString(660 + (byte) KeyEvent.getModifierMetaStateMask(), 24 - (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1), (char) (14489 + (ViewConfiguration.getGlobalActionKeyTimeout() < 0 ? -1 : ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : 1))).intern(), GestureDetector.SimpleOnGestureListener.class);
        actionTarget.put(decodeString(682 - View.combineMeasuredStates(0, 0), 6 + (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1), (char) Gravity.getAbsoluteGravity(0, 0)).intern(), Context.class);
        actionTarget.put(decodeString(689 - Color.red(0), 15 - (android.os.Process.myTid() >> 22), (char) (3160 + TextUtils.getCapsMode("", 0, 0))).intern(), WebChromeClient.class);
        actionTarget.put(decodeString(704 - KeyEvent.normalizeMetaState(0), 7 + TextUtils.indexOf("", '0', 0), (char) (32590 - ExpandableListView.getPackedPositionType(0L))).intern(), Dialog.class);
        actionTarget.put(decodeString(710 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 8 - Gravity.getAbsoluteGravity(0, 0), (char) ((SystemClock.currentThreadTimeMillis() < -1 ? -1 : SystemClock.currentThreadTimeMillis() == -1 ? 0 : 1) - 1)).intern(), Fragment.class);
        actionTarget.put(decodeString((byte) KeyEvent.getModifierMetaStateMask() + 719, 14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (53304 + (ExpandableListView.getPackedPositionForChild(0, 0) < 0 ? -1 : ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : 1))).intern(), DialogFragment.class);
        actionTarget.put(decodeString(732 - Color.argb(0, 0, 0, 0), 11 + TextUtils.indexOf("", ""), (char) (63012 + ExpandableListView.getPackedPositionGroup(0L))).intern(), Application.class);
        actionTarget.put(decodeString(743 + View.resolveSizeAndState(0, 0, 0), 9 + (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1), (char) (1 + TextUtils.indexOf("", '0', 0, 0))).intern(), Resources.class);
        actionTarget.put(decodeString(753 + TextUtils.indexOf("", '0'), 12 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) TextUtils.indexOf("", "", 0, 0)).intern(), IntentSender.class);
        actionTarget.put(decodeString(764 - ExpandableListView.getPackedPositionGroup(0L), 5 + TextUtils.indexOf("", '0'), (char) (-16777216 - Color.rgb(0, 0, 0))).intern(), Pair.class);
        actionTarget.put(decodeString(768 - Gravity.getAbsoluteGravity(0, 0), 10 + Gravity.getAbsoluteGravity(0, 0), (char) (6533 + (ViewConfiguration.getMaximumFlingVelocity() >> 16))).intern(), LinkedList.class);
        actionTarget.put(decodeString(778 + View.resolveSize(0, 0), 11 + View.MeasureSpec.makeMeasureSpec(0, 0), (char) (1 + TextUtils.lastIndexOf("", '0'))).intern(), MotionEvent.class);
        actionTarget.put(decodeString(790 - (android.os.Process.getElapsedCpuTime() < 0 ? -1 : android.os.Process.getElapsedCpuTime() == 0 ? 0 : 1), 8 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (22532 - ImageFormat.getBitsPerPixel(0))).intern(), Modifier.class);
        actionTarget.put(decodeString(797 - Drawable.resolveOpacity(0, 0), 14 + TextUtils.lastIndexOf("", '0', 0, 0), (char) View.resolveSize(0, 0)).intern(), AtomicBoolean.class);
        actionTarget.put(decodeString(810 + KeyEvent.keyCodeFromString(""), 6 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (-1 - TextUtils.indexOf("", '0', 0))).intern(), Window.class);
        actionTarget.put(decodeString(816 + View.MeasureSpec.getSize(0), 10 - TextUtils.indexOf("", '0', 0), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), AdapterView.class);
        actionTarget.put(decodeString(827 + Color.blue(0), 7 - (AudioTrack.getMinVolume() > 0.0f ? 1 : AudioTrack.getMinVolume() == 0.0f ? 0 : -1), (char) (47478 + TextUtils.indexOf("", "", 0, 0))).intern(), Adapter.class);
        actionTarget.put(decodeString(834 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 10 - Gravity.getAbsoluteGravity(0, 0), (char) (21627 + (byte) KeyEvent.getModifierMetaStateMask())).intern(), ScrollView.class);
        actionTarget.put(decodeString(845 + TextUtils.lastIndexOf("", '0', 0, 0), 8 + (20 + android.os.Process.getThreadPriority(0) >> 6), (char) TextUtils.indexOf("", "", 0)).intern(), TextView.class);
        actionTarget.put(decodeString(852 + (ViewConfiguration.getJumpTapTimeout() >> 16), 7 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1), (char) (10532 - (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1))).intern(), Button.class);
        actionTarget.put(decodeString(858 + (ViewConfiguration.getFadingEdgeLength() >> 16), 11 + (SystemClock.currentThreadTimeMillis() < -1 ? -1 : SystemClock.currentThreadTimeMillis() == -1 ? 0 : 1), (char) (android.os.Process.myPid() >> 22)).intern(), LinearLayout.class);
        actionTarget.put(decodeString(870 - KeyEvent.normalizeMetaState(0), 15 - (ViewConfiguration.getGlobalActionKeyTimeout() < 0 ? -1 : ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : 1), (char) (35211 + (ViewConfiguration.getJumpTapTimeout() >> 16))).intern(), RelativeLayout.class);
        actionTarget.put(decodeString(884 + View.MeasureSpec.getSize(0), 15 + Color.alpha(0), (char) (48 - AndroidCharacter.getMirror('0'))).intern(), View.OnClickListener.class);
        actionTarget.put(decodeString(898 - TextUtils.lastIndexOf("", '0'), 22 - ExpandableListView.getPackedPositionType(0L), (char) (49360 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern(), View.OnLayoutChangeListener.class);
        actionTarget.put(decodeString(921 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), 14 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (40319 - (byte) KeyEvent.getModifierMetaStateMask())).intern(), KeyguardManager.class);
        actionTarget.put(decodeString(936 - (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1), 16 + ImageFormat.getBitsPerPixel(0), (char) (1 + TextUtils.indexOf("", '0', 0, 0))).intern(), AtomicReference.class);
        actionTarget.put(decodeString(951 - View.MeasureSpec.getSize(0), 17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (View.MeasureSpec.getSize(0) + 25321)).intern(), PreferenceManager.class);
        actionTarget.put(decodeString((android.os.Process.getElapsedCpuTime() < 0 ? -1 : android.os.Process.getElapsedCpuTime() == 0 ? 0 : 1) + 967, 7 - TextUtils.lastIndexOf("", '0', 0), (char) (11006 - (SystemClock.elapsedRealtime() < 0 ? -1 : SystemClock.elapsedRealtime() == 0 ? 0 : 1))).intern(), Executor.class);
        actionTarget.put(decodeString(975 - ImageFormat.getBitsPerPixel(0), 18 + (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (36571 - ExpandableListView.getPackedPositionGroup(0L))).intern(), ScriptUtils.class);
        actionTarget.put(decodeString(995 + android.os.Process.getGidForName(""), KeyEvent.normalizeMetaState(0) + 5, (char) (android.os.Process.myPid() >> 22)).intern(), Proxy.class);
        actionTarget.put(decodeString(999 - (ViewConfiguration.getFadingEdgeLength() >> 16), 17 + TextUtils.getTrimmedLength(""), (char) ((SystemClock.currentThreadTimeMillis() < -1 ? -1 : SystemClock.currentThreadTimeMillis() == -1 ? 0 : 1) - 1)).intern(), SharedPreferences.class);
        actionTarget.put(decodeString(1016 + KeyEvent.keyCodeFromString(""), AndroidCharacter.getMirror('0') - 35, (char) (46070 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1))).intern(), ScriptFunction.class);
        actionTarget.put(decodeString(1030 + ExpandableListView.getPackedPositionChild(0L), 13 - View.resolveSize(0, 0), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), WebViewClient.class);
        actionTarget.put(decodeString(1042 + (ViewConfiguration.getScrollDefaultDelay() >> 16), 21 - (byte) KeyEvent.getModifierMetaStateMask(), (char) ((SystemClock.currentThreadTimeMillis() < -1 ? -1 : SystemClock.currentThreadTimeMillis() == -1 ? 0 : 1) - 1)).intern(), ScriptProxy.class);
        actionTarget.put(decodeString(1064 - TextUtils.indexOf("", ""), 24 + (TypedValue.complexToFloat(0) > 0.0f ? 1 : TypedValue.complexToFloat(0) == 0.0f ? 0 : -1), (char) (-1 - TextUtils.indexOf("", '0', 0, 0))).intern(), ScriptRuntime.class);
        actionTarget.put(decodeString(1088 - (ViewConfiguration.getPressedStateDuration() >> 16), 14 - (20 + android.os.Process.getThreadPriority(0) >> 6), (char) (11443 - KeyEvent.normalizeMetaState(0))).intern(), ScriptContext.class);
        actionTarget.put(decodeString(1102 + (ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1), 12 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (16798542 + Color.rgb(0, 0, 0))).intern(), ScriptCallable.class);
        actionTarget.put(decodeString(1114 - TextUtils.indexOf("", "", 0, 0), 11 + (ViewConfiguration.getScrollBarSize() >> 8), (char) TextUtils.indexOf("", "", 0, 0)).intern(), CommandHandler.class);
        actionTarget.put(decodeString(1125 - TextUtils.indexOf("", "", 0, 0), 5 - TextUtils.lastIndexOf("", '0', 0), (char) (56774 + (ViewConfiguration.getEdgeSlop() >> 16))).intern(), Bitmap.class);
        // These twelve entries bind the powers of two from 1 to 2048. Each value has a single bit
        // set, so any combination of them can be ORed together without overlap.
        actionTarget.put(decodeString(1131 - View.MeasureSpec.makeMeasureSpec(0, 0), 15 - KeyEvent.getDeadChar(0, 0), (char) (android.os.Process.myPid() >> 22)).intern(), 1);
        actionTarget.put(decodeString(1145 - (ExpandableListView.getPackedPositionForChild(0, 0) < 0 ? -1 : ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : 1), 16 - Color.red(0), (char) (55394 + Color.alpha(0))).intern(), 2);
        actionTarget.put(decodeString(-16776054 - Color.rgb(0, 0, 0), 19 - (SystemClock.currentThreadTimeMillis() < -1 ? -1 : SystemClock.currentThreadTimeMillis() == -1 ? 0 : 1), (char) (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), 4);
        actionTarget.put(decodeString(1180 - View.getDefaultSize(0, 0), 15 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (android.os.Process.myPid() >> 22)).intern(), 8);
        actionTarget.put(decodeString(1195 + View.MeasureSpec.getMode(0), 14 + (ViewConfiguration.getTapTimeout() >> 16), (char) (1 + android.os.Process.getGidForName(""))).intern(), 16);
        actionTarget.put(decodeString(1209 + KeyEvent.getDeadChar(0, 0), 21 + Color.blue(0), (char) (55420 - View.combineMeasuredStates(0, 0))).intern(), 32);
        actionTarget.put(decodeString(1230 - (ViewConfiguration.getJumpTapTimeout() >> 16), 16 + (android.os.Process.getElapsedCpuTime() < 0 ? -1 : android.os.Process.getElapsedCpuTime() == 0 ? 0 : 1), (char) (-1 - MotionEvent.axisFromString(""))).intern(), 64);
        actionTarget.put(decodeString(1247 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 17 - TextUtils.lastIndexOf("", '0'), (char) (50524 + (ViewConfiguration.getTapTimeout() >> 16))).intern(), 128);
        actionTarget.put(decodeString(1266 + TextUtils.lastIndexOf("", '0', 0), 16 + TextUtils.indexOf("", '0'), (char) (52081 - (SystemClock.currentThreadTimeMillis() < -1 ? -1 : SystemClock.currentThreadTimeMillis() == -1 ? 0 : 1))).intern(), 256);
        actionTarget.put(decodeString(1280 - TextUtils.getTrimmedLength(""), 18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (9719 - (ViewConfiguration.getTouchSlop() >> 8))).intern(), 512);
        actionTarget.put(decodeString(1298 - (ViewConfiguration.getTapTimeout() >> 16), 18 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), 1024);
        actionTarget.put(decodeString(1316 + TextUtils.lastIndexOf("", '0', 0, 0), 15 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) Color.argb(0, 0, 0, 0)).intern(), 2048);
        // Binds the primitive Class objects such as Boolean.TYPE, which are distinct from the
        // boxed classes bound earlier. Reflection lookups of methods with primitive parameters
        // must use these exact types.
        actionTarget.put(decodeString(1331 - (android.os.Process.getElapsedCpuTime() < 0 ? -1 : android.os.Process.getElapsedCpuTime() == 0 ? 0 : 1), 7 - View.MeasureSpec.getMode(0), (char) (23760 + Color.alpha(0))).intern(), Boolean.TYPE);
        actionTarget.put(decodeString(1337 + View.MeasureSpec.makeMeasureSpec(0, 0), 4 + Color.green(0), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), Character.TYPE);
        actionTarget.put(decodeString(1341 - TextUtils.getOffsetAfter("", 0), 3 - (ExpandableListView.getPackedPositionForChild(0, 0) < 0 ? -1 : ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : 1), (char) (26975 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern(), Byte.TYPE);
        actionTarget.put(decodeString(1346 + TextUtils.lastIndexOf("", '0'), 6 - (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1), (char) (4900 + View.resolveSize(0, 0))).intern(), Short.TYPE);
        actionTarget.put(decodeString(1350 + TextUtils.indexOf("", ""), 3 - TextUtils.getOffsetBefore("", 0), (char) Color.green(0)).intern(), Integer.TYPE);
        actionTarget.put(decodeString(1353 - (ViewConfiguration.getPressedStateDuration() >> 16), 4 - KeyEvent.getDeadChar(0, 0), (char) (17185 + KeyEvent.getDeadChar(0, 0))).intern(), Long.TYPE);
        actionTarget.put(decodeString(1357 - Color.argb(0, 0, 0, 0), 5 + TextUtils.getOffsetAfter("", 0), (char) (54162 + (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern(), Float.TYPE);
        actionTarget.put(decodeString(1362 - (ViewConfiguration.getJumpTapTimeout() >> 16), 5 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (47637 - (android.os.Process.myPid() >> 22))).intern(), Double.TYPE);
        actionTarget.put(decodeString(1368 + TextUtils.getOffsetBefore("", 0), 5 + TextUtils.lastIndexOf("", '0', 0, 0), (char) (40530 + ExpandableListView.getPackedPositionGroup(0L))).intern(), Void.TYPE);
        // Binds the running device's API level as an Integer, read once when this scope is built.
        actionTarget.put(decodeString(1373 + TextUtils.lastIndexOf("", '0'), 21 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (2661 - TextUtils.indexOf("", "", 0, 0))).intern(), Build.VERSION.SDK_INT);
        // Small integer constants follow: first 0, 4 and 8, then the run 0 through 12 in order.
        // Some values therefore repeat under different names.
        actionTarget.put(decodeString(1393 + View.resolveSize(0, 0), 11 - TextUtils.indexOf("", '0', 0, 0), (char) (26392 - KeyEvent.keyCodeFromString(""))).intern(), 0);
        actionTarget.put(decodeString(1405 - (KeyEvent.getMaxKeyCode() >> 16), 14 + View.resolveSize(0, 0), (char) (48994 - (ViewConfiguration.getEdgeSlop() >> 16))).intern(), 4);
        actionTarget.put(decodeString(1418 - android.os.Process.getGidForName(""), 9 + KeyEvent.getDeadChar(0, 0), (char) TextUtils.getCapsMode("", 0, 0)).intern(), 8);
        actionTarget.put(decodeString(1428 - (ViewConfiguration.getJumpTapTimeout() >> 16), 24 - View.resolveSize(0, 0), (char) (51250 + ExpandableListView.getPackedPositionChild(0L))).intern(), 0);
        actionTarget.put(decodeString(1452 - (AudioTrack.getMinVolume() > 0.0f ? 1 : AudioTrack.getMinVolume() == 0.0f ? 0 : -1), 22 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) ExpandableListView.getPackedPositionGroup(0L)).intern(), 1);
        actionTarget.put(decodeString(1473 - TextUtils.lastIndexOf("", '0', 0), 25 + TextUtils.lastIndexOf("", '0'), (char) (31136 + (ViewConfiguration.getFadingEdgeLength() >> 16))).intern(), 2);
        actionTarget.put(decodeString(1498 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 26 + TextUtils.indexOf("", "", 0, 0), (char) (-1 - TextUtils.indexOf("", '0', 0, 0))).intern(), 3);
        actionTarget.put(decodeString(1525 - (SystemClock.elapsedRealtime() < 0 ? -1 : SystemClock.elapsedRealtime() == 0 ? 0 : 1), 27 + (ViewConfiguration.getLongPressTimeout() >> 16), (char) (16797623 + Color.rgb(0, 0, 0))).intern(), 4);
        actionTarget.put(decodeString(1550 - TextUtils.indexOf("", '0', 0, 0), 32 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (android.os.Process.myPid() >> 22)).intern(), 5);
        actionTarget.put(decodeString(1583 + TextUtils.getOffsetAfter("", 0), 30 + (AudioTrack.getMinVolume() > 0.0f ? 1 : AudioTrack.getMinVolume() == 0.0f ? 0 : -1), (char) View.combineMeasuredStates(0, 0)).intern(), 6);
        actionTarget.put(decodeString(1613 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1), 30 - (TypedValue.complexToFloat(0) > 0.0f ? 1 : TypedValue.complexToFloat(0) == 0.0f ? 0 : -1), (char) (22843 - (ExpandableListView.getPackedPositionForChild(0, 0) < 0 ? -1 : ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : 1))).intern(), 7);
        actionTarget.put(decodeString(1644 + TextUtils.indexOf("", '0', 0, 0), 25 - TextUtils.indexOf("", '0'), (char) (59144 + View.getDefaultSize(0, 0))).intern(), 8);
        actionTarget.put(decodeString(1669 + (ViewConfiguration.getFadingEdgeLength() >> 16), 31 + Color.alpha(0), (char) TextUtils.getOffsetBefore("", 0)).intern(), 9);
        actionTarget.put(decodeString(1699 - TextUtils.indexOf("", '0'), 30 + (ViewConfiguration.getEdgeSlop() >> 16), (char) (8976 + Gravity.getAbsoluteGravity(0, 0))).intern(), 10);
        actionTarget.put(decodeString(1730 - TextUtils.getOffsetAfter("", 0), 32 - (ViewConfiguration.getTouchSlop() >> 8), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), 11);
        actionTarget.put(decodeString(1761 - ImageFormat.getBitsPerPixel(0), 34 - (ViewConfiguration.getTouchSlop() >> 8), (char) (1 + TextUtils.indexOf("", '0', 0, 0))).intern(), 12);
        // The last block binds the forty-three JsonKeys constants, KEY_1 through KEY_43, in order.
        actionTarget.put(decodeString(1796 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 20 + (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1), (char) (8391 - ExpandableListView.getPackedPositionType(0L))).intern(), JsonKeys.KEY_1);
        actionTarget.put(decodeString(1818 - (ViewConfiguration.getGlobalActionKeyTimeout() < 0 ? -1 : ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : 1), 15 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1), (char) (ViewConfiguration.getEdgeSlop() >> 16)).intern(), JsonKeys.KEY_2);
        actionTarget.put(decodeString(1831 - ExpandableListView.getPackedPositionType(0L), 14 - (android.os.Process.myPid() >> 22), (char) ((SystemClock.uptimeMillis() < 0 ? -1 : SystemClock.uptimeMillis() == 0 ? 0 : 1) - 1)).intern(), JsonKeys.KEY_3);
        actionTarget.put(decodeString(1845 + (20 + android.os.Process.getThreadPriority(0) >> 6), 12 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (1 + ExpandableListView.getPackedPositionChild(0L))).intern(), JsonKeys.KEY_4);
        actionTarget.put(decodeString(1858 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1), 12 + (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), JsonKeys.KEY_5);
        actionTarget.put(decodeString(1870 - (ViewConfiguration.getScrollBarSize() >> 8), 18 - (SystemClock.currentThreadTimeMillis() < -1 ? -1 : SystemClock.currentThreadTimeMillis() == -1 ? 0 : 1), (char) View.MeasureSpec.getMode(0)).intern(), JsonKeys.KEY_6);
        actionTarget.put(decodeString(1888 + TextUtils.lastIndexOf("", '0'), 17 - (ViewConfiguration.getTapTimeout() >> 16), (char) (31265 - KeyEvent.normalizeMetaState(0))).intern(), JsonKeys.KEY_7);
        actionTarget.put(decodeString(1904 + KeyEvent.keyCodeFromString(""), 27 - View.getDefaultSize(0, 0), (char) (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)).intern(), JsonKeys.KEY_8);
        actionTarget.put(decodeString(1932 - (SystemClock.uptimeMillis() < 0 ? -1 : SystemClock.uptimeMillis() == 0 ? 0 : 1), 19 - TextUtils.indexOf("", "", 0), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)).intern(), JsonKeys.KEY_9);
        actionTarget.put(decodeString(1950 + KeyEvent.normalizeMetaState(0), 22 - View.getDefaultSize(0, 0), (char) (7963 - (SystemClock.currentThreadTimeMillis() < -1 ? -1 : SystemClock.currentThreadTimeMillis() == -1 ? 0 : 1))).intern(), JsonKeys.KEY_10);
        actionTarget.put(decodeString(1972 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 18 + TextUtils.getOffsetAfter("", 0), (char) (58436 - (ViewConfiguration.getPressedStateDuration() >> 16))).intern(), JsonKeys.KEY_11);
        actionTarget.put(decodeString(1990 - View.resolveSizeAndState(0, 0, 0), 20 - Color.blue(0), (char) (61473 + (KeyEvent.getMaxKeyCode() >> 16))).intern(), JsonKeys.KEY_12);
        actionTarget.put(decodeString(2010 - TextUtils.indexOf("", "", 0, 0), 21 + TextUtils.getOffsetAfter("", 0), (char) (16983 + View.MeasureSpec.getSize(0))).intern(), JsonKeys.KEY_13);
        actionTarget.put(decodeString(2030 + (SystemClock.elapsedRealtime() < 0 ? -1 : SystemClock.elapsedRealtime() == 0 ? 0 : 1), 25 + (KeyEvent.getMaxKeyCode() >> 16), (char) (41203 - ExpandableListView.getPackedPositionGroup(0L))).intern(), JsonKeys.KEY_14);
        actionTarget.put(decodeString(-16775160 - Color.rgb(0, 0, 0), 23 - (20 + android.os.Process.getThreadPriority(0) >> 6), (char) (46210 - (ViewConfiguration.getTapTimeout() >> 16))).intern(), JsonKeys.KEY_15);
        actionTarget.put(decodeString(2079 - TextUtils.getTrimmedLength(""), 38 - View.MeasureSpec.getMode(0), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), JsonKeys.KEY_16);
        actionTarget.put(decodeString(2117 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1), 20 - (SystemClock.currentThreadTimeMillis() < -1 ? -1 : SystemClock.currentThreadTimeMillis() == -1 ? 0 : 1), (char) (-1 - ImageFormat.getBitsPerPixel(0))).intern(), JsonKeys.KEY_17);
        actionTarget.put(decodeString(2136 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), 30 + View.resolveSize(0, 0), (char) (7737 + MotionEvent.axisFromString(""))).intern(), JsonKeys.KEY_18);
        actionTarget.put(decodeString(2166 + View.MeasureSpec.makeMeasureSpec(0, 0), 32 + (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (6542 + TextUtils.getOffsetAfter("", 0))).intern(), JsonKeys.KEY_19);
        actionTarget.put(decodeString(2197 - TextUtils.lastIndexOf("", '0', 0), 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (45387 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern(), JsonKeys.KEY_20);
        actionTarget.put(decodeString(2217 - TextUtils.getTrimmedLength(""), 23 - (SystemClock.currentThreadTimeMillis() < -1 ? -1 : SystemClock.currentThreadTimeMillis() == -1 ? 0 : 1), (char) (AudioTrack.getMinVolume() > 0.0f ? 1 : AudioTrack.getMinVolume() == 0.0f ? 0 : -1)).intern(), JsonKeys.KEY_21);
        actionTarget.put(decodeString(2238 + (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1), 22 - TextUtils.indexOf("", '0', 0, 0), (char) (35155 + Gravity.getAbsoluteGravity(0, 0))).intern(), JsonKeys.KEY_22);
        actionTarget.put(decodeString(2262 + Gravity.getAbsoluteGravity(0, 0), 28 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) (35702 - (byte) KeyEvent.getModifierMetaStateMask())).intern(), JsonKeys.KEY_23);
        actionTarget.put(decodeString(2290 + TextUtils.indexOf("", ""), 30 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) ExpandableListView.getPackedPositionGroup(0L)).intern(), JsonKeys.KEY_24);
        actionTarget.put(decodeString(2321 - (android.os.Process.getElapsedCpuTime() < 0 ? -1 : android.os.Process.getElapsedCpuTime() == 0 ? 0 : 1), 24 + (AudioTrack.getMaxVolume() > 0.0f ? 1 : AudioTrack.getMaxVolume() == 0.0f ? 0 : -1), (char) TextUtils.getTrimmedLength("")).intern(), JsonKeys.KEY_25);
        actionTarget.put(decodeString(2345 + (AudioTrack.getMinVolume() > 0.0f ? 1 : AudioTrack.getMinVolume() == 0.0f ? 0 : -1), 19 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), JsonKeys.KEY_26);
        actionTarget.put(decodeString(2364 - View.resolveSize(0, 0), 25 - Color.green(0), (char) TextUtils.indexOf("", "", 0, 0)).intern(), JsonKeys.KEY_27);
        actionTarget.put(decodeString(2389 + TextUtils.getCapsMode("", 0, 0), 23 - ImageFormat.getBitsPerPixel(0), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), JsonKeys.KEY_28);
        actionTarget.put(decodeString(2413 - View.resolveSize(0, 0), 23 + ExpandableListView.getPackedPositionGroup(0L), (char) TextUtils.indexOf("", "", 0, 0)).intern(), JsonKeys.KEY_29);
        actionTarget.put(decodeString(2436 + (android.os.Process.myTid() >> 22), 24 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (-16741877 - Color.rgb(0, 0, 0))).intern(), JsonKeys.KEY_30);
        actionTarget.put(decodeString(2460 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 28 + TextUtils.lastIndexOf("", '0', 0, 0), (char) View.MeasureSpec.getSize(0)).intern(), JsonKeys.KEY_31);
        actionTarget.put(decodeString(2486 + (AudioTrack.getMaxVolume() > 0.0f ? 1 : AudioTrack.getMaxVolume() == 0.0f ? 0 : -1), 23 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) View.resolveSize(0, 0)).intern(), JsonKeys.KEY_32);
        actionTarget.put(decodeString(2510 - (KeyEvent.getMaxKeyCode() >> 16), 32 - View.MeasureSpec.getMode(0), (char) (44974 - Color.green(0))).intern(), JsonKeys.KEY_33);
        actionTarget.put(decodeString(2542 - View.MeasureSpec.getSize(0), 29 - android.os.Process.getGidForName(""), (char) Color.red(0)).intern(), JsonKeys.KEY_34);
        actionTarget.put(decodeString(2572 + Color.alpha(0), 21 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (42668 - TextUtils.indexOf("", '0', 0, 0))).intern(), JsonKeys.KEY_35);
        actionTarget.put(decodeString(2593 - (ViewConfiguration.getScrollBarSize() >> 8), 21 - KeyEvent.normalizeMetaState(0), (char) ExpandableListView.getPackedPositionGroup(0L)).intern(), JsonKeys.KEY_36);
        actionTarget.put(decodeString(2613 - TextUtils.lastIndexOf("", '0', 0), AndroidCharacter.getMirror('0') - 30, (char) (8058 + TextUtils.getCapsMode("", 0, 0))).intern(), JsonKeys.KEY_37);
        actionTarget.put(decodeString(2632 - (android.os.Process.myPid() >> 22), 20 + (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), JsonKeys.KEY_38);
        actionTarget.put(decodeString(2652 - (ViewConfiguration.getEdgeSlop() >> 16), 23 - TextUtils.lastIndexOf("", '0', 0), (char) View.resolveSize(0, 0)).intern(), JsonKeys.KEY_39);
        actionTarget.put(decodeString(2675 - ExpandableListView.getPackedPositionChild(0L), 16 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (1 - (SystemClock.uptimeMillis() < 0 ? -1 : SystemClock.uptimeMillis() == 0 ? 0 : 1))).intern(), JsonKeys.KEY_40);
        actionTarget.put(decodeString(2692 + (ViewConfiguration.getScrollDefaultDelay() >> 16), 24 + (android.os.Process.myTid() >> 22), (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), JsonKeys.KEY_41);
        actionTarget.put(decodeString(2716 + Gravity.getAbsoluteGravity(0, 0), 25 - View.getDefaultSize(0, 0), (char) (27736 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern(), JsonKeys.KEY_42);
        actionTarget.put(decodeString(2741 + TextUtils.getOffsetBefore("", 0), 25 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (1 - (android.os.Process.getElapsedCpuTime() < 0 ? -1 : android.os.Process.getElapsedCpuTime() == 0 ? 0 : 1))).intern(), JsonKeys.KEY_43);
        int i = sequenceB + 97;
        sequenceA = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            int length = ((Object[]) obj).length;
        }
        // Returned without a parent, so it can serve as the outermost link of a chain built with
        // Scope(parent).
        return actionTarget;
    }

    // Decodes a string from the static table starting at the given offset.
    private static String decodeString(int i, int i2, char c) {
        // Builds a string of length i2 from table entries i through i + i2 - 1. Each output char
        // is the table entry XOR (position times decodeKey) XOR c, narrowed to 16 bits. Example: i
        // = 10 and i2 = 3 read entries 10, 11 and 12, mixing in decodeKey times 0, 1 and 2.
        // Position 0 gets no decodeKey contribution, so its result is simply entry 10 XOR c.
        String str;
        // KeyState.index is a static field used as the loop counter, so two threads decoding at
        // once would overwrite each other's position. Holding KeyState.lock for the whole loop
        // keeps each call's counter to itself.
        synchronized (KeyState.lock) {
            // A negative length throws NegativeArraySizeException, while zero yields an empty
            // string without touching the table.
            char[] cArr = new char[i2];
            // The reset is needed because the shared counter still holds the previous call's final
            // length.
            KeyState.index = 0;
            while (KeyState.index < i2) {
                // The char entry and the index are widened to long for the XOR with index times
                // decodeKey, and that multiplication wraps on overflow. The cast to char keeps
                // only the low 16 bits. Low product bits depend only on low operand bits, so only
                // the low 16 bits of decodeKey affect the result.
                cArr[KeyState.index] = (char) ((decodeTable[KeyState.index + i] ^ (KeyState.index * decodeKey)) ^ c);
                KeyState.index++;
            }
            // The string is created while the lock is still held, after the loop has filled every
            // position.
            str = new String(cArr);
        }
        return str;
    }

    /**
     * Throws the given throwable unchanged, checked or not, without wrapping it. T is inferred as
     * an unchecked type at the call site, and the cast is erased at run time, so the compiler
     * accepts rethrowing a checked exception with no matching throws clause. The RuntimeException
     * return type lets callers write throw rethrowUnchecked(t) so the compiler sees that path end.
     * The method never actually returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Exposes Object.hashCode for this instance, the identity-based hash, because Scope does not
     * override hashCode itself.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
