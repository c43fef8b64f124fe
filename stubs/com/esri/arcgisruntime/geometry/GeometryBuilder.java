// Stand-in for the mapping SDK's class GeometryBuilder: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

public class GeometryBuilder {
}
