// Stand-in for the mapping SDK's form field class m: keeps the name and value it is given.
package com.esri.arcgisruntime.internal.d.k;

import com.esri.arcgisruntime.internal.d.y_2;

public class m implements y_2 {
  private final String mName;
  private final String mValue;

  public m(String name, String value) {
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
