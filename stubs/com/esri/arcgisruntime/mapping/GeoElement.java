// Stand-in for the mapping SDK's interface GeoElement: only what the library code here calls.
package com.esri.arcgisruntime.mapping;

public interface GeoElement {
}
