/*
 * Adapts a plain Runnable to MainThreadTask by running it from execute.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RunnableTask extends MainThreadTask {
  private Runnable runnable;

  RunnableTask(Runnable runnable) {
    this.runnable = runnable; // argument 1
  }

  @Override
  public final void execute() {
    runnable.run();
  }
}
