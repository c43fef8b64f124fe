// Stand-in for the mapping SDK's interface FeatureSet: only what the library code here calls.
package com.esri.arcgisruntime.data;

public interface FeatureSet {
}
