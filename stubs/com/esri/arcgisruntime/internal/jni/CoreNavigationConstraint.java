// Stand-in for the mapping SDK's enum CoreNavigationConstraint: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreNavigationConstraint {
  NONE, STAYABOVE
}
