// Stand-in for the mapping SDK's class SublayerSource: only what the library code here calls.
package com.esri.arcgisruntime.layers;

public class SublayerSource {
}
