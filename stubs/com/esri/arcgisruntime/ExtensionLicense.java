// Stand-in for the mapping SDK's class ExtensionLicense: only what the library code here calls.
package com.esri.arcgisruntime;

public class ExtensionLicense {
  private final Object mInternal;

  protected ExtensionLicense(Object internal) {
    mInternal = internal;
  }

  public static ExtensionLicense createFromInternal(Object internal) {
    return new ExtensionLicense(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
