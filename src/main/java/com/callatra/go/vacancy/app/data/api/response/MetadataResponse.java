/*
 * Holds the odata.metadata string that MetadataDeserializer pulls out of a JSON response.
 */
package com.callatra.go.vacancy.app.data.api.response;

public class MetadataResponse {

    public final String metadata;

    public MetadataResponse(final String metadata) {
        this.metadata = metadata;
    }
}
