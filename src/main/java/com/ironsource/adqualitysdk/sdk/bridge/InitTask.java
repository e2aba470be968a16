/*
 * Starts an AdRequestManager. It applies the current AppState config, then runs the sequence over
 * ClassChecker's class names with InitCallbackTask as its completion. It also registers a sync
 * task with AppState. Each run of that sync task re-applies the config, writes a debug log line
 * and calls finishSetup for the owner.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.ImageFormat;
import android.view.KeyEvent;

import java.util.List;

final class InitTask extends MainThreadTask {
  final AdRequestManager owner;
  private Context context;

  InitTask(AdRequestManager owner, Context context) {
    this.owner = owner; // argument 1
    this.context = context; // argument 2
  }

  @Override
  public final void execute() {
    AdRequestManager.applyState(owner, AppState.getInstance().getConfig());
    
    List<String> names = ClassChecker.getClassNames();
    AdRequestManager.runSequence(owner, context, names, new InitCallbackTask(this));
    
    // The sync task keeps a reference to this InitTask so it can still reach owner when AppState
    // runs it later.
    AppState.getInstance().addSyncTask(new SyncTask() {
      private InitTask initTask = InitTask.this;
      private static int stateIndex = 1;
      private static long longKey = 9216747272454313645L;
      private static int tempIndex = 0;

      @Override
      public final void execute() {
        // stateIndex and tempIndex are static, so every instance of this sync task shares them.
        // Starting from tempIndex 0, stateIndex becomes 111, next becomes 194 and tempIndex
        // becomes 66; because 194 is even, the method returns at once.
        stateIndex = (tempIndex + 111) % 128;
        AdRequestManager.applyState(initTask.owner, AppState.getInstance().getConfig());
        AdQualityLogger.logDebugNoObject(decrypt("", 27630 - ImageFormat.getBitsPerPixel(0)).intern(), decrypt("", (KeyEvent.getMaxKeyCode() >> 16) + 26597).intern());
        AdRequestManager.finishSetup(initTask.owner);

        int next = stateIndex + 83;
        tempIndex = next % 128;
        boolean odd = next % 2 != 0;
        if (!odd) return;
        try {
          Object[] array = null;
          int length = array.length;
          return;
        } catch (Throwable e) {
          throw e;
        }
      }

      // Returns a string as long as str in which each char is XORed with its index times key and
      // with longKey. KeyState.lock guards the shared KeyState fields that hold the key and the
      // loop index.
      private static String decrypt(String str, int key) {
        char[] chars;
        if (str != null) {
          chars = str.toCharArray();
        } else {
          chars = null;
        }
        String result;
        synchronized (KeyState.lock) {
          KeyState.key = key;
          int len = chars.length;
          char[] results = new char[len];
          KeyState.index = 0;
          while (KeyState.index < len) {
            results[KeyState.index] = (char) (chars[KeyState.index] ^ KeyState.index * KeyState.key ^ longKey);
            KeyState.index += 1;
          }
          result = new String(results);
        }
        return result;
      }
    });
  }
}
