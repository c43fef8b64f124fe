// Stand-in for the mapping SDK's enum CoreBarrierType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreBarrierType {
  RESTRICTION, COSTADJUSTMENT
}
