// Stand-in for the mapping SDK's class SpatialReferenceChangedEvent.
package com.esri.arcgisruntime.mapping.view;

import java.util.EventObject;

public class SpatialReferenceChangedEvent extends EventObject {
  public SpatialReferenceChangedEvent(Object source) {
    super(source);
  }
}
