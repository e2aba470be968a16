/*
 * Runs one tick of FrameDispatcher's loop. If frameScheduled is still set, it posts each
 * listener's Action to the main handler and schedules itself again: through a Choreographer frame
 * callback on API 16 and up, otherwise through a 50 ms delayed post. Once the flag is cleared it
 * drops the frame callback and returns, which ends the chain.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Build;
import android.view.Choreographer;

import java.util.HashSet;
import java.util.Set;

final class FrameLoopTask extends MainThreadTask {
	private FrameDispatcher dispatcher;

	FrameLoopTask(FrameDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	public void execute() {
		if (!this.dispatcher.frameScheduled) {
			// Dropping the callback means a later restart builds a fresh one.
			this.dispatcher.frameCallback = null;
			return;
		}

		// Takes a snapshot, so listeners added or removed during this tick only take effect on the
		// next frame.
		Set<Action> actions = new HashSet<Action>(this.dispatcher.listeners);

		for (final Action action : actions) {
			this.dispatcher.handler.post(new MainThreadTask() {
				public void execute() {
					action.execute();
				}
			});
		}

		if (Build.VERSION.SDK_INT >= 16) {
			// The callback is created once and reused for every frame. Its doFrame calls this
			// task's run.
			if (this.dispatcher.frameCallback == null) {
				this.dispatcher.frameCallback = new Choreographer.FrameCallback() {
					public void doFrame(long frameTimeNanos) {
						run();
					}
				};
			}
			Choreographer.getInstance().postFrameCallback(this.dispatcher.frameCallback);
		} else {
			// Choreographer is unavailable before API 16; poll every 50 ms instead.
			TaskDispatcher.post(this, 50L);
		}
	}
}
