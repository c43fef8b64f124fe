// Stand-in for the mapping SDK's class CodedValueDomain: only what the library code here calls.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreCodedValueDomain;

public class CodedValueDomain extends Domain {
  private final CoreCodedValueDomain mInternal;

  protected CodedValueDomain(CoreCodedValueDomain internal) {
    mInternal = internal;
  }

  public static CodedValueDomain createFromInternal(CoreCodedValueDomain internal) {
    return new CodedValueDomain(internal);
  }

  public CoreCodedValueDomain getInternal() {
    return mInternal;
  }
}
