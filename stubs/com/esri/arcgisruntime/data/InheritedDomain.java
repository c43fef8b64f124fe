// Stand-in for the mapping SDK's class InheritedDomain: only what the library code here calls.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreInheritedDomain;

public class InheritedDomain extends Domain {
  private final CoreInheritedDomain mInternal;

  protected InheritedDomain(CoreInheritedDomain internal) {
    mInternal = internal;
  }

  public static InheritedDomain createFromInternal(CoreInheritedDomain internal) {
    return new InheritedDomain(internal);
  }

  public CoreInheritedDomain getInternal() {
    return mInternal;
  }
}
