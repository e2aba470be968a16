/*
 * Background step after LowercaseKeyTask. It logs the key, then asks AdRequestManager.storeValue
 * to store the value for originalKey under lowerKey. If storeValue throws, it posts an ErrorTask
 * that marks the lowerKey entry, saves the exception text in the owner's errors map under
 * originalKey, and logs the exception.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

final class StoreKeyTask extends MainThreadTask {
  private String originalKey;
  private String lowerKey;
  private AdapterInfo adapterInfo;
  private LowercaseKeyTask lowercaseTask;
  private static int stateIndex = 1;
  private static int tempIndex = 0;
  private static char[] charTable = {};

  StoreKeyTask(LowercaseKeyTask lowercaseTask, String lowerKey, String originalKey, AdapterInfo adapterInfo) {
    this.lowercaseTask = lowercaseTask; // argument 1
    this.lowerKey = lowerKey; // argument 2
    this.originalKey = originalKey; // argument 3
    this.adapterInfo = adapterInfo; // argument 4
  }

  @Override
  public final void execute() throws UnsupportedEncodingException {
    AdQualityLogger.logDebugNoObject(decodeText(new int[]{}, true, "").intern(), decodeText(new int[]{}, true, null).intern() + lowerKey);

    // Catching Throwable, not only Exception, records every failure in the store and errors map
    // instead of letting it escape the background task.
    try {
      AdRequestManager.storeValue(lowercaseTask.owner, lowercaseTask.context, originalKey, lowerKey, adapterInfo, lowercaseTask.callback);
    } catch (Throwable e) {
      ItemStore itemStore = AdRequestManager.getItemStore(lowercaseTask.owner);
      // The ItemStore is keyed by the lowercase key while the errors map uses the original
      // spelling. The mark is posted through TaskDispatcher.post rather than applied from this
      // background task.
      TaskDispatcher.post(new ErrorTask(itemStore, lowerKey, ItemEntry.ErrorKind.ERROR));
      AdRequestManager.getErrors(lowercaseTask.owner).put(originalKey, DebugLogger.toText(e).toString());
      DebugLogger.logException(decodeText(new int[]{}, true, "").intern(), decodeText(new int[]{}, true, "").intern() + lowerKey, e, true, true, true);
      return;
    }
    tempIndex = (stateIndex + 13) % 128;
  }

  /**
   * Builds a string from a slice of charTable, with params giving start, length, shift and mode.
   * It can mix in the bytes of text, rotate by mode, reverse when reverse is true, and subtract
   * shift from each char, in that order.
   */
  private static String decodeText(int[] params, boolean reverse, String text) throws UnsupportedEncodingException {
    byte[] bytes;
    if (text != null) {
      bytes = text.getBytes("");
    } else {
      bytes = null;
    }
    String result;
    // DecodeKeys.lock guards DecodeKeys.index, which every loop here uses as its shared counter.
    synchronized (DecodeKeys.lock) {
      int start = params[0];
      int length = params[1];
      int shift = params[2];
      int mode = params[3];
      char[] table = charTable;
      char[] chars = new char[length];
      System.arraycopy(table, start, chars, 0, length);
      if (bytes != null) {
        char[] temp = new char[length];
        DecodeKeys.index = 0;
        char prev = 0;
        while (DecodeKeys.index < length) {
          // Each output char is twice the table char, plus one when the matching byte is 1, minus
          // the previous output char. For example, table char 5, byte 1 and previous char 3 give
          // 10 + 1 - 3 = 8.
          if (bytes[DecodeKeys.index] == 1) {
            temp[DecodeKeys.index] = (char) ((chars[DecodeKeys.index] << 1) + 1 - prev);
          } else {
            temp[DecodeKeys.index] = (char) ((chars[DecodeKeys.index] << 1) - prev);
          }
          prev = temp[DecodeKeys.index];
          DecodeKeys.index += 1;
        }
        chars = temp;
      }
      if (mode > 0) {
        char[] temp = new char[length];
        System.arraycopy(chars, 0, temp, 0, length);
        // Moves the first mode chars to the end. With length 5 and mode 2, abcde becomes cdeab.
        int srcOffset = length - mode;
        System.arraycopy(temp, 0, chars, srcOffset, mode);
        System.arraycopy(temp, mode, chars, 0, length - mode);
      }
      if (reverse) {
        char[] temp = new char[length];
        DecodeKeys.index = 0;
        while (DecodeKeys.index < length) {
          temp[DecodeKeys.index] = chars[length - DecodeKeys.index - 1];
          DecodeKeys.index += 1;
        }
        chars = temp;
      }
      if (shift > 0) {
        DecodeKeys.index = 0;
        while (DecodeKeys.index < length) {
          chars[DecodeKeys.index] = (char) (chars[DecodeKeys.index] - params[2]);
          DecodeKeys.index += 1;
        }
      }
      result = new String(chars);
    }
    return result;
  }
}
