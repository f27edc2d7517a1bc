package io.velbetia.gamechanger;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The stand-in server's answers, read as the app's data services read them, for building the extras the app sends. */
public final class ServerData {

    /** The response under {@code path} (e.g. "streamamg/all"), parsed whole, or its "body" (JSON text or value) when it has one. */
    public static <T> T get(String path, Type type) {
        try (Reader in = new InputStreamReader(new URL("http://127.0.0.1:18080/" + path).openStream(), StandardCharsets.UTF_8)) {
            JsonObject response = JsonParser.parseReader(in).getAsJsonObject();
            JsonElement body = response.has("body") ? response.get("body") : response;
            return new Gson().fromJson(body.isJsonPrimitive() ? JsonParser.parseString(body.getAsString()) : body, type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
