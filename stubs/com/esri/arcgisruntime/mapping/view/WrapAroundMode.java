// Stand-in for the mapping SDK's enum WrapAroundMode: only what the library code here calls.
package com.esri.arcgisruntime.mapping.view;

public enum WrapAroundMode {
  DISABLED, ENABLE_WHEN_SUPPORTED
}
