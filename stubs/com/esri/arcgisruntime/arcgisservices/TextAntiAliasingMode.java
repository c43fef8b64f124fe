// Stand-in for the mapping SDK's enum TextAntiAliasingMode: only what the library code here calls.
package com.esri.arcgisruntime.arcgisservices;

public enum TextAntiAliasingMode {
  NONE, NORMAL, FORCE
}
