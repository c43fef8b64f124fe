// Stand-in for the mapping SDK's enum CoreUTurnPolicy: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreUTurnPolicy {
  NOTALLOWED, ALLOWEDATDEADENDS, ALLOWEDATINTERSECTIONS, ALLOWEDATDEADENDSANDINTERSECTIONS
}
