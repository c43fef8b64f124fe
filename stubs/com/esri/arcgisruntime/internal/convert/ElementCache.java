// Stand-in for the mapping SDK's class ElementCache. The stand-in keeps no native handles, so the
// only element it can give back for an object is the object itself when that is an element already.
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreValueType;

final class ElementCache {
  private ElementCache() {
  }

  static CoreElement getElement(Object object) {
    return object instanceof CoreElement ? (CoreElement) object : null;
  }

  static CoreElement getElement(Object object, CoreValueType coreValueType) {
    CoreElement element = getElement(object);
    return element != null && element.getType() == coreValueType ? element : null;
  }

  static Object getObject(CoreElement element) {
    return null;
  }
}
