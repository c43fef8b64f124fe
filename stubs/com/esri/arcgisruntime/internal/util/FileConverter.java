// Stand-in for the mapping SDK's class FileConverter: a file's bytes.
package com.esri.arcgisruntime.internal.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class FileConverter {
  private FileConverter() {
  }

  public static byte[] toBytes(File file) throws IOException {
    return Files.readAllBytes(file.toPath());
  }
}
