// Stand-in for the mapping SDK's enum SpaceEffect: only what the library code here calls.
package com.esri.arcgisruntime.mapping.view;

public enum SpaceEffect {
  TRANSPARENT, STARS
}
