// Plain stand-in for AMap search's GeocodeResult (the real SDK asks AMap's remote service); forward geocoding is not used, so it only completes the listener.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
