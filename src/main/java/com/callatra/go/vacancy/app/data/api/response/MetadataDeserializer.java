/*
 * Gson deserializer that builds a MetadataResponse from the odata.metadata string of a JSON object
 * and ignores every other property.
 */
package com.callatra.go.vacancy.app.data.api.response;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class MetadataDeserializer implements JsonDeserializer<MetadataResponse> {

    @Override
    public MetadataResponse deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        // Throws if the element is not a JSON object or the key is absent, because get then yields
        // null.
        final String metadata = json.getAsJsonObject().get("odata.metadata").getAsString();
        return new MetadataResponse(metadata);
    }
}
