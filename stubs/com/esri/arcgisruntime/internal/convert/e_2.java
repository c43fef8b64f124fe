// Stand-in for the mapping SDK's argument check e_2: rejects a null argument.
package com.esri.arcgisruntime.internal.convert;

public final class e_2 {
  private e_2() {
  }

  public static void a(Object value, String name) {
    ArgumentChecks.checkNotNull(value, name);
  }
}
