/*
 * Reads four GPS tags from the given ExifInterface and converts each degrees-minutes-seconds
 * string through toDegrees and rational. The S and W references turn the value negative. A missing
 * tag or any part that cannot be parsed leaves both coordinates null, so callers check for null
 * before use.
 */
package com.talterel.map.cn.common.util;

import android.media.ExifInterface;

/**
 * A photo's EXIF GPS position in decimal degrees (south and west negative); both are null when
 * the photo carries no readable position.
 */
public class GeoDegree {

    private Float latitude;
    private Float longitude;

    public GeoDegree(ExifInterface exif) {
        String lat = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
        String latRef = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
        String lon = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
        String lonRef = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
        // All four tags are needed; without a reference the hemisphere would be unknown.
        if (lat == null || latRef == null || lon == null || lonRef == null) return;

        Float latDeg = toDegrees(lat);
        Float lonDeg = toDegrees(lon);
        if (latDeg == null || lonDeg == null) return;
        latitude = latRef.equals("S") ? -latDeg : latDeg;
        longitude = lonRef.equals("W") ? -lonDeg : lonDeg;
    }

    /**
     * "d/1,m/1,s/100" (three EXIF rationals) to degrees.
     */
    private static Float toDegrees(String dms) {
        // The limit of 3 leaves any extra commas in the last part, which then fails to parse and
        // yields null.
        String[] parts = dms.split(",", 3);
        if (parts.length != 3) return null;
        try {
            // Example: "37/1,30/1,3600/100" gives 37 + 30/60 + 36/3600 = 37.51 degrees.
            double degrees = rational(parts[0]) + rational(parts[1]) / 60.0 + rational(parts[2]) / 3600.0;
            return (float) degrees;
        } catch (NumberFormatException | ArithmeticException e) {
            return null;
        }
    }

    private static double rational(String value) {
        String[] nd = value.trim().split("/", 2);
        double numerator = Double.parseDouble(nd[0]);
        // A bare number without a slash counts as itself.
        if (nd.length == 1) return numerator;
        double denominator = Double.parseDouble(nd[1]);
        // A zero denominator becomes an exception, so toDegrees returns null instead of infinity.
        if (denominator == 0) throw new ArithmeticException("zero denominator");
        return numerator / denominator;
    }

    public Float getLatitude() {
        return latitude;
    }

    public Float getLongitude() {
        return longitude;
    }
}
