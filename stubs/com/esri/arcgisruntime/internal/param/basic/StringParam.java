// Stand-in for the mapping SDK's class StringParam: a named text parameter, the same as the form field m.
package com.esri.arcgisruntime.internal.param.basic;

import com.esri.arcgisruntime.internal.d.k.m;
import com.esri.arcgisruntime.internal.param.Param;

public class StringParam extends m implements Param {
  public StringParam(String name, String value) {
    super(name, value);
  }
}
