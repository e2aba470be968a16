package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

final class LayoutChangeListener implements View.OnLayoutChangeListener
{
  private static char gridSize = '\u0005';
  private static char[] alphabet = {};
  private TouchMonitor monitor;
  private ViewGroup group;
  
  LayoutChangeListener(TouchMonitor monitor, ViewGroup group)
  {
    this.monitor = monitor;
    this.group = group;
  }
  
  public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
  {
    if (AdSdkController.getInstance().isActive()) {
      try
      {
        monitor.attachListener(group, this);
      }
      catch (Throwable e)
      {
        byte shift = (byte) (104 - TextUtils.getOffsetBefore("", 0));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String tag = decryptText("", shift, 27 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern();
        byte shift2 = (byte) (68 - (ViewConfiguration.getTapTimeout() >> 16));
        long threadTime = SystemClock.currentThreadTimeMillis();
    	DebugLogger.logException(tag, decryptText("", shift2, 24 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern(), e, false);
      }
    }
  }
  
  // Decodes an obfuscated string by character pairs over a square table
  private static String decryptText(String text, byte shift, int length)
  {
      char[] data = text != null ? text.toCharArray() : null;
      String result;
      synchronized (PairCipher.lock)
      {
          char[] table = alphabet;
          char size = gridSize;
          char[] out = new char[length];
          if (length % 2 != 0)
          {
              length--;
              out[length] = (char) (data[length] - shift);
          }
          if (length > 1)
          {
              PairCipher.index = 0;
              while (PairCipher.index < length)
              {
                  PairCipher.first = data[PairCipher.index];
                  PairCipher.second = data[PairCipher.index + 1];
                  if (PairCipher.first == PairCipher.second)
                  {
                      out[PairCipher.index] = (char) (PairCipher.first - shift);
                      out[PairCipher.index + 1] = (char) (PairCipher.second - shift);
                  }
                  else
                  {
                      PairCipher.row1 = PairCipher.first / size;
                      PairCipher.col1 = PairCipher.first % size;
                      PairCipher.row2 = PairCipher.second / size;
                      PairCipher.col2 = PairCipher.second % size;
                      if (PairCipher.col1 == PairCipher.col2)
                      {
                          PairCipher.row1 = (PairCipher.row1 + size - 1) % size;
                          PairCipher.row2 = (PairCipher.row2 + size - 1) % size;
                          int c1 = PairCipher.row1 * size + PairCipher.col1;
                          int c2 = PairCipher.row2 * size + PairCipher.col2;
                          out[PairCipher.index] = table[c1];
                          out[PairCipher.index + 1] = table[c2];
                      }
                      else if (PairCipher.row1 == PairCipher.row2)
                      {
                          PairCipher.col1 = (PairCipher.col1 + size - 1) % size;
                          PairCipher.col2 = (PairCipher.col2 + size - 1) % size;
                          int c1 = PairCipher.row1 * size + PairCipher.col1;
                          int c2 = PairCipher.row2 * size + PairCipher.col2;
                          out[PairCipher.index] = table[c1];
                          out[PairCipher.index + 1] = table[c2];
                      }
                      else
                      {
                          int c1 = PairCipher.row1 * size + PairCipher.col2;
                          int c2 = PairCipher.row2 * size + PairCipher.col1;
                          out[PairCipher.index] = table[c1];
                          out[PairCipher.index + 1] = table[c2];
                      }
                  }
                  PairCipher.index += 2;
              }
          }
          result = new String(out);
      }
      return result;
  }
  
  private int hashCodeOfSuper()
  {
    return super.hashCode();
  }
}
