// Stand-in for the mapping SDK's class Multipoint: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreMultipoint;

public class Multipoint extends Geometry {
  protected Multipoint(CoreMultipoint internal) {
    super(internal);
  }

  public static Multipoint createFromInternal(CoreMultipoint internal) {
    return new Multipoint(internal);
  }
}
