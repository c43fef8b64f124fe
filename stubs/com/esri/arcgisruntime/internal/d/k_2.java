// Stand-in for the mapping SDK's request body type k_2: a() repeatable, a(out) writes the body,
// b() streaming, c() length (-1 unknown), d() content type, e() content encoding, f() content, g() chunked.
package com.esri.arcgisruntime.internal.d;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface k_2 {
  boolean a();

  void a(OutputStream outputStream) throws IOException;

  boolean b();

  long c();

  e_2 d();

  e_2 e();

  InputStream f();

  boolean g();
}
