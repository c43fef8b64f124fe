// Stand-in for the mapping SDK's enum DirectionMessageType: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum DirectionMessageType {
  LENGTH, TIME, SUMMARY, TIME_WINDOW, VIOLATION_TIME, WAIT_TIME, SERVICE_TIME, ESTIMATED_ARRIVAL_TIME, CUMULATIVE_LENGTH, STREET_NAME, ALTERNATIVE_NAME, BRANCH, TOWARD, CROSS_STREET, EXIT
}
