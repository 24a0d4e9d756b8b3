/*
 * Stand-in for the fuel-price web site that FetchFuelInfo reads: serves
 * /{petrol,diesel,cng}-price-in-<city>.html with the price in div.gd-fuel-price, from
 * stubs/data/fuel_prices.json; 404 for a city or fuel it does not hold.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FuelSiteServer extends StandInServer {
    private static final Pattern PAGE = Pattern.compile("/(petrol|diesel|cng)-price-in-([a-z0-9-]+)\\.html");
    private final JsonObject cities;

    public FuelSiteServer() throws IOException {
        cities = JsonParser.parseString(readData("fuel_prices.json")).getAsJsonObject();
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        Matcher m = PAGE.matcher(exchange.getRequestURI().getPath());
        JsonObject city = m.matches() && cities.has(m.group(2)) ? cities.getAsJsonObject(m.group(2)) : null;
        if (city == null || !city.has(m.group(1))) {
            send(exchange, 404, "text/html", "<html><body><h1>Page not found</h1></body></html>");
            return;
        }
        String fuel = m.group(1);
        send(exchange, 200, "text/html; charset=utf-8", "<html><head><title>" + fuel + " price in "
                + m.group(2) + "</title></head><body><h1>Today's " + fuel + " price</h1>"
                + "<div class=\"gd-fuel-price\">&#8377; " + city.get(fuel).getAsString() + "</div></body></html>");
    }
}
