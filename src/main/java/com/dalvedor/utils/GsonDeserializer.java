/*
 * Turns JSON text into model objects using a Gson instance that has custom readers for four
 * temporal types and for String. deSerialize first unwraps an outer object keyed by the target
 * class's simple name, then hands the inner JSON to that Gson instance. Gson calls the nested
 * readers whenever it meets a value of one of the registered types. Each object builds its Gson
 * instance once, in the constructor, and never changes it afterwards.
 */
package com.dalvedor.utils;

import com.amplifyframework.core.model.temporal.Temporal;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class GsonDeserializer {
    private final Gson gson;

    public GsonDeserializer() {
        // Each registration binds one exact type; the date, time and date-time readers take the
        // JSON value as text, while the timestamp reader takes a number.
        gson =
                new GsonBuilder()
                        .registerTypeAdapter(Temporal.Date.class, new TemporalDateDeserializer())
                        .registerTypeAdapter(Temporal.Time.class, new TemporalTimeDeserializer())
                        .registerTypeAdapter(
                                Temporal.Timestamp.class, new TemporalTimestampDeserializer())
                        .registerTypeAdapter(
                                Temporal.DateTime.class, new TemporalDateTimeDeserializer())
                        .registerTypeAdapter(String.class, new StringDeserializer())
                        .create();
    }


    /**
     * For a class whose simple name is Weather and the input {"Weather":{"city":"x"}}, the inner
     * text {"city":"x"} is what Gson parses. The return type is Object, so callers must cast the
     * result.
     */
    public <T> Object deSerialize(String serializedData, Class<T> Klass) {
        String modelJson = "";
        try {
            JSONObject wrapper = new JSONObject(serializedData);
            modelJson = wrapper.get(Klass.getSimpleName()).toString();
        } catch (JSONException e) {
            System.out.println("DESERIAL" + e);
        }
        return gson.fromJson(modelJson, Klass);
    }



    private static final class TemporalDateDeserializer
            implements JsonDeserializer<Temporal.Date> {
        @Override
        public Temporal.Date deserialize(
                JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            return new Temporal.Date(json.getAsString());
        }
    }

    private static final class TemporalTimeDeserializer
            implements JsonDeserializer<Temporal.Time> {
        @Override
        public Temporal.Time deserialize(
                JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            return new Temporal.Time(json.getAsString());
        }
    }

    private static final class TemporalDateTimeDeserializer
            implements JsonDeserializer<Temporal.DateTime> {
        @Override
        public Temporal.DateTime deserialize(
                JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            return new Temporal.DateTime(json.getAsString());
        }
    }

    private static final class TemporalTimestampDeserializer
            implements JsonDeserializer<Temporal.Timestamp> {
        @Override
        public Temporal.Timestamp deserialize(
                JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // The number is read as a count of seconds, so a JSON value of 60 yields a Timestamp
            // of 60 seconds.
            return new Temporal.Timestamp(json.getAsLong(), TimeUnit.SECONDS);
        }
    }

    private static final class StringDeserializer implements JsonDeserializer<String> {
        @Override
        public String deserialize(
                JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // Primitives come back as their text, so the number 5 becomes "5"; a nested object is
            // kept as its raw JSON text instead of failing, and any other element, such as an
            // array, reaches the exception.
            if (json.isJsonPrimitive()) {
                return json.getAsJsonPrimitive().getAsString();
            } else if (json.isJsonObject()) {
                return json.toString();
            }
            throw new JsonParseException("Failed to parse String from " + json);
        }
    }

    // Any two instances of this class are equal; they hold no distinguishing state.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to a plain GsonDeserializer.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        return true;
    }

    // Consistent with equals: every instance shares the same hash code.
    @Override
    public int hashCode() {
        return 0;
    }
}
