// Stand-in for the mapping SDK's enum CorePreplannedScheduledUpdatesOption: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CorePreplannedScheduledUpdatesOption {
  NOUPDATES, DOWNLOADALLUPDATES
}
