// Stand-in for the mapping SDK's interface MapScaleChangedListener: told when a MapView's scale changes.
package com.esri.arcgisruntime.mapping.view;

public interface MapScaleChangedListener {
  void mapScaleChanged(MapScaleChangedEvent event);
}
