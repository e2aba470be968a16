/*
 * A main-thread task that hands its stored activity to ActivityHelper.handle when it executes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ActivityTask extends MainThreadTask {
	private Activity activity;
	
	ActivityTask(Activity a) {
		this.activity = a;
	}

	@Override
	public void execute() throws Exception {
		ActivityHelper.handle(this.activity);			
	}

}
