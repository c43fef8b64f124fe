// Stand-in for the mapping SDK's converter a: satellite infos to the Core list a location keeps.
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.jni.CoreNMEASatelliteInfo;
import com.esri.arcgisruntime.location.NmeaDataSource.Location.SatelliteInfo;
import java.util.ArrayList;
import java.util.List;

public final class a {
  private a() {
  }

  public static List<CoreNMEASatelliteInfo> a(Iterable<SatelliteInfo> satellites) {
    List<CoreNMEASatelliteInfo> coreSatellites = new ArrayList<>();
    for (SatelliteInfo satellite : satellites) {
      coreSatellites.add(satellite.getInternal());
    }
    return coreSatellites;
  }
}
