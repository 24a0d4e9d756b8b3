/*
 * Stand-in for the bug-reporting library's backend (its licence server and report intake): it
 * reads each request's "method" (from the JSON body, or the multipart field of an issue upload),
 * keeps it with the request's body, and always refuses, as a licence server that knows no key would.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShakeBugBackendServer extends StandInServer {
    private static final Pattern MULTIPART_METHOD = Pattern.compile("name=\"method\"\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n([^\\r\\n]*)");

    private final List<String> methods = new CopyOnWriteArrayList<>();
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    public ShakeBugBackendServer() throws IOException {
    }

    /** The "method" of every request received so far, in order. */
    public List<String> methods() {
        return methods;
    }

    /** The body of every request received so far, in the order of {@link #methods()}. */
    public List<String> bodies() {
        return bodies;
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String body = new String(body(exchange), StandardCharsets.ISO_8859_1);
        String method = "";
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            Matcher m = MULTIPART_METHOD.matcher(body);
            method = m.find() ? m.group(1) : "";
        } else if (!body.isEmpty()) {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject() && json.getAsJsonObject().has("method")) {
                method = json.getAsJsonObject().get("method").getAsString();
            }
        }
        synchronized (this) {
            bodies.add(body);
            methods.add(method);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("code", 401);
        answer.addProperty("msg", "This app key is not registered.");
        send(exchange, 200, "application/json", answer.toString());
    }
}
