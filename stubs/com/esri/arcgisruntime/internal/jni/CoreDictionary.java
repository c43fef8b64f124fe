// Stand-in for the mapping SDK's class CoreDictionary: element keys to element values, in insertion order.
package com.esri.arcgisruntime.internal.jni;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class CoreDictionary {
  private final CoreValueType mKeyType;
  private final CoreValueType mValueType;
  private final Map<CoreElement, CoreElement> mEntries = new LinkedHashMap<>();

  public CoreDictionary(CoreValueType keyType, CoreValueType valueType) {
    mKeyType = keyType;
    mValueType = valueType;
  }

  public CoreValueType getKeyType() {
    return mKeyType;
  }

  public CoreValueType getValueType() {
    return mValueType;
  }

  public CoreArray getKeys() {
    return new CoreArray(new ArrayList<>(mEntries.keySet()));
  }

  public CoreElement get(CoreElement key) {
    return mEntries.get(key);
  }

  public void insert(CoreElement key, CoreElement value) {
    mEntries.put(key, value);
  }

  /**
   * Empty in this stub, while the SDK's CoreDictionary frees its native object on dispose.
   */
  public void dispose() {
  }
}
