/*
 * STAND-IN for the device's geocoder (android.location.Geocoder), a host stand-in: on a phone the
 * platform's geocoding service names a location fix and finds places by name; Robolectric has none
 * (its own shadow answers only canned lists). This shadow answers from a short list of Spanish cities
 * (name, province, region, coordinates): getFromLocation gives the listed places within 50 km of the
 * point, nearest first; getFromLocationName the listed places whose name contains the query (case and
 * accents ignored); both up to maxResults, each an Address with the fields the app reads (featureName,
 * locality, subAdminArea, adminArea, country, first address line, coordinates). The listener forms call
 * back at once with the same list. Used by the start (StartApp: @Config(shadows = DeviceGeocoder.class)).
 */
package stubs.geocoder;

import android.location.Address;
import android.location.Geocoder;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public final class DeviceGeocoder {

    /** How far from a point a listed place still names it. */
    private static final double RADIUS_KM = 50;

    /** Name, province, region, latitude, longitude. */
    private static final Object[][] PLACES = {
        {"Madrid", "Madrid", "Comunidad de Madrid", 40.4168, -3.7038},
        {"Barcelona", "Barcelona", "Cataluña", 41.3874, 2.1686},
        {"Valencia", "Valencia", "Comunidad Valenciana", 39.4699, -0.3763},
        {"Sevilla", "Sevilla", "Andalucía", 37.3891, -5.9845},
        {"Zaragoza", "Zaragoza", "Aragón", 41.6488, -0.8891},
        {"Málaga", "Málaga", "Andalucía", 36.7213, -4.4214},
        {"Murcia", "Murcia", "Región de Murcia", 37.9922, -1.1307},
        {"Palma", "Islas Baleares", "Islas Baleares", 39.5696, 2.6502},
        {"Bilbao", "Vizcaya", "País Vasco", 43.2630, -2.9350},
        {"Alicante", "Alicante", "Comunidad Valenciana", 38.3452, -0.4810},
        {"Córdoba", "Córdoba", "Andalucía", 37.8882, -4.7794},
        {"Valladolid", "Valladolid", "Castilla y León", 41.6523, -4.7245},
    };

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        if (latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180) {
            throw new IllegalArgumentException("invalid point: " + latitude + "," + longitude);
        }
        List<Object[]> near = new ArrayList<>();
        for (Object[] place : PLACES) {
            if (km(latitude, longitude, (double) place[3], (double) place[4]) <= RADIUS_KM) {
                near.add(place);
            }
        }
        near.sort(Comparator.comparingDouble(p -> km(latitude, longitude, (double) p[3], (double) p[4])));
        return addresses(near, maxResults);
    }

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults));
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        if (locationName == null) {
            throw new IllegalArgumentException("locationName == null");
        }
        String query = plain(locationName.trim());
        List<Object[]> named = new ArrayList<>();
        for (Object[] place : PLACES) {
            if (!query.isEmpty() && plain((String) place[0]).contains(query)) {
                named.add(place);
            }
        }
        return addresses(named, maxResults);
    }

    @Implementation
    protected void getFromLocationName(String locationName, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocationName(locationName, maxResults));
    }

    private static List<Address> addresses(List<Object[]> places, int maxResults) {
        List<Address> list = new ArrayList<>();
        for (Object[] place : places.subList(0, Math.min(Math.max(maxResults, 0), places.size()))) {
            Address address = new Address(new Locale("es", "ES"));
            address.setFeatureName((String) place[0]);
            address.setLocality((String) place[0]);
            address.setSubAdminArea((String) place[1]);
            address.setAdminArea((String) place[2]);
            address.setCountryName("España");
            address.setCountryCode("ES");
            address.setAddressLine(0, place[0] + ", " + place[2] + ", España");
            address.setLatitude((double) place[3]);
            address.setLongitude((double) place[4]);
            list.add(address);
        }
        return list;
    }

    /** Lower case without accents. */
    private static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /** Great-circle distance in km. */
    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
            + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
