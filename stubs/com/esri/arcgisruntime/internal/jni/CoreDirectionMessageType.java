// Stand-in for the mapping SDK's enum CoreDirectionMessageType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreDirectionMessageType {
  LENGTH, TIME, SUMMARY, TIME_WINDOW, VIOLATION_TIME, WAIT_TIME, SERVICE_TIME, ESTIMATED_ARRIVAL_TIME, CUMULATIVE_LENGTH, STREET_NAME, ALTERNATIVE_NAME, BRANCH, TOWARD, CROSS_STREET, EXIT
}
