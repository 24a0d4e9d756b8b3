/*
 * Starts the stand-in servers of the outside services on 127.0.0.1 and points the app's settings
 * at them (system properties the app reads). Used by the tests and by the start command.
 */
package standin;

import java.io.IOException;

public final class StandIns {
    private static RtoApiServer rtoApi;
    private static FuelSiteServer fuelSite;

    private StandIns() {
    }

    public static synchronized void start() throws IOException {
        if (rtoApi == null) {
            rtoApi = new RtoApiServer();
            fuelSite = new FuelSiteServer();
            System.setProperty("rto.api.base", rtoApi.baseUrl());
            System.setProperty("fuel.site.base", fuelSite.baseUrl());
        }
    }

    public static RtoApiServer rtoApi() {
        return rtoApi;
    }
}
