// Stand-in for the mapping SDK's enum CoreCurbApproach: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreCurbApproach {
  EITHERSIDE, LEFTSIDE, RIGHTSIDE, NOUTURN, UNKNOWN
}
