// Stand-in for the mapping SDK's HTTP header type e_2: a name and a value.
package com.esri.arcgisruntime.internal.d;

public interface e_2 {
  String getName();

  String getValue();
}
