// Stand-in for the mapping SDK's class StringParam: a named text parameter.
package com.esri.arcgisruntime.internal.param.basic;

import com.esri.arcgisruntime.internal.param.Param;

public class StringParam implements Param {
  private final String mName;
  private final String mValue;

  public StringParam(String name, String value) {
    mName = name;
    mValue = value;
  }

  @Override
  public String d() {
    return mName;
  }

  @Override
  public String e() {
    return mValue;
  }
}
