// Stand-in for the mapping SDK's enum CoreDrawStatus: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreDrawStatus {
  IN_PROGRESS, COMPLETED
}
