// Stand-in for the mapping SDK's class VectorConverter: core arrays to Java lists.
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class VectorConverter {
  private VectorConverter() {
  }

  public static <E> List<E> toList(CoreArray array) {
    List<E> list = new ArrayList<>();
    for (long i = 0; i < array.getSize(); i++) {
      list.add(ObjectConverter.<E>toObject(array.get(i)));
    }
    return list;
  }

  public static List<String> toList(String[] strings) {
    return new ArrayList<>(Arrays.asList(strings));
  }
}
