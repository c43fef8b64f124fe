// Stand-in for the mapping SDK's enum CorePreplannedUpdateMode: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CorePreplannedUpdateMode {
  NOUPDATES, SYNCWITHFEATURESERVICES, DOWNLOADSCHEDULEDUPDATES
}
