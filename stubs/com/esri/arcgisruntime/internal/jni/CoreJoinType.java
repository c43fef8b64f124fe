// Stand-in for the mapping SDK's enum CoreJoinType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreJoinType {
  INNERJOIN, LEFTOUTERJOIN
}
