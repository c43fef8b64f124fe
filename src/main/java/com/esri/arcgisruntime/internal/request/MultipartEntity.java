package com.esri.arcgisruntime.internal.request;

import com.esri.arcgisruntime.internal.d.e_2;
import com.esri.arcgisruntime.internal.d.k.b;
import com.esri.arcgisruntime.internal.d.k_2;
import com.esri.arcgisruntime.internal.d.y_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * MultipartEntity is responsible for encoding form parameters; it supports file content through any
 * number of file parts.
 */
public final class MultipartEntity implements k_2 {

  /**
   * This boundary is written between parts and announced in the Content-Type header, so both must
   * use this same constant.
   */
  public static final String BOUNDARY = "boundary_AaB03x";
  public static final byte[] DASHDASH = "--".getBytes();
  public static final byte[] CRLF = "\r\n".getBytes();

  public static final String FILE_HDR_LINE = "Content-Disposition: form-data; name=\"%s\"; "
      + "filename=\"%s\"\r\n";
  public static final String PARAM_HDR_LINE = "Content-Disposition: form-data; name=\"%s\"\r\n";
  public static final String CONTENT_TYPE_LINE = "Content-Type: %s\r\n";

  public final List<y_2> mParams;
  public final List<FilePart> mFileParts = new ArrayList<>();

  /**
   * Creates a MultipartEntity with the specified parameters.
   *
   * @param params Parameter values for entity.
   */
  public MultipartEntity(List<y_2> params) {
    mParams = params;
  }

  // the multipart content type header
  @Override
  public e_2 d() {
    // This boundary must match the one writeBoundaryLine writes, or the server cannot split the
    // parts.
    return new b("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
  }

  @Override
  public InputStream f() {
    // The body exists only as a write into an OutputStream, through a(OutputStream).
    throw new UnsupportedOperationException("This entity cannot be represented as an InputStream");
  }

  // writes all parts to the stream and closes it
  @Override
  public void a(OutputStream outputStream) throws IOException {
    // First start with parameters
    for (y_2 param : mParams) {
      // Each part is written as a boundary line, a header line, a blank CRLF that ends the
      // headers, the value, then a CRLF. With one parameter and no files the body is
      // "--boundary_AaB03x\r\n", the header line, "\r\n", the value,
      // "\r\n--boundary_AaB03x--\r\n".
      writeBoundaryLine(outputStream);
      outputStream.write(String.format(PARAM_HDR_LINE, param.d()).getBytes());
      outputStream.write(CRLF);
      outputStream.write(param.e().getBytes());
      outputStream.write(CRLF);
    }

    // Now any and all file parts
    for (FilePart filePart : mFileParts) {
      // File parts always come after all parameters, in the order addFilePart was called.
      writeBoundaryLine(outputStream);
      outputStream.write(String.format(FILE_HDR_LINE, filePart.getName(), filePart.getFilename())
          .getBytes());
      // A null content type leaves out the line entirely, so the text "null" is never written.
      if (filePart.getContentType() != null) {
        outputStream.write(String.format(CONTENT_TYPE_LINE, filePart.getContentType()).getBytes());
      }
      // This blank line separates the part headers from the data and must stay.
      outputStream.write(CRLF);
      outputStream.write(filePart.getData());
      outputStream.write(CRLF);
    }

    // All done; write the closing boundary
    writeClosingBoundary(outputStream);

    outputStream.flush();
    // The caller's stream is closed here, so nothing can be written to it afterwards.
    outputStream.close();
  }

  /**
   * Adds a file part to this entity.
   *
   * @param name Name of the file part.
   * @param contentType ContentType of the file part; e.g., <code>image/jpg</code>.
   * @param filename Remote filename for the file part.
   * @param data Binary contents of the file part.
   */
  public void addFilePart(String name, String contentType, String filename, byte[] data) {
    // The data array is kept by reference. Changes made to it before writing show up in the body.
    mFileParts.add(new FilePart(name, contentType, filename, data));
  }

  private void writeBoundaryLine(OutputStream outputStream) throws IOException {
    // --BOUNDARY\r\n
    outputStream.write(DASHDASH);
    outputStream.write(BOUNDARY.getBytes());
    outputStream.write(CRLF);
  }

  private void writeClosingBoundary(OutputStream outputStream) throws IOException {
    // --BOUNDARY--\r\n
    outputStream.write(DASHDASH);
    outputStream.write(BOUNDARY.getBytes());
    // The trailing "--" after the boundary marks the end of the whole body.
    outputStream.write(DASHDASH);
    outputStream.write(CRLF);
  }

  @Override
  public boolean a() {
    return true;
  }

  /**
   * The size is not computed ahead of writing, so the length is reported as unknown.
   */
  @Override
  public long c() {
    // -1 indicates unknown
    return -1;
  }

  @Override
  public boolean b() {
    return true;
  }

  @Override
  public e_2 e() {
    return null;
  }

  @Override
  public boolean g() {
    return false;
  }

  public static final class FilePart {

    public final String mName;
    public final String mContentType;
    public final String mFilename;
    public final byte[] mData;

    public FilePart(String name, String contentType, String filename, byte[] data) {
      mName = name;
      mContentType = contentType;
      mFilename = filename;
      mData = data;
    }

    public String getName() {
      return mName;
    }

    public String getContentType() {
      return mContentType;
    }

    public String getFilename() {
      return mFilename;
    }

    public byte[] getData() {
      return mData;
    }
  }
}
