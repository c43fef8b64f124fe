// Stand-in for the mapping SDK's enum CoreKMLRefreshMode: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreKMLRefreshMode {
  ONCHANGE, ONEXPIRE, ONINTERVAL
}
