/*
 * Receives location updates as a LocationListener and remembers the latitude text of the last fix.
 * Each update is turned into decimal strings and compared with the stored latitude. Both the
 * repeat and the new-value path end by throwing null, so onLocationChanged always finishes with a
 * NullPointerException. The provider and status callbacks do nothing.
 */
package jp.co.privonia.gnadsdk.common;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public class GNRequest implements LocationListener {
	public String m_strLastLatitude;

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

		// Only the latitude text is compared, so a fix that moves only in longitude counts as the
		// same value.
		if (strLatitude.equals(m_strLastLatitude)) {
			/* 同じ値 */
			throw null;
		}
		// The new latitude is stored before the throw, so the next update is compared against it.
		this.m_strLastLatitude = strLatitude;
		throw null;
	}

	@Override
	public final void onProviderDisabled(String provider) {

	}

	@Override
	public final void onProviderEnabled(String provider) {

	}

	@Override
	public final void onStatusChanged(String provider, int status, Bundle extras) {

	}
}
