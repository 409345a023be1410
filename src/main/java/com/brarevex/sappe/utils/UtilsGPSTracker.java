package com.brarevex.sappe.utils;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Reads the provider state and the last known position when created. latitude and longitude stay
 * 0.0 without a fix.
 */
public class UtilsGPSTracker implements LocationListener {

    private final Context context;
    private Location location;
    private boolean canGetLocation;

    public double latitude;
    public double longitude;

    public UtilsGPSTracker(Context context) {
        this.context = context;
        getLocation();
    }

    private void getLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        canGetLocation = isGPSEnabled || isNetworkEnabled;

        // One fresh fix a provider keeps the last known position current.
        if (isGPSEnabled) {
            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, this, null);
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        if (isNetworkEnabled) {
            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this, null);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        }
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    /**
     * Opens the location settings so the user can turn location on.
     */
    public void turnOnGps() {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * 100 less the fix's accuracy in metres, not below 0, as "85%"; "0%" without a fix.
     */
    public String getPercentAccuracyGPS() {
        if (location == null) {
            return "0%";
        }
        return Math.max(0, 100 - Math.round(location.getAccuracy())) + "%";
    }

    /**
     * from and to are {latitude, longitude}; radius is in metres. Outside the radius it shows a
     * message naming the place and the distance, and returns false.
     */
    public static boolean checkradius(Context context, double[] from, double[] to, String radius, String name) {
        float[] distance = new float[1];
        Location.distanceBetween(from[0], from[1], to[0], to[1], distance);
        if (distance[0] <= Double.parseDouble(radius)) {
            return true;
        }
        Utils.showBasicDialog(context, "Konfirmasi", "Maaf, Anda berada di luar radius " + name + ". Jarak Anda "
                + Math.round(distance[0]) + " meter, radius " + radius + " meter.").show();
        return false;
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
