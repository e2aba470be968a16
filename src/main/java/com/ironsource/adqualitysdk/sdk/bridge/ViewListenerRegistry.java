/*
 * Singleton that compares the views TouchBinder.getTouchedViews reports on each frame and tells
 * ViewCallback listeners when a view joins or leaves that list. Its frame Action is added to
 * FrameDispatcher whenever a listener registers and removed once the last listener leaves.
 * visibleViews holds the views seen on the last frame; pendingViews is scratch space for finding
 * which of them vanished. A new listener is first told about every view already visible.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewListenerRegistry {
	private static ViewListenerRegistry instance;

	private List<ViewCallback> listeners = new ArrayList<ViewCallback>();
	private Action frameListener;
	private List<View> visibleViews = new ArrayList<View>();
	private List<View> pendingViews = new ArrayList<View>();

	private ViewListenerRegistry() {
		this.frameListener = new Action() {
			public void execute() {
				List<View> foundViews = TouchBinder.getTouchedViews();

				// All previously visible views start as candidates to disappear, and each view
				// found this frame is struck off. Example: visible [A,B] and found [B,C] reports C
				// appeared and A disappeared, leaving visible [B,C].
				ViewListenerRegistry.this.pendingViews.clear();
				ViewListenerRegistry.this.pendingViews
						.addAll(ViewListenerRegistry.this.visibleViews);
				for (int i = 0; i < foundViews.size(); i++) {
					View view = foundViews.get(i);

					ViewListenerRegistry.this.pendingViews.remove(view);
					if (!ViewListenerRegistry.this.visibleViews.contains(view)) {
						ViewListenerRegistry.this.visibleViews.add(view);
						ViewListenerRegistry.this.notifyAppeared(view);
					}
				}
				for (int i = 0; i < ViewListenerRegistry.this.pendingViews.size(); i++) {
					View view = ViewListenerRegistry.this.pendingViews.get(i);

					ViewListenerRegistry.this.visibleViews.remove(view);
					ViewListenerRegistry.this.notifyDisappeared(view);
				}
				// Cleared after use so pendingViews stays empty between frames.
				ViewListenerRegistry.this.pendingViews.clear();
			}
		};
	}

	public static synchronized ViewListenerRegistry getInstance() {
		if (instance == null) {
			instance = new ViewListenerRegistry();
		}
		return instance;
	}

	public void addListener(final ViewCallback callback) {
		synchronized (this) {
			this.listeners.add(callback);
		}

		// Adding the same frame Action again changes nothing, because FrameDispatcher keeps its
		// listeners in a HashSet.
		FrameDispatcher.getInstance().addListener(this.frameListener);

		// Replays the current visibleViews to this callback only, on a serial task, so it starts
		// with the same set of views the other listeners already know.
		TaskDispatcher.postSerial(new MainThreadTask() {
			public void execute() {
				for (View view : ViewListenerRegistry.this.visibleViews) {
					callback.onViewAppeared(view);
				}
			}
		});
	}

	public void removeListener(final ViewCallback callback) {
		synchronized (this) {
			this.listeners.remove(callback);
			// The frame Action is removed only when the list is empty after this removal. That
			// also happens when an unregistered callback is removed from an empty list.
			if (this.listeners.size() == 0) {
				FrameDispatcher.getInstance().removeListener(this.frameListener);
			}
		}
	}

	private synchronized void notifyAppeared(View view) {
		for (final ViewCallback callback : this.listeners) {
			callback.onViewAppeared(view);
		}
	}

	private synchronized void notifyDisappeared(View view) {
		for (final ViewCallback callback : this.listeners) {
			callback.onViewDisappeared(view);
		}
	}
}
