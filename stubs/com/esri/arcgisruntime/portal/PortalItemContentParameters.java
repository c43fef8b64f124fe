// Stand-in for the mapping SDK's class PortalItemContentParameters: the content of an item to add, as a
// file, JSON text or a URL.
package com.esri.arcgisruntime.portal;

import java.io.File;

public class PortalItemContentParameters {
  private final Type mType;
  private final File mFile;
  private final String mFileName;
  private final String mText;

  private PortalItemContentParameters(Type type, File file, String fileName, String text) {
    mType = type;
    mFile = file;
    mFileName = fileName;
    mText = text;
  }

  public static PortalItemContentParameters createFileParameters(File file, String fileName) {
    return new PortalItemContentParameters(Type.FILE, file, fileName, null);
  }

  public static PortalItemContentParameters createJsonParameters(String jsonText) {
    return new PortalItemContentParameters(Type.JSON, null, null, jsonText);
  }

  public static PortalItemContentParameters createUrlParameters(String url) {
    return new PortalItemContentParameters(Type.URL, null, null, url);
  }

  public Type getType() {
    return mType;
  }

  public File getFile() {
    return mFile;
  }

  public String getFileName() {
    return mFileName;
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
