/*
 * Stand-in for the RTO data API the app calls through Retrofit (com.tw.ellazo.ApiService): the
 * partner authentication that issues a token, the RC and challan look-ups that check it, and the
 * driving-licence look-up with its captcha. Answers come from stubs/data/rto.json.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class RtoApiServer extends StandInServer {
    private static final String CAPTCHA_CHARS = "ABCDEFGHJKLMNPRSTUVWXYZ23456789";

    private final JsonObject data;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public RtoApiServer() throws IOException {
        System.setProperty("java.awt.headless", "true");
        data = JsonParser.parseString(readData("rto.json")).getAsJsonObject();
    }

    /** The code drawn into the last captcha image served for uuid (what a user reads off it). */
    public String captchaShownTo(String uuid) {
        return captchas.get(uuid);
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith("/authenticate-user")) {
            authenticate(exchange);
        } else if (path.endsWith("/vahan-get-rc-details")) {
            JsonObject request = authorised(exchange);
            if (request != null) {
                rcDetails(exchange, request);
            }
        } else if (path.endsWith("/vahan-get-challan-details")) {
            JsonObject request = authorised(exchange);
            if (request != null) {
                challanDetails(exchange, request);
            }
        } else if (path.endsWith("/getlicensedetails.php")) {
            JsonObject urls = new JsonObject();
            urls.addProperty("license-captcha", baseUrl() + "captcha.php");
            urls.addProperty("license-details", baseUrl() + "getlicense.php");
            JsonObject answer = new JsonObject();
            answer.add("url_list", urls);
            json(exchange, 200, answer);
        } else if (path.endsWith("/captcha.php")) {
            captcha(exchange, query(exchange).getOrDefault("uuid", ""));
        } else if (path.endsWith("/getlicense.php")) {
            licence(exchange, query(exchange));
        } else {
            json(exchange, 404, failure(404, "Unknown API " + path));
        }
    }

    private void authenticate(HttpExchange exchange) throws IOException {
        JsonObject request = requestJson(exchange);
        for (JsonElement partner : data.getAsJsonArray("partners")) {
            JsonObject p = partner.getAsJsonObject();
            if (p.get("user_id").getAsString().equals(text(request, "user_id"))
                    && p.get("hash_key").getAsString().equals(text(request, "hash_key"))) {
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                JsonObject answer = new JsonObject();
                answer.addProperty("success", true);
                answer.addProperty("jwt", token);
                json(exchange, 200, answer);
                return;
            }
        }
        json(exchange, 401, failure(401, "Invalid partner credentials"));
    }

    /** The request's JSON when its Authorization header is a token this server issued; else answers 401. */
    private JsonObject authorised(HttpExchange exchange) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        if (token == null || !tokens.contains(token)) {
            json(exchange, 401, failure(401, "Invalid or missing token"));
            return null;
        }
        return requestJson(exchange);
    }

    private void rcDetails(HttpExchange exchange, JsonObject request) throws IOException {
        String number = text(request, "rc_number").toUpperCase();
        JsonObject vehicle = data.getAsJsonObject("vehicles").getAsJsonObject(number);
        JsonArray details = new JsonArray();
        if (vehicle == null) {
            JsonObject answer = failure(404, "No record found for " + number);
            answer.add("vehicleDetails", details);
            json(exchange, 200, answer);
            return;
        }
        details.add(vehicle);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("code", 200);
        answer.add("vehicleDetails", details);
        json(exchange, 200, answer);
    }

    private void challanDetails(HttpExchange exchange, JsonObject request) throws IOException {
        String number = text(request, "rc_number").toUpperCase();
        JsonArray challans = data.getAsJsonObject("challans").getAsJsonArray(number);
        JsonObject list = new JsonObject();
        list.add("challans", challans == null ? new JsonArray() : challans);
        JsonObject inner = new JsonObject();
        inner.add("challan_details", list);
        JsonObject obj = new JsonObject();
        obj.add("data", inner);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("code", 200);
        answer.add("challan_details_obj", obj);
        json(exchange, 200, answer);
    }

    /** A fresh random code for this uuid, drawn into a PNG. */
    private void captcha(HttpExchange exchange, String uuid) throws IOException {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            code.append(CAPTCHA_CHARS.charAt(random.nextInt(CAPTCHA_CHARS.length())));
        }
        captchas.put(uuid, code.toString());
        BufferedImage image = new BufferedImage(150, 50, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 150, 50);
        g.setColor(Color.DARK_GRAY);
        for (int i = 0; i < 6; i++) {
            g.drawLine(random.nextInt(150), random.nextInt(50), random.nextInt(150), random.nextInt(50));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        g.drawString(code.toString(), 18, 36);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private void licence(HttpExchange exchange, Map<String, String> q) throws IOException {
        String expected = captchas.remove(q.getOrDefault("uuid", ""));
        if (expected == null || !expected.equalsIgnoreCase(q.getOrDefault("captcha", "").trim())) {
            json(exchange, 200, failure(400, "Invalid captcha"));
            return;
        }
        String number = q.getOrDefault("number", "").replaceAll("[\\s-]", "").toUpperCase();
        JsonObject licence = data.getAsJsonObject("licences").getAsJsonObject(number);
        if (licence == null || !licence.get("dob").getAsString().equals(q.getOrDefault("dob", ""))) {
            json(exchange, 200, failure(404, "No licence found"));
            return;
        }
        JsonObject answer = licence.deepCopy();
        answer.remove("dob");
        json(exchange, 200, answer);
    }

    private static JsonObject failure(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject requestJson(HttpExchange exchange) throws IOException {
        String body = new String(body(exchange), StandardCharsets.UTF_8);
        JsonElement parsed = body.isEmpty() ? null : JsonParser.parseString(body);
        return parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static void json(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        send(exchange, status, "application/json", answer.toString());
    }
}
