// Stand-in for the mapping SDK's converter af: a location's Core satellite list to SatelliteInfo objects.
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.jni.CoreNMEASatelliteInfo;
import com.esri.arcgisruntime.location.NmeaDataSource.Location.SatelliteInfo;
import java.util.ArrayList;
import java.util.List;

public final class af {
  private af() {
  }

  public static List<SatelliteInfo> a(List<CoreNMEASatelliteInfo> coreSatellites) {
    List<SatelliteInfo> satellites = new ArrayList<>();
    for (CoreNMEASatelliteInfo coreSatellite : coreSatellites) {
      satellites.add(SatelliteInfo.createFromInternal(coreSatellite));
    }
    return satellites;
  }
}
