// Stand-in for the mapping SDK's enum CoreStartTimeUsage: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreStartTimeUsage {
  DEPARTURETIME, ARRIVALTIME
}
