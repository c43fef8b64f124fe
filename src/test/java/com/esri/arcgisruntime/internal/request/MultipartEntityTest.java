package com.esri.arcgisruntime.internal.request;

import static org.junit.Assert.assertEquals;

import com.esri.arcgisruntime.internal.d.k.m;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public class MultipartEntityTest {

  @Test
  public void bodyIsWrittenByteForByte() throws Exception {
    MultipartEntity entity = new MultipartEntity(Arrays.asList(new m("f", "json"), new m("title", "Route")));
    entity.addFilePart("file", "image/png", "a.png", new byte[] {1, 2});
    entity.addFilePart("text", null, "b.txt", "hi".getBytes(StandardCharsets.US_ASCII));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    entity.a(out);

    String b = "--boundary_AaB03x\r\n";
    String expected = b + "Content-Disposition: form-data; name=\"f\"\r\n\r\njson\r\n"
        + b + "Content-Disposition: form-data; name=\"title\"\r\n\r\nRoute\r\n"
        + b + "Content-Disposition: form-data; name=\"file\"; filename=\"a.png\"\r\nContent-Type: image/png\r\n\r\n\u0001\u0002\r\n"
        + b + "Content-Disposition: form-data; name=\"text\"; filename=\"b.txt\"\r\n\r\nhi\r\n"
        + "--boundary_AaB03x--\r\n";
    assertEquals(expected, new String(out.toByteArray(), StandardCharsets.ISO_8859_1));
    assertEquals("multipart/form-data; boundary=boundary_AaB03x", entity.d().getValue());
  }
}
