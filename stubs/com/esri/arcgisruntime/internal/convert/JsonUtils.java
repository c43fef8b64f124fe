// Stand-in for the mapping SDK's class JsonUtils: OAuth JSON into classes with Gson. A field mAccessToken reads
// the JSON key access_token; a JSON "error" object is thrown as an IOException.
package com.esri.arcgisruntime.internal.convert;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import java.io.IOException;

public final class JsonUtils {
  private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(
      field -> field.getName().replaceFirst("^m(?=[A-Z])", "").replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase()).create();

  private JsonUtils() {
  }

  public static <T> T fromJson(String json, Class<T> type) throws IOException {
    try {
      JsonElement element = JsonParser.parseString(json);
      if (element.isJsonObject() && element.getAsJsonObject().has("error")) {
        throw new IOException(element.getAsJsonObject().get("error").toString());
      }
      return GSON.fromJson(element, type);
    } catch (JsonParseException e) {
      throw new IOException(e);
    }
  }
}
