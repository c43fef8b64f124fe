// Stand-in for the mapping SDK's class CoreGUID: keeps the GUID text it was made from.
package com.esri.arcgisruntime.internal.jni;

public class CoreGUID {
  private final String mGuid;

  public CoreGUID(String guid) {
    mGuid = guid;
  }

  @Override
  public String toString() {
    return mGuid;
  }

  public void dispose() {
  }
}
