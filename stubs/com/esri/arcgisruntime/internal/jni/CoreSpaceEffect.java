// Stand-in for the mapping SDK's enum CoreSpaceEffect: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreSpaceEffect {
  TRANSPARENT, STARS
}
