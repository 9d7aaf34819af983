/*
 * Parses JSON text whose top level must be an object and returns the member under key as an object
 * or an array. A missing key gives null, and a top level that is not an object makes Gson throw.
 */
package com.solbedor.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class JsonHelper {
    public JsonHelper()
    {

    }

    public JsonObject getJsonObject(String jsonResponse, String key)
    {
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(jsonResponse).getAsJsonObject().getAsJsonObject(key);
        return jsonObject;
    }

    public JsonArray getJsonArray(String jsonResponse, String key)
    {
        JsonParser parser = new JsonParser();
        JsonArray jsonArray = parser.parse(jsonResponse).getAsJsonObject().getAsJsonArray(key);
        return jsonArray;
    }

}
