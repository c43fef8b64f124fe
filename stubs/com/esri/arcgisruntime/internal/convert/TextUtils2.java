// Stand-in for the mapping SDK's class TextUtils2: string checks.
package com.esri.arcgisruntime.internal.convert;

public final class TextUtils2 {
  private TextUtils2() {
  }

  public static boolean isNotEmpty(String text) {
    return text != null && !text.isEmpty();
  }
}
