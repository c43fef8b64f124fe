// Stand-in for the mapping SDK's enum DrawStatus: only what the library code here calls.
package com.esri.arcgisruntime.mapping.view;

public enum DrawStatus {
  IN_PROGRESS, COMPLETED
}
