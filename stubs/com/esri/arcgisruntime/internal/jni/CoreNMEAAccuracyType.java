// Stand-in for the mapping SDK's Core enum naming the NMEA sentence a location's accuracy comes from.
package com.esri.arcgisruntime.internal.jni;

public enum CoreNMEAAccuracyType {
  GST, GSA, GGA
}
