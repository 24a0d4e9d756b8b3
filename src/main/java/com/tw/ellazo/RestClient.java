package com.tw.ellazo;

import android.os.Handler;
import android.os.Looper;

import com.tw.sellebex.Constant;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit client of the RTO API. The base URL is a setting: DEFAULT_BASE_URL,
 * unless the system property {@value #BASE_URL_PROPERTY} or {@link #setBaseUrl(String)} names
 * another (for example a local stand-in server).
 */
public class RestClient {

    /** Host of the RTO API; ApiService's absolute rtoEchallan.php path lives on it too. */
    public static final String DEFAULT_BASE_URL = "https://www.rto-api.example/";
    public static final String BASE_URL_PROPERTY = "rto.api.base";

    private static RestClient instance;
    private static String baseUrlOverride;

    private final String baseUrl;
    private final ApiService apiService;

    private RestClient(String baseUrl) {
        this.baseUrl = baseUrl;
        // Constant's timeouts are in seconds here.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(Constant.CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(Constant.READ_TIMEOUT, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                // The callers touch views in their callbacks. Retrofit picks the main thread by
                // itself only on a Dalvik VM, so it is named here for every runtime.
                .callbackExecutor(new MainThreadExecutor())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    /** The client for the current base URL; a changed setting gives a new client. */
    public static synchronized RestClient getInstance() {
        String url = currentBaseUrl();
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new RestClient(url);
        }
        return instance;
    }

    /** Points the client at another server; null goes back to the property or the default. */
    public static synchronized void setBaseUrl(String url) {
        baseUrlOverride = url;
    }

    /** The base URL in use, always ending in "/" as Retrofit requires. */
    public static synchronized String currentBaseUrl() {
        String url = baseUrlOverride != null ? baseUrlOverride : System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public ApiService getApiService() {
        return apiService;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
