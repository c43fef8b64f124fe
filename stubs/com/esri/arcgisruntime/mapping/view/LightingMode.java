// Stand-in for the mapping SDK's enum LightingMode: only what the library code here calls.
package com.esri.arcgisruntime.mapping.view;

public enum LightingMode {
  NO_LIGHT, LIGHT, LIGHT_AND_SHADOWS
}
