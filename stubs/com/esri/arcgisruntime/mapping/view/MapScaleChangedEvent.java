// Stand-in for the mapping SDK's class MapScaleChangedEvent: names the MapView whose scale changed.
package com.esri.arcgisruntime.mapping.view;

import java.util.EventObject;

public class MapScaleChangedEvent extends EventObject {
  public MapScaleChangedEvent(MapView source) {
    super(source);
  }

  @Override
  public MapView getSource() {
    return (MapView) super.getSource();
  }
}
