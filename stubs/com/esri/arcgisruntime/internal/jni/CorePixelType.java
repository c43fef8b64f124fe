// Stand-in for the mapping SDK's enum CorePixelType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CorePixelType {
  F32, F64, S8, S16, S32, U1, U2, U4, U8, U16, U32, UNKNOWN
}
