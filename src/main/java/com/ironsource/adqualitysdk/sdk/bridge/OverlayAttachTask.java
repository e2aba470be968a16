/*
 * Main-thread step that places an overlay across a whole container and then hooks that container's
 * layout changes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

final class OverlayAttachTask extends MainThreadTask
{
  private ViewGroup container;
  private RelativeLayout overlay;
  private View.OnLayoutChangeListener listener;
  
  OverlayAttachTask(ViewGroup group, RelativeLayout overlay, View.OnLayoutChangeListener listener)
  {
    container = group;
    this.overlay = overlay;
    this.listener = listener;
  }
  

  public void execute()
  {
    // -1 is MATCH_PARENT for width and height, and removing the listener first stops it being
    // added twice when the container is attached again.
    container.addView(overlay, new ViewGroup.LayoutParams(-1, -1));
    container.removeOnLayoutChangeListener(listener);
    container.addOnLayoutChangeListener(listener);
  }
}
