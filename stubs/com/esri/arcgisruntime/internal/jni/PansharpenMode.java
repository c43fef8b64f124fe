// Stand-in for the mapping SDK's enum PansharpenMode: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum PansharpenMode {
  NONE, IHS, BROVEY, MEAN, ESRI, GRAMSCHMIDT
}
