// Stand-in for the mapping SDK's enum AtmosphereEffect: only what the library code here calls.
package com.esri.arcgisruntime.mapping.view;

public enum AtmosphereEffect {
  NONE, HORIZON_ONLY, REALISTIC
}
