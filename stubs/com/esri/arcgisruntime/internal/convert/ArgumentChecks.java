// Stand-in for the mapping SDK's class ArgumentChecks: argument null checks.
package com.esri.arcgisruntime.internal.convert;

public final class ArgumentChecks {
  private ArgumentChecks() {
  }

  public static void checkNotNull(Object value, String name) {
    if (value == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", name));
    }
  }

  public static void requireNonNull(Object value, String name) {
    if (value == null) {
      throw new NullPointerException(String.format("Parameter %s must not be null", name));
    }
  }
}
