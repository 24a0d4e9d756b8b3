package com.tw.beldelix;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.os.CancellationSignal;

import java.util.List;
import java.util.Locale;

/**
 * Finds the district the device is in: the platform's last known location, else one fresh fix,
 * turned into a name by the Geocoder (sub-admin area, else locality). The name is handed to the
 * callback on the main thread. Nothing is reported when there is no permission, no location or
 * no address.
 */
public class LocationService {

    private static final String TAG = "LocationService";
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 300;
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * English names, because the district is used as a city name in the fuel-price page URLs.
     */
    private static final Locale ADDRESS_LOCALE = new Locale("en", "IN");

    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationCallback locationCallback;
    private CancellationSignal pendingRequest;
    /**
     * Set when the system cancelled our request because another one was running (empty result
     * arrays); the request is made again once that other request has been answered.
     */
    private boolean requestInterrupted = false;

    public interface LocationCallback {
        void onLocationRetrieved(String districtName);
    }

    public LocationService(Activity activity) {
        this.activity = activity;
    }

    /**
     * Null detaches the caller and cancels a fix still being waited for.
     */
    public void setLocationCallback(LocationCallback locationCallback) {
        this.locationCallback = locationCallback;
        if (locationCallback == null && pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }
    }

    /**
     * Fetches the location when a location permission is granted, otherwise asks for it through
     * the activity; the answer must be passed to handlePermissionsResult.
     */
    public void checkLocationPermission() {
        if (hasLocationPermission()) {
            fetchLocation();
        } else {
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, LOCATION_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Takes every permission answer the host forwards. Ours starts the fetch when either location
     * permission was granted; a denial leaves the caller on its default city.
     */
    public void handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            // Another request has been answered, so ours may be asked again now.
            if (requestInterrupted) {
                requestInterrupted = false;
                checkLocationPermission();
            }
            return;
        }
        if (grantResults == null || grantResults.length == 0) {
            requestInterrupted = true;
            return;
        }
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                fetchLocation();
                return;
            }
        }
        Log.d(TAG, "Location permission denied");
    }

    private boolean hasLocationPermission() {
        for (String permission : LOCATION_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * The newest last known fix of the enabled providers is used at once; without one, a single
     * fix is requested from the network provider, else from GPS. Called only with a location
     * permission granted.
     */
    @SuppressLint("MissingPermission")
    private void fetchLocation() {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        try {
            Location best = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            if (best != null) {
                resolveDistrict(best);
                return;
            }

            String provider;
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            } else {
                Log.d(TAG, "No location provider is enabled");
                return;
            }
            if (pendingRequest != null) {
                return; // A fix is already on its way
            }
            pendingRequest = new CancellationSignal();
            LocationManagerCompat.getCurrentLocation(locationManager, provider, pendingRequest,
                    ContextCompat.getMainExecutor(activity), location -> {
                        pendingRequest = null;
                        if (location != null) {
                            resolveDistrict(location);
                        }
                    });
        } catch (SecurityException e) {
            Log.e(TAG, "Location permission missing: " + e.getMessage());
        }
    }

    /**
     * The Geocoder blocks, so it runs on its own thread; the name is posted to the main thread.
     */
    private void resolveDistrict(Location location) {
        if (!Geocoder.isPresent()) {
            Log.d(TAG, "No geocoder on this device");
            return;
        }
        Thread thread = new Thread(() -> {
            try {
                Geocoder geocoder = new Geocoder(activity, ADDRESS_LOCALE);
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses == null || addresses.isEmpty()) {
                    return;
                }
                Address address = addresses.get(0);
                String district = address.getSubAdminArea();
                if (district == null || district.trim().isEmpty()) {
                    district = address.getLocality();
                }
                if (district == null || district.trim().isEmpty()) {
                    return;
                }
                final String name = district.trim();
                mainHandler.post(() -> {
                    LocationCallback callback = locationCallback;
                    if (callback != null) {
                        callback.onLocationRetrieved(name);
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "Geocoder failed: " + e.getMessage());
            }
        });
        thread.setDaemon(true);
        thread.start();
    }
}
