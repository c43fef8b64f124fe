// Stand-in for the mapping SDK's converter i: a Calendar to a CoreDateTime.
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import java.util.Calendar;

public final class i {
  private i() {
  }

  public static CoreDateTime a(Calendar calendar) {
    return CoreDateTime.fromMillis(calendar.getTimeInMillis());
  }
}
