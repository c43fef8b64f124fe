// Stand-in for the mapping SDK's class Attributes: only what the library code here calls.
package com.esri.arcgisruntime.mapping.view;

public class Attributes {
}
