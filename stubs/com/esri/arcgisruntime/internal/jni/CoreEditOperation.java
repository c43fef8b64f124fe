// Stand-in for the mapping SDK's enum CoreEditOperation: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreEditOperation {
  ADD, DELETE, UPDATE, UNKNOWN
}
