// Stand-in for the mapping SDK's byte-array request body d.
package com.esri.arcgisruntime.internal.d.g;

import com.esri.arcgisruntime.internal.d.e_2;
import com.esri.arcgisruntime.internal.d.k_2;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class d implements k_2 {
  private final byte[] mBytes;

  public d(byte[] bytes) {
    mBytes = bytes;
  }

  @Override
  public boolean a() {
    return true;
  }

  @Override
  public void a(OutputStream outputStream) throws IOException {
    outputStream.write(mBytes);
    outputStream.flush();
  }

  @Override
  public boolean b() {
    return false;
  }

  @Override
  public long c() {
    return mBytes.length;
  }

  @Override
  public e_2 d() {
    return null;
  }

  @Override
  public e_2 e() {
    return null;
  }

  @Override
  public InputStream f() {
    return new ByteArrayInputStream(mBytes);
  }

  @Override
  public boolean g() {
    return false;
  }
}
