// Stand-in for the mapping SDK's enum LoadStatus: only what the library code here calls.
package com.esri.arcgisruntime.loadable;

public enum LoadStatus {
  NOT_LOADED, LOADING, LOADED, FAILED_TO_LOAD
}
