// Stand-in for the mapping SDK's class RGBRenderer: only what the library code here calls.
package com.esri.arcgisruntime.raster;

public class RGBRenderer {

  public enum PansharpenType {
    NONE, IHS, BROVEY, MEAN, ESRI, GRAM_SCHMIDT
  }
}
