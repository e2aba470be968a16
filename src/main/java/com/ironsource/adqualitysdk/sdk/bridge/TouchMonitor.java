/*
 * Tracks where and when the user last touched the app's views. register adds a ViewCallback to
 * ViewListenerRegistry. For each ViewGroup that appears while AdSdkController is active,
 * attachListener either posts an invisible full-size TouchOverlayLayout into it or, when only
 * hooking is allowed, posts touch handlers onto it and its descendants. Both paths also add a
 * LayoutChangeListener, whose layout callbacks call attachListener again. Both paths route touches
 * to handleTouchEvent, which keeps the latest accepted position in touchInfo. The overlay map, the
 * callback and touchInfo share the instance lock, and attaching views or hooks is done in tasks
 * posted to the main looper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class TouchMonitor
{
  /**
   * Set on the first getInstance call and never cleared by this class, so every caller shares one
   * monitor.
   */
  private static TouchMonitor instance = null;
  /**
   * Non-null exactly while registered, so register and unregister use it as the registration flag
   * and repeated calls to either do nothing.
   */
  private ViewCallback viewListener;
  /**
   * Keys are the overlays added so far and values are only placeholders; weak keys let overlays
   * dropped elsewhere fall out of the map, and unregister walks the keys to detach those still
   * held.
   */
  private Map<RelativeLayout, Object> overlays = new WeakHashMap();
  /**
   * Holds -1 in every field until handleTouchEvent accepts a first touch, so readers can tell
   * nothing has been recorded yet.
   */
  private TouchPoint touchInfo = new TouchPoint(-1, -1, -1L, -1L);
  
  private TouchMonitor() {}
  
  public static synchronized TouchMonitor getInstance()
  {
    if (instance != null) {
      return instance;
    }
    instance = new TouchMonitor();
    return instance;
  }
  
  public synchronized void register()
  {
    if (viewListener == null)
    {
      viewListener = new ViewCallback()
      {
        public void onViewAppeared(View view)
        {
          // Checked for each view, so a callback that arrives after the SDK went inactive tears
          // the whole registration down instead of attaching anything.
          if (AdSdkController.getInstance().isActive())
          {
            if ((view instanceof ViewGroup))
            {
              ViewGroup group = (ViewGroup)view;
              // For views hosted by an Activity, the target moves from the appeared view to a view
              // on the path down to the content view, chosen by findChildBelow.
              if ((group.getContext() instanceof Activity))
              {
                ViewGroup mainGroup = (ViewGroup)((Activity)group.getContext()).findViewById(android.R.id.content);
                group = TouchMonitor.findChildBelow(group, mainGroup);
              }
              // A fresh LayoutChangeListener is made for each appeared group and carries that
              // group, so its later layout passes run attachListener on the same group.
              TouchMonitor.this.attachListener(group, TouchMonitor.this.createLayoutListener(group));
            }
          }
          else {
            TouchMonitor.this.unregister();
          }
        }
        
        public void onViewDisappeared(View view) {}
      };
      ViewListenerRegistry.getInstance().addListener(viewListener);
    }
  }
  
  public synchronized void unregister()
  {
    ViewCallback listener = viewListener;
    RelativeLayout layout;
    if (listener == null) {
      return;
    }
    // Overlays are detached from whatever parent holds them now; an overlay with no ViewGroup
    // parent is only dropped from the map.
    for (Iterator localIterator = overlays.keySet().iterator(); localIterator.hasNext();)
    {
      layout = (RelativeLayout)localIterator.next();
      ViewParent parent = layout.getParent();
      if ((parent instanceof ViewGroup)) {
        ((ViewGroup)parent).removeView(layout);
      }
    }
    overlays.clear();
    ViewListenerRegistry.getInstance().removeListener(viewListener);
    viewListener = null;
  }
  
  public synchronized TouchPoint getTouchInfo()
  {
    return touchInfo;
  }
  
  private synchronized void setTouchInfo(TouchPoint touchPoint)
  {
    touchInfo = touchPoint;
  }
  
  // Walks up from parent towards child and returns the view directly below child
  private static ViewGroup findChildBelow(ViewGroup child, final ViewGroup parent)
  {
    // Trace: for a chain child -> A -> parent the loop stops when A's parent is child and returns
    // parent; for child -> B -> A -> parent it returns A, two levels below child on that path. A
    // null parent returns child unchanged.
    ViewGroup walk = parent;
    if (walk == null) {
      return child;
    }
    ViewGroup child2 = walk;
    walk = parent;
    ViewParent current;
    ViewGroup vg;
    for (;;)
    {
      boolean bool = walk == null;
      if (bool) {
        return walk;
      }
      current = walk.getParent();
      // Compares by identity, so the loop ends only when the current view's parent is exactly
      // child.
      if (current == child) {
        break;
      }
      // Reaching a parent that is not a ViewGroup means child was never found above parent, and
      // the topmost ViewGroup on the chain is returned.
      if (!(current instanceof ViewGroup)) {
        return walk;
      }
      vg = (ViewGroup)current;
      child2 = walk;
      walk = vg;
    }
    // child2 equals walk only when the first step already hit child, that is when parent sits
    // directly under child.
    if (child2 != walk) {
      return child2;
    }
    return walk;
  }
  
  private View.OnLayoutChangeListener createLayoutListener(ViewGroup group)
  {
    return new LayoutChangeListener(this, group);
  }
  
  /**
   * A null group, or one whose children are all TextViews, is skipped. Overlay mode wins: when
   * FeatureGate allows it for the group's Activity, hooks are not attached even if also allowed.
   */
  final void attachListener(ViewGroup group, View.OnLayoutChangeListener listener)
  {
    boolean useOverlay = true;
    if ((group != null) && (!isTextOnlyGroup(group)))
    {
      Activity activity = ViewUtils.getActivity(group);
      if (FeatureGate.getInstance().isOverlayAllowed(activity))
      {
        // The fixed id marks a group as already holding an overlay; findViewById also searches
        // descendants, so an overlay in a nested group blocks a new one here too, and repeated
        // layout callbacks add none.
        Object localObject = group.findViewById(160766228);
        if (localObject != null) {
          useOverlay = false;
        }
        if (useOverlay) {
          addOverlay(group, listener);
        }
      }
      else
      {
        boolean activityHook = FeatureGate.getInstance().isHookAllowed(activity);
        if (activityHook) {
          attachTouchHooks(group, listener);
        }
      }
    }
  }
  
  /**
   * The overlay is built on the calling thread but attached only inside the posted
   * OverlayAttachTask, which changes the view tree on the main thread.
   */
  private void addOverlay(ViewGroup group, View.OnLayoutChangeListener listener)
  {
    TouchOverlayLayout overlay = new TouchOverlayLayout(this, group.getContext());
    // Alpha 0 hides the overlay while it still takes part in touch dispatch.
    overlay.setAlpha(0.0F);
    // Shares the instance lock with unregister, which iterates this map.
    synchronized (this)
    {
      overlays.put(overlay, new Object());
    }
    overlay.setId(160766228);
    Handler h = new Handler(Looper.getMainLooper());
    h.post(new OverlayAttachTask(group, overlay, listener));
  }
  
  /**
   * Recurses over the subtree: the posted task binds one shared handler to group and to each leaf
   * child, and calls attachTouchHooks again for each child group, which posts another task one
   * level down.
   */
  private void attachTouchHooks(final ViewGroup group, final View.OnLayoutChangeListener listener)
  {
    final TouchMonitor monitor = this;
    final TouchRouter.TouchHandler touchListener = new TouchRouter.TouchHandler()
    {
      // Every bound view forwards its events to handleTouchEvent, and the handler reports true to
      // TouchRouter.
      public boolean handle(TouchRouter view, View v, MotionEvent event)
      {
        monitor.handleTouchEvent(event);
        return true;
      }
    };
    Handler h = new Handler(Looper.getMainLooper());
    h.post(new MainThreadTask()
    {
      public void execute()
      {
        TouchMonitor.attachTouchListener(group, touchListener);
        // Children are read when the task runs, not when it was posted, so views added in between
        // are covered.
        for (int i = 0; i < group.getChildCount(); i++)
        {
          View child = group.getChildAt(i);
          if ((child instanceof ViewGroup)) {
            monitor.attachTouchHooks((ViewGroup)child, listener);
          } else {
            TouchMonitor.attachTouchListener(child, touchListener);
          }
        }
        // Removing first leaves each group with a single copy of the listener when hooks are
        // attached to it again; nested groups receive the same listener.
        group.removeOnLayoutChangeListener(listener);
        group.addOnLayoutChangeListener(listener);
      }
    });
  }
  
  private static void attachTouchListener(View view, TouchRouter.TouchHandler listener)
  {
	  TouchBinder.bind(view, listener);
  }
  
  /**
   * Only the event is captured here; the position and timestamps are worked out later, in the task
   * that TaskDispatcher runs.
   */
  void handleTouchEvent(final MotionEvent event)
  {
    TaskDispatcher.dispatch(new MainThreadTask()
    {
      private static int[] taskKey = {};
      
      public void execute()
      {
        try
        {
          // Raw coordinates are relative to the screen and rounded to the nearest pixel, so 10.5
          // becomes 11.
          int xPos = Math.round(event.getRawX());
          int yPos = Math.round(event.getRawY());
          // Touches that ActivityHelper rejects are logged and leave the previous touchInfo in
          // place.
          if (!ActivityHelper.containsPoint(xPos, yPos))
          {
            AdQualityLogger.logErrorIfEnabled(decryptString(new int[] {}, 26 - Drawable.resolveOpacity(0, 0)).intern(), new StringBuilder().append(decryptString(new int[] {}, 49 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern()).append(xPos).append(decryptString(new int[] {}, 1 - TextUtils.indexOf("", '0', 0)).intern()).append(yPos).append(decryptString(new int[] {}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1).intern()).toString());
            return;
          }
          // Timestamps come from ReflectLock at processing time, not from the event's own time.
          TouchPoint point = new TouchPoint(xPos, yPos, ReflectLock.getTimestamp(), ReflectLock.getUptime());
          setTouchInfo(point);
        }
        catch (Throwable e)
        {
          // Any failure is logged through DebugLogger and swallowed, so it does not propagate to
          // the dispatcher.
          float scrollFriction = ViewConfiguration.getScrollFriction();
        	DebugLogger.logException(decryptString(new int[] {}, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25).intern(), decryptString(new int[] {}, 
                    16 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), e, false);
        }
      }
      
      // Decodes an obfuscated string with the block cipher and this task's key
      private static String decryptString(int[] data, int length)
      {
        // Each pair of ints is split into four 16-bit chars, sent through 16 Feistel rounds of
        // BlockCipher and written back as four chars. BlockCipher's working fields are shared
        // statics, so the lock is held for the whole decode.
        String result;
        synchronized (BlockCipher.sync)
        {
          char[] block = new char[4];
          char[] out = new char[data.length << 1];
          // Cloned so that both reverseKey calls for each pair act on a private copy and leave
          // taskKey untouched.
          int[] key = (int[]) taskKey.clone();
          BlockCipher.offset = 0;
          while (BlockCipher.offset < data.length)
          {
            block[0] = (char) (data[BlockCipher.offset] >> 16);
            block[1] = (char) data[BlockCipher.offset];
            block[2] = (char) (data[BlockCipher.offset + 1] >> 16);
            block[3] = (char) data[BlockCipher.offset + 1];
            BlockCipher.left = (block[0] << 16) + block[1];
            BlockCipher.right = (block[2] << 16) + block[3];
            BlockCipher.reverseKey(key);
            for (int i = 0; i < 16; i++)
            {
              BlockCipher.right = BlockCipher.feistel(BlockCipher.left ^= key[i]) ^ BlockCipher.right;
              int swap = BlockCipher.left;
              BlockCipher.left = BlockCipher.right;
              BlockCipher.right = swap;
            }
            // Undoes the last round's swap before the two final key words are mixed in, so the key
            // needs at least 18 entries.
            int swap = BlockCipher.left;
            BlockCipher.left = BlockCipher.right;
            BlockCipher.right = swap;
            BlockCipher.right = swap ^ key[16];
            BlockCipher.left ^= key[17];
            block[0] = (char) (BlockCipher.left >>> 16);
            block[1] = (char) BlockCipher.left;
            block[2] = (char) (BlockCipher.right >>> 16);
            block[3] = (char) BlockCipher.right;
            BlockCipher.reverseKey(key);
            out[BlockCipher.offset << 1] = block[0];
            out[(BlockCipher.offset << 1) + 1] = block[1];
            out[(BlockCipher.offset << 1) + 2] = block[2];
            out[(BlockCipher.offset << 1) + 3] = block[3];
            BlockCipher.offset += 2;
          }
          // Output holds two chars per input int, so length may not exceed twice data.length;
          // chars beyond length are dropped.
          result = new String(out, 0, length);
        }
        return result;
      }
    });
  }
  
  /**
   * An empty group counts as not text-only and so still gets a listener; any exception while
   * reading children is logged and also yields false.
   */
  private static boolean isTextOnlyGroup(ViewGroup group)
  {
    try
    {
      int count = group.getChildCount();
      boolean noChild = count == 0;
      if (noChild) {
        return false;
      }
      boolean isTextOnly = true;
      for (int i=0; i<count; i++)
      {
        if (!(group.getChildAt(i) instanceof TextView))
        {
          isTextOnly = false;
          break;
        }
      }
      return isTextOnly;
    }
    catch (Throwable e)
    {
      AdQualityLogger.logError(decryptText(new int[] {}, TextUtils.getOffsetAfter("", 0) + 26).intern(), decryptText(new int[] {}, 
              Drawable.resolveOpacity(0, 0) + 51).intern(), e);
    }
    return false;
  }
  
  /**
   * Key for decryptText below; it is cloned for each call and needs at least 18 entries because
   * key[16] and key[17] are read.
   */
  private static int[] cipherKey = {};
  
  // Decodes an obfuscated string with the block cipher and this class's key
  private static String decryptText(int[] data, int length)
  {
      // Same decode as the task's decryptString but keyed by cipherKey; data must hold an even
      // number of ints because each step reads two.
      String result;
      synchronized (BlockCipher.sync)
      {
          char[] block = new char[4];
          char[] out = new char[data.length << 1];
          int[] key = (int[]) cipherKey.clone();
          BlockCipher.offset = 0;
          while (BlockCipher.offset < data.length)
          {
              block[0] = (char) (data[BlockCipher.offset] >> 16);
              block[1] = (char) data[BlockCipher.offset];
              block[2] = (char) (data[BlockCipher.offset + 1] >> 16);
              block[3] = (char) data[BlockCipher.offset + 1];
              BlockCipher.left = (block[0] << 16) + block[1];
              BlockCipher.right = (block[2] << 16) + block[3];
              BlockCipher.reverseKey(key);
              for (int i = 0; i < 16; i++)
              {
                  BlockCipher.right = BlockCipher.feistel(BlockCipher.left ^= key[i]) ^ BlockCipher.right;
                  int swap = BlockCipher.left;
                  BlockCipher.left = BlockCipher.right;
                  BlockCipher.right = swap;
              }
              int swap = BlockCipher.left;
              BlockCipher.left = BlockCipher.right;
              BlockCipher.right = swap;
              BlockCipher.right = swap ^ key[16];
              BlockCipher.left ^= key[17];
              block[0] = (char) (BlockCipher.left >>> 16);
              block[1] = (char) BlockCipher.left;
              block[2] = (char) (BlockCipher.right >>> 16);
              block[3] = (char) BlockCipher.right;
              BlockCipher.reverseKey(key);
              out[BlockCipher.offset << 1] = block[0];
              out[(BlockCipher.offset << 1) + 1] = block[1];
              out[(BlockCipher.offset << 1) + 2] = block[2];
              out[(BlockCipher.offset << 1) + 3] = block[3];
              BlockCipher.offset += 2;
          }
          result = new String(out, 0, length);
      }
      return result;
  }
  
  private int hashCodeOfSuper()
  {
    return super.hashCode();
  }
}
