// Stand-in for the mapping SDK's Core enum of NMEA fix types (in GGA quality order).
package com.esri.arcgisruntime.internal.jni;

public enum CoreNMEAFixType {
  INVALID, STANDARD, DGPS, PPS, RTK, FRTK, ESTIMATED, MANUAL, SIMULATION
}
