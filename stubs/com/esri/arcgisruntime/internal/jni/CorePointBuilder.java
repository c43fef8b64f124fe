// Stand-in for the mapping SDK's class CorePointBuilder: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CorePointBuilder extends CoreGeometryBuilder {
  public CorePointBuilder() {
    super(BuilderType.POINT_BUILDER);
  }
}
