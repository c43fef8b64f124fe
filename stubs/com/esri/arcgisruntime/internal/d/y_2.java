// Stand-in for the mapping SDK's form field type y_2: d() is the name, e() the value.
package com.esri.arcgisruntime.internal.d;

public interface y_2 {
  String d();

  String e();
}
