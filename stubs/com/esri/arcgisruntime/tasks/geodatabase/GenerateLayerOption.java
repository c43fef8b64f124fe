// Stand-in for the mapping SDK's class GenerateLayerOption: only what the library code here calls.
package com.esri.arcgisruntime.tasks.geodatabase;

public class GenerateLayerOption {
  private final Object mInternal;

  protected GenerateLayerOption(Object internal) {
    mInternal = internal;
  }

  public static GenerateLayerOption createFromInternal(Object internal) {
    return new GenerateLayerOption(internal);
  }

  public Object getInternal() {
    return mInternal;
  }

  public enum QueryOption {
    ALL, NONE, USE_FILTER
  }
}
