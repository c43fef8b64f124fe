// Stand-in for the mapping SDK's interface SpatialReferenceChangedListener.
package com.esri.arcgisruntime.mapping.view;

public interface SpatialReferenceChangedListener {
  void spatialReferenceChanged(SpatialReferenceChangedEvent spatialReferenceChangedEvent);
}
