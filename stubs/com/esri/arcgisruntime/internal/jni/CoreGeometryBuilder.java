// Stand-in for the mapping SDK's class CoreGeometryBuilder: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGeometryBuilder {
  private final BuilderType mBuilderType;

  public CoreGeometryBuilder(BuilderType builderType) {
    mBuilderType = builderType;
  }

  public BuilderType getBuilderType() {
    return mBuilderType;
  }
}
