// Stand-in for the mapping SDK's enum LayerViewStatus: only what the library code here calls.
package com.esri.arcgisruntime.mapping.view;

public enum LayerViewStatus {
  ACTIVE, ERROR, LOADING, NOT_VISIBLE, OUT_OF_SCALE
}
