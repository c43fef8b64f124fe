// Stand-in for the mapping SDK's class PortalItemContentParameters: the content of an item to add. Only JSON
// text is made here; the add request also reads the file getters, which give null.
package com.esri.arcgisruntime.portal;

import java.io.File;

public class PortalItemContentParameters {
  private final Type mType;
  private final String mText;

  private PortalItemContentParameters(Type type, String text) {
    mType = type;
    mText = text;
  }

  public static PortalItemContentParameters createJsonParameters(String jsonText) {
    return new PortalItemContentParameters(Type.JSON, jsonText);
  }

  public Type getType() {
    return mType;
  }

  public File getFile() {
    return null;
  }

  public String getFileName() {
    return null;
  }

  public String getJsonText() {
    return mText;
  }

  public String getUrl() {
    return mText;
  }

  // the form an item's content is sent in (callers never name this type)
  public enum Type {
    FILE, JSON, URL, SERVICE_URL
  }
}
