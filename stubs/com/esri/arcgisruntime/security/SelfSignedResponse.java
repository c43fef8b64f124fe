// Stand-in for the mapping SDK's class SelfSignedResponse: whether to trust a self-signed host, and remember it.
package com.esri.arcgisruntime.security;

public class SelfSignedResponse {
  private final boolean mTrust;
  private final boolean mRemember;

  public SelfSignedResponse(boolean trust, boolean remember) {
    mTrust = trust;
    mRemember = remember;
  }

  public boolean isTrust() {
    return mTrust;
  }

  public boolean isRemember() {
    return mRemember;
  }
}
