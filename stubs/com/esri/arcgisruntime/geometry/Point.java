// Stand-in for the mapping SDK's class Point: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePoint;

public class Point extends Geometry {
  protected Point(CorePoint internal) {
    super(internal);
  }

  public static Point createFromInternal(CorePoint internal) {
    return new Point(internal);
  }
}
