// Stand-in for the mapping SDK's class CoreRequestAttachment: a file to send with a request.
package com.esri.arcgisruntime.internal.jni;

public class CoreRequestAttachment {
  private final String mName;
  private final String mContentType;
  private final String mFileName;
  private final byte[] mData;

  public CoreRequestAttachment(String name, String contentType, String fileName, byte[] data) {
    mName = name;
    mContentType = contentType;
    mFileName = fileName;
    mData = data;
  }

  public String getName() {
    return mName;
  }

  public String getContentType() {
    return mContentType;
  }

  public String getFileName() {
    return mFileName;
  }

  public byte[] getData() {
    return mData;
  }
}
