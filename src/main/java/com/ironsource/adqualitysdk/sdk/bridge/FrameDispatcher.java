/*
 * Singleton that runs a set of Action listeners once per display frame while the app is in the
 * foreground. start registers activity callbacks a single time; that registration and each
 * foreground event call resumeLoop. resumeLoop posts a FrameLoopTask when listeners exist and no
 * loop is running. frameScheduled is the shared switch: resumeLoop sets it, a background event
 * clears it, and FrameLoopTask stops rescheduling itself once it reads false. Listener changes are
 * applied inside queued tasks rather than directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashSet;
import java.util.Set;

public final class FrameDispatcher {
	private static FrameDispatcher instance;

	Choreographer.FrameCallback frameCallback;
	Set<Action> listeners = new HashSet<Action>();
	ActivityCallbackAdapter activityCallbacks;
	Handler handler;
	boolean frameScheduled;

	private FrameDispatcher() {
		handler = new Handler(Looper.getMainLooper());
	}

	public static synchronized FrameDispatcher getInstance() {
		if (instance == null) {
			instance = new FrameDispatcher();
		}
		return instance;
	}

	public synchronized void start() {
		TaskDispatcher.post(new MainThreadTask() {
			public void execute() {
				// The null check makes start safe to call again: later calls create no second set
				// of callbacks.
				if (FrameDispatcher.this.activityCallbacks == null) {
					FrameDispatcher.this.activityCallbacks = new ActivityCallbackAdapter() {
						public void onForeground(Activity activity) {
							TaskDispatcher.post(new MainThreadTask() {
								public void execute() {
									FrameDispatcher.this.resumeLoop();
								}
							});
						}

						public void onBackground(Activity activity) {
							TaskDispatcher.post(new MainThreadTask() {
								public void execute() {
									TaskDispatcher.post(new MainThreadTask() {
										public void execute() {
											FrameDispatcher.this.frameScheduled = false;
										}
									});
								}
							});
						}
					};

					// Registration goes through the main-looper handler. The first resumeLoop then
					// goes back through TaskDispatcher, so the loop can start even before any
					// foreground event.
					FrameDispatcher.this.handler.post(new MainThreadTask() {
						public void execute() {
							ActivityCallbackRegistry.getInstance()
									.register(FrameDispatcher.this.activityCallbacks);
							TaskDispatcher.post(new MainThreadTask() {
								public void execute() {
									FrameDispatcher.this.resumeLoop();
								}
							});
						}
					});
				}
			}
		});
	}

	public void addListener(final Action action) {
		TaskDispatcher.post(new ListenerAddTask(this, action));
	}

	public void removeListener(final Action action) {
		TaskDispatcher.post(new ListenerRemoveTask(this, action));
	}

	void resumeLoop() {
		// Returning early keeps at most one FrameLoopTask chain running. A listener added while
		// the chain runs joins the set that is read on each frame.
		if (this.frameScheduled) {
			return;
		}

		Set<Action> copy = new HashSet<Action>(this.listeners);

		// With no listeners the loop stays off. ListenerAddTask calls resumeLoop again when a
		// listener arrives.
		if (copy.isEmpty()) {
			return;
		}

		this.frameScheduled = true;
		TaskDispatcher.post(new FrameLoopTask(this));
	}
}
