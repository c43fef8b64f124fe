// Stand-in for the mapping SDK's class UsngGrid: only what the library code here calls.
package com.esri.arcgisruntime.mapping.view;

public class UsngGrid {

  public enum LabelUnit {
    KILOMETERS_METERS, METERS
  }
}
