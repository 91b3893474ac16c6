/*
 * Holds the latest device coordinates as decimal strings, filled by the location framework through
 * LocationListener callbacks. Only onLocationChanged has any effect.
 */
package jp.co.privonia.gnadsdk.common;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public class GNSLocation implements LocationListener {
	/**
	 * Both coordinate fields stay null until the first fix arrives.
	 */
	public String latitude;
	public String longitude;
	
	@Override
	public final void onLocationChanged(Location location) {
		double dLatitude = location.getLatitude();
		double dLongitude = location.getLongitude();
		
		String strLatitude = String.valueOf(dLatitude);
		String strLongitude = String.valueOf(dLongitude);
		
		if(strLatitude == null || strLongitude == null){
			return;
		}

		if(strLatitude.length() < 1 || strLongitude.length() < 1){
			return;
		}
		
		// Both fields are rewritten whenever either text differs, so latitude and longitude always
		// come from the same fix.
		if(!strLatitude.equals(this.latitude) || !strLongitude.equals(this.longitude)){
			this.latitude = strLatitude;
			this.longitude = strLongitude;
		}
		
		return;
	}

	@Override
	public final void onProviderDisabled(String provider) {
		return;
	}

	@Override
	public final void onProviderEnabled(String provider) {
		return;
	}

	@Override
	public final void onStatusChanged(String provider, int status, Bundle extras) {
		return;
	}
}
