// Stand-in for the mapping SDK's class JsonParser: portal JSON into the response classes with Gson. A field
// mNextStart reads the JSON key nextStart; a JSON "error" object is thrown as an IOException.
package com.esri.arcgisruntime.internal.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import java.io.IOException;

public final class JsonParser {
  private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(
      field -> field.getName().matches("m[A-Z].*")
          ? Character.toLowerCase(field.getName().charAt(1)) + field.getName().substring(2) : field.getName()).create();

  private JsonParser() {
  }

  public static <T> T parse(String json, Class<T> type) throws IOException {
    try {
      JsonElement element = com.google.gson.JsonParser.parseString(json);
      if (element.isJsonObject() && element.getAsJsonObject().has("error")) {
        throw new IOException(element.getAsJsonObject().get("error").toString());
      }
      return GSON.fromJson(element, type);
    } catch (JsonParseException e) {
      throw new IOException(e);
    }
  }
}
