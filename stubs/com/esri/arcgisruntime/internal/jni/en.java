// Stand-in for the mapping SDK's callback type en: receives each location a CoreNMEADataSource makes.
package com.esri.arcgisruntime.internal.jni;

public interface en {
  void a(CoreNMEALocation location);
}
