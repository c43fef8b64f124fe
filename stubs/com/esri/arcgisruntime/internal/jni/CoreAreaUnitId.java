// Stand-in for the mapping SDK's enum CoreAreaUnitId: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreAreaUnitId {
  HECTARES, ACRES, SQUAREMETERS, SQUAREFEET, SQUAREKILOMETERS, SQUAREMILES, SQUAREYARDS, SQUAREDECIMETERS, SQUARECENTIMETERS, SQUAREMILLIMETERS, OTHER
}
