// Stand-in for the mapping SDK's class LocalItem: only what the library code here calls.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreLocalItem;

public class LocalItem extends Item {
  private final CoreLocalItem mInternal;

  protected LocalItem(CoreLocalItem internal) {
    mInternal = internal;
  }

  public static LocalItem createFromInternal(CoreLocalItem internal) {
    return new LocalItem(internal);
  }

  public CoreLocalItem getInternal() {
    return mInternal;
  }

  public enum Type {
    MOBILE_MAP, MOBILE_MAP_PACKAGE, MOBILE_SCENE_PACKAGE, MOBILE_SCENE, UNKNOWN
  }
}
