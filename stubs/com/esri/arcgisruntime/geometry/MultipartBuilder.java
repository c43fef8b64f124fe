// Stand-in for the mapping SDK's class MultipartBuilder: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

public class MultipartBuilder extends GeometryBuilder {
}
