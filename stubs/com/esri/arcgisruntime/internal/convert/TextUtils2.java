// Stand-in for the mapping SDK's class TextUtils2: string checks and URL tidying.
package com.esri.arcgisruntime.internal.convert;

public final class TextUtils2 {
  private TextUtils2() {
  }

  public static boolean isEmpty(String text) {
    return text == null || text.isEmpty();
  }

  public static boolean isNullOrEmpty(String text) {
    return isEmpty(text);
  }

  public static boolean isNotEmpty(String text) {
    return !isEmpty(text);
  }

  // trimmed, without trailing slashes
  public static String normalizeUrl(String url) {
    return url == null ? null : url.trim().replaceAll("/+$", "");
  }
}
