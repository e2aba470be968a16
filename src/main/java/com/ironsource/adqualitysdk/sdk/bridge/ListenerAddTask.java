/*
 * Adds an Action to FrameDispatcher's listener set inside a queued task, then calls resumeLoop, so
 * the first listener starts the frame loop. Adding an Action that is already in the HashSet
 * changes nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ListenerAddTask extends MainThreadTask {
	private FrameDispatcher dispatcher;
	private Action action;

	ListenerAddTask(FrameDispatcher dispatcher, Action action) {
		this.dispatcher = dispatcher;
		this.action = action;
	}

	public void execute() {
		this.dispatcher.listeners.add(this.action);
		this.dispatcher.resumeLoop();
	}
}
