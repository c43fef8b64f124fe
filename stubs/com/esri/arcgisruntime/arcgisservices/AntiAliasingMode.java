// Stand-in for the mapping SDK's enum AntiAliasingMode: only what the library code here calls.
package com.esri.arcgisruntime.arcgisservices;

public enum AntiAliasingMode {
  BEST, FAST, FASTEST, NONE, NORMAL
}
