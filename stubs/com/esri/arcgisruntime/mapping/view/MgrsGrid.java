// Stand-in for the mapping SDK's class MgrsGrid: only what the library code here calls.
package com.esri.arcgisruntime.mapping.view;

public class MgrsGrid {

  public enum LabelUnit {
    KILOMETERS_METERS, METERS
  }
}
