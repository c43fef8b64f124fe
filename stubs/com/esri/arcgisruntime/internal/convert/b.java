// Stand-in for the mapping SDK's converter b: NMEA fix and accuracy types to and from their Core
// enums (the constants have the same names).
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.jni.CoreNMEAAccuracyType;
import com.esri.arcgisruntime.internal.jni.CoreNMEAFixType;
import com.esri.arcgisruntime.location.NmeaDataSource.Location.AccuracyType;
import com.esri.arcgisruntime.location.NmeaDataSource.Location.FixType;

public final class b {
  private b() {
  }

  public static CoreNMEAFixType a(FixType fixType) {
    return CoreNMEAFixType.valueOf(fixType.name());
  }

  public static FixType a(CoreNMEAFixType coreFixType) {
    return FixType.valueOf(coreFixType.name());
  }

  public static CoreNMEAAccuracyType a(AccuracyType accuracyType) {
    return CoreNMEAAccuracyType.valueOf(accuracyType.name());
  }

  public static AccuracyType a(CoreNMEAAccuracyType coreAccuracyType) {
    return AccuracyType.valueOf(coreAccuracyType.name());
  }
}
