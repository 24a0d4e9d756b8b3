/*
 * Starts the stand-in servers of the outside services on 127.0.0.1 and points the app's settings
 * at them (system properties the app reads). Used by the tests and by the start command.
 */
package standin;

import java.io.IOException;

public final class StandIns {
    private static RtoApiServer rtoApi;
    private static FuelSiteServer fuelSite;
    private static ShakeBugBackendServer shakeBugBackend;

    private StandIns() {
    }

    /**
     * Starts the servers once per class loader; the settings are set on every call, since each
     * Robolectric sandbox has its own servers and the system properties are the JVM's.
     */
    public static synchronized void start() throws IOException {
        if (rtoApi == null) {
            rtoApi = new RtoApiServer();
            fuelSite = new FuelSiteServer();
            shakeBugBackend = new ShakeBugBackendServer();
        }
        System.setProperty("rto.api.base", rtoApi.baseUrl());
        System.setProperty("fuel.site.base", fuelSite.baseUrl());
        System.setProperty("shakebug.endpoint", shakeBugBackend.baseUrl() + "api/v1.4/webservice.php");
    }

    public static RtoApiServer rtoApi() {
        return rtoApi;
    }

    public static ShakeBugBackendServer shakeBugBackend() {
        return shakeBugBackend;
    }
}
