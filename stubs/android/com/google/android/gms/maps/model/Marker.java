// Stand-in for Google Play services' Maps SDK (a host program and renderer on the device): a
// marker is its position and title.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private String title;

    public Marker(LatLng position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
