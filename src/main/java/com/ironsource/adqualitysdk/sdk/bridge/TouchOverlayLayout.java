/*
 * Invisible overlay that reports every touch it intercepts to its TouchMonitor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchOverlayLayout
extends RelativeLayout
{
private TouchMonitor owner;

TouchOverlayLayout(TouchMonitor owner, Context context)
{
super(context);
this.owner = owner;
}

public boolean onInterceptTouchEvent(MotionEvent ev)
{
  // Reports the event first, then returns the default interception result, so normal dispatch goes
  // on.
  owner.handleTouchEvent(ev);
  return super.onInterceptTouchEvent(ev);
  }
  }
