// Stand-in for Google Play services' Maps SDK (a host program and renderer on the device): only
// the members this app calls.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
