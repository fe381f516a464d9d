/*
 * Builds converters that turn objects into JSON request bodies and turn JSON response bodies back
 * into objects of a requested type, using the JsonCodec functions. The factory holds one
 * JsonSettings in its public config field. Both inner converters read that field on every call, so
 * replacing or changing it affects later conversions. Each codec failure is rethrown as an
 * IOException that keeps the original exception as its cause.
 */
package app.json;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.TimeZone;

import jsonconfig.JsonSettings;
import jsoncore.JsonCodec;
import jsonparse.ParserDefaults;

import rest.BodyConverter;
import rest.RestClient;

import web.ContentType;
import web.IncomingBody;
import web.OutgoingBody;

public final class JsonConverterFactory extends BodyConverter.Provider {
    /**
     * Set once in the static block. It is null if parsing the media type string throws
     * IllegalArgumentException.
     */
    public static final ContentType MEDIA_TYPE;
    public JsonSettings config;

    public static JsonConverterFactory create() {
        return new JsonConverterFactory(new JsonSettings());
    }

    public JsonConverterFactory(JsonSettings settings) {
        // Reading these statics loads the JSON classes before first use.
        String[] names = ParserDefaults.DEFAULT_NAMES;
        TimeZone timeZone = JsonCodec.DEFAULT_TIME_ZONE;
        this.config = settings;
    }

    @Override
    public final BodyConverter forRequest(Type type) {
        // The type argument is not used, so one converter serializes any value.
        return new RequestBodyConverter<>();
    }

    @Override
    public final BodyConverter<IncomingBody, Object> forResponse(Type type, Annotation[] annotationArr, RestClient restClient) {
        // Only the target type is kept. The annotations and the client are ignored.
        return new ResponseBodyConverter<>(type);
    }

    public final class RequestBodyConverter<T> implements BodyConverter {
        @Override
        public final Object convert(Object value) throws IOException {
            try {
                // Read through the outer instance on each call rather than captured when the
                // converter is built.
                JsonSettings settings = JsonConverterFactory.this.config;
                return OutgoingBody.create(MEDIA_TYPE, JsonCodec.toBytes(settings.encoding, value, settings.writeConfig, settings.writeFilters, JsonCodec.DEFAULT_GENERATE_FEATURES, settings.writeFeatures));
            } catch (Exception e) {
                throw new IOException("Could not write JSON: " + e.getMessage(), e);
            }
        }
    }

    public final class ResponseBodyConverter<T> implements BodyConverter {
        public Type type;

        public ResponseBodyConverter(Type type2) {
            this.type = type2;
        }

        @Override
        public final Object convert(Object obj) throws IOException {
            IncomingBody body = (IncomingBody) obj;
            try {
                // Reads the whole body into memory before parsing.
                byte[] bytes = body.bytes();
                JsonSettings settings = JsonConverterFactory.this.config;
                return JsonCodec.parse(bytes, settings.encoding, this.type, settings.readConfig, JsonCodec.DEFAULT_PARSER_FEATURES, settings.readFeatures);
            } catch (Exception e) {
                throw new IOException("JSON parse error: " + e.getMessage(), e);
            } finally {
                // Runs after success and after failure, so the body is closed on every convert
                // call whatever parse does.
                body.close();
            }
        }
    }

    static {
        ContentType contentType = null;
        try {
            contentType = ContentType.parse("application/json; charset=UTF-8");
        } catch (IllegalArgumentException unused) {
        }
        MEDIA_TYPE = contentType;
    }
}
