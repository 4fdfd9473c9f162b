package a.a.a.b;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class QueryParameters {

    /**
     * The query parameters of the uri, name to value; a repeated name keeps its first value.
     */
    public static Map<String, String> fromUri(Uri uri) {
        Map<String, String> parameters = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            parameters.put(name, uri.getQueryParameter(name));
        }
        return parameters;
    }
}
