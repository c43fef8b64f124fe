// Stand-in for the mapping SDK's class RelationshipInfo: only what the library code here calls.
package com.esri.arcgisruntime.arcgisservices;

public class RelationshipInfo {
  private final Object mInternal;

  protected RelationshipInfo(Object internal) {
    mInternal = internal;
  }

  public static RelationshipInfo createFromInternal(Object internal) {
    return new RelationshipInfo(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
