package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

// Stand-in for the suspend block of StateHolder.fetchRemoteData: one HTTP request (method = options,
// default GET, or POST with a body); the result is a boxed kotlin.Result of the response text.
public final class FetchBlock extends o03 implements iu0<Object, Object, Object> {
    public final StateHolder holder;
    public final Map<?, ?> headers;
    public final Map<?, ?> query;
    public final String method;
    public final String contentType;
    public final String endpoint;
    public final String body;

    public FetchBlock(StateHolder holder, Map<?, ?> headers, Map<?, ?> query, String method, String contentType,
            String endpoint, String body, v40 continuation) {
        super(2, continuation);
        this.holder = holder;
        this.headers = headers;
        this.query = query;
        this.method = method;
        this.contentType = contentType;
        this.endpoint = endpoint;
        this.body = body;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return ((FetchBlock) o((v40) continuation, scope)).s(kotlin.Unit.INSTANCE);
    }

    @Override
    public v40 o(v40 continuation, Object value) {
        return new FetchBlock(holder, headers, query, method, contentType, endpoint, body, continuation);
    }

    @Override
    public Object s(Object result) {
        hp0.S(result);
        try {
            StringBuilder url = new StringBuilder(endpoint);
            if (query != null) {
                char separator = endpoint.contains("?") ? '&' : '?';
                for (Map.Entry<?, ?> entry : query.entrySet()) {
                    url.append(separator).append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8"))
                            .append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                    separator = '&';
                }
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setRequestMethod(method != null ? method : body != null ? "POST" : "GET");
            if (headers != null) {
                for (Map.Entry<?, ?> entry : headers.entrySet()) {
                    connection.setRequestProperty(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
            if (contentType != null) {
                connection.setRequestProperty("Content-Type", contentType);
            }
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // getInputStream throws for 4xx/5xx answers, which become a failure.
            try (InputStream in = connection.getInputStream()) {
                return new ResultWrapper(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return new ResultWrapper(kotlin.ResultKt.createFailure(e));
        }
    }
}
