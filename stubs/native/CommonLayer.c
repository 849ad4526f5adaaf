/* Stand-in for the native CommonLayer library: LbspCoordPoint's coordinate conversions, distance, angle and area check with plain geodesy formulas. */
/*
 * Systems (the codes LbspCoordPoint passes):
 *   0 BESSEL  longitude/latitude in degrees on the Bessel 1841 ellipsoid (Tokyo datum)
 *   1 WGS84   longitude/latitude in degrees
 *   2 SK      10 m grid: WGS84 longitude/latitude in units of 1/10000 degree
 *   3 WORLD   spherical Mercator, the whole world 2^30 units wide, x east, y north
 *   4 KATECH  Transverse Mercator on Bessel: lat0 38N, lon0 128E, k0 0.9999, false E 400000, false N 600000
 * Every conversion goes through WGS84. A result that is not a finite number is given as 0, 0,
 * which LbspCoordPoint treats as a failed conversion.
 */
#include <jni.h>
#include <math.h>

#define SYS_BESSEL 0
#define SYS_WGS84 1
#define SYS_SK 2
#define SYS_WORLD 3
#define SYS_KATECH 4

#define DEG (M_PI / 180.0)
#define WORLD_SIZE 1073741824.0     /* 2^30 */
#define SK_UNIT 10000.0
#define EARTH_RADIUS 6371008.8      /* mean radius, metres */

/* Bessel 1841 ellipsoid and WGS84 ellipsoid */
static const double BES_A = 6377397.155, BES_F = 1.0 / 299.1528128;
static const double WGS_A = 6378137.0, WGS_F = 1.0 / 298.257223563;
/* three-parameter shift Tokyo datum -> WGS84, metres */
static const double SHIFT_X = -146.43, SHIFT_Y = 507.89, SHIFT_Z = 681.46;

/* KATECH projection constants */
static const double TM_LAT0 = 38.0, TM_LON0 = 128.0, TM_K0 = 0.9999, TM_FE = 400000.0, TM_FN = 600000.0;

static void geo_to_ecef(double lon, double lat, double a, double f, double *x, double *y, double *z)
{
    double e2 = f * (2 - f);
    double sl = sin(lat * DEG), cl = cos(lat * DEG);
    double n = a / sqrt(1 - e2 * sl * sl);
    *x = n * cl * cos(lon * DEG);
    *y = n * cl * sin(lon * DEG);
    *z = n * (1 - e2) * sl;
}

static void ecef_to_geo(double x, double y, double z, double a, double f, double *lon, double *lat)
{
    double e2 = f * (2 - f);
    double p = sqrt(x * x + y * y);
    double phi = atan2(z, p * (1 - e2));
    int i;
    for (i = 0; i < 6; i++) {
        double s = sin(phi);
        double n = a / sqrt(1 - e2 * s * s);
        double h = p / cos(phi) - n;
        phi = atan2(z, p * (1 - e2 * n / (n + h)));
    }
    *lon = atan2(y, x) / DEG;
    *lat = phi / DEG;
}

static void bessel_to_wgs84(double lon, double lat, double *olon, double *olat)
{
    double x, y, z;
    geo_to_ecef(lon, lat, BES_A, BES_F, &x, &y, &z);
    ecef_to_geo(x + SHIFT_X, y + SHIFT_Y, z + SHIFT_Z, WGS_A, WGS_F, olon, olat);
}

static void wgs84_to_bessel(double lon, double lat, double *olon, double *olat)
{
    double x, y, z;
    geo_to_ecef(lon, lat, WGS_A, WGS_F, &x, &y, &z);
    ecef_to_geo(x - SHIFT_X, y - SHIFT_Y, z - SHIFT_Z, BES_A, BES_F, olon, olat);
}

/* meridian arc length from the equator to latitude phi (radians) */
static double meridian_arc(double phi, double a, double e2)
{
    double e4 = e2 * e2, e6 = e4 * e2;
    return a * ((1 - e2 / 4 - 3 * e4 / 64 - 5 * e6 / 256) * phi
                - (3 * e2 / 8 + 3 * e4 / 32 + 45 * e6 / 1024) * sin(2 * phi)
                + (15 * e4 / 256 + 45 * e6 / 1024) * sin(4 * phi)
                - (35 * e6 / 3072) * sin(6 * phi));
}

/* Transverse Mercator forward (Snyder, USGS PP 1395, 8-9 to 8-10) on Bessel */
static void tm_forward(double lon, double lat, double *x, double *y)
{
    double a = BES_A, e2 = BES_F * (2 - BES_F), ep2 = e2 / (1 - e2);
    double phi = lat * DEG, s = sin(phi), c = cos(phi), t = tan(phi);
    double n = a / sqrt(1 - e2 * s * s);
    double tt = t * t, cc = ep2 * c * c, aa = (lon - TM_LON0) * DEG * c;
    double m = meridian_arc(phi, a, e2), m0 = meridian_arc(TM_LAT0 * DEG, a, e2);

    *x = TM_FE + TM_K0 * n * (aa + (1 - tt + cc) * pow(aa, 3) / 6
                              + (5 - 18 * tt + tt * tt + 72 * cc - 58 * ep2) * pow(aa, 5) / 120);
    *y = TM_FN + TM_K0 * (m - m0 + n * t * (aa * aa / 2
                              + (5 - tt + 9 * cc + 4 * cc * cc) * pow(aa, 4) / 24
                              + (61 - 58 * tt + tt * tt + 600 * cc - 330 * ep2) * pow(aa, 6) / 720));
}

/* Transverse Mercator inverse (Snyder 8-12 to 8-25) on Bessel */
static void tm_inverse(double x, double y, double *lon, double *lat)
{
    double a = BES_A, e2 = BES_F * (2 - BES_F), ep2 = e2 / (1 - e2), e4 = e2 * e2, e6 = e4 * e2;
    double m = meridian_arc(TM_LAT0 * DEG, a, e2) + (y - TM_FN) / TM_K0;
    double mu = m / (a * (1 - e2 / 4 - 3 * e4 / 64 - 5 * e6 / 256));
    double e1 = (1 - sqrt(1 - e2)) / (1 + sqrt(1 - e2));
    double phi1 = mu + (3 * e1 / 2 - 27 * pow(e1, 3) / 32) * sin(2 * mu)
                     + (21 * e1 * e1 / 16 - 55 * pow(e1, 4) / 32) * sin(4 * mu)
                     + (151 * pow(e1, 3) / 96) * sin(6 * mu)
                     + (1097 * pow(e1, 4) / 512) * sin(8 * mu);
    double s = sin(phi1), c = cos(phi1), t = tan(phi1);
    double c1 = ep2 * c * c, t1 = t * t;
    double n1 = a / sqrt(1 - e2 * s * s);
    double r1 = a * (1 - e2) / pow(1 - e2 * s * s, 1.5);
    double d = (x - TM_FE) / (n1 * TM_K0);

    *lat = (phi1 - (n1 * t / r1) * (d * d / 2
                - (5 + 3 * t1 + 10 * c1 - 4 * c1 * c1 - 9 * ep2) * pow(d, 4) / 24
                + (61 + 90 * t1 + 298 * c1 + 45 * t1 * t1 - 252 * ep2 - 3 * c1 * c1) * pow(d, 6) / 720)) / DEG;
    *lon = TM_LON0 + (d - (1 + 2 * t1 + c1) * pow(d, 3) / 6
                + (5 - 2 * c1 + 28 * t1 - 3 * c1 * c1 + 8 * ep2 + 24 * t1 * t1) * pow(d, 5) / 120) / c / DEG;
}

static int to_wgs84(int sys, double x, double y, double *lon, double *lat)
{
    double blon, blat;
    switch (sys) {
    case SYS_WGS84:
        *lon = x; *lat = y;
        return 1;
    case SYS_BESSEL:
        bessel_to_wgs84(x, y, lon, lat);
        return 1;
    case SYS_SK:
        *lon = x / SK_UNIT; *lat = y / SK_UNIT;
        return 1;
    case SYS_WORLD:
        *lon = x / WORLD_SIZE * 360.0 - 180.0;
        *lat = atan(sinh((y / WORLD_SIZE - 0.5) * 2 * M_PI)) / DEG;
        return 1;
    case SYS_KATECH:
        tm_inverse(x, y, &blon, &blat);
        bessel_to_wgs84(blon, blat, lon, lat);
        return 1;
    }
    return 0;
}

static int from_wgs84(int sys, double lon, double lat, double *x, double *y)
{
    double blon, blat;
    switch (sys) {
    case SYS_WGS84:
        *x = lon; *y = lat;
        return 1;
    case SYS_BESSEL:
        wgs84_to_bessel(lon, lat, x, y);
        return 1;
    case SYS_SK:
        *x = lon * SK_UNIT; *y = lat * SK_UNIT;
        return 1;
    case SYS_WORLD:
        *x = (lon + 180.0) / 360.0 * WORLD_SIZE;
        *y = (0.5 + log(tan(M_PI / 4 + lat * DEG / 2)) / (2 * M_PI)) * WORLD_SIZE;
        return 1;
    case SYS_KATECH:
        wgs84_to_bessel(lon, lat, &blon, &blat);
        tm_forward(blon, blat, x, y);
        return 1;
    }
    return 0;
}

static void world_to_wgs84(jint px, jint py, double *lon, double *lat)
{
    to_wgs84(SYS_WORLD, px, py, lon, lat);
}

JNIEXPORT void JNICALL Java_com_dalmelio_lib_core_point_LbspCoordPoint_CoordConvert(
        JNIEnv *env, jclass cls, jshort source, jdouble sx, jdouble sy, jshort target, jdoubleArray tx, jdoubleArray ty)
{
    double lon, lat, x = 0, y = 0;

    if (!(to_wgs84(source, sx, sy, &lon, &lat) && from_wgs84(target, lon, lat, &x, &y))
        || !isfinite(x) || !isfinite(y)) {
        x = 0;
        y = 0;
    }
    (*env)->SetDoubleArrayRegion(env, tx, 0, 1, &x);
    (*env)->SetDoubleArrayRegion(env, ty, 0, 1, &y);
}

/* great-circle (haversine) distance in metres between two world points */
JNIEXPORT jfloat JNICALL Java_com_dalmelio_lib_core_point_LbspCoordPoint_CoordDistance(
        JNIEnv *env, jclass cls, jint px1, jint py1, jint px2, jint py2)
{
    double lon1, lat1, lon2, lat2;
    world_to_wgs84(px1, py1, &lon1, &lat1);
    world_to_wgs84(px2, py2, &lon2, &lat2);

    double sdlat = sin((lat2 - lat1) * DEG / 2), sdlon = sin((lon2 - lon1) * DEG / 2);
    double h = sdlat * sdlat + cos(lat1 * DEG) * cos(lat2 * DEG) * sdlon * sdlon;
    return (jfloat) (2 * EARTH_RADIUS * asin(fmin(1.0, sqrt(h))));
}

/* initial bearing from point 1 to point 2 in degrees, clockwise from north, 0 to 360 */
JNIEXPORT jfloat JNICALL Java_com_dalmelio_lib_core_point_LbspCoordPoint_CoordAngle(
        JNIEnv *env, jclass cls, jint px1, jint py1, jint px2, jint py2)
{
    double lon1, lat1, lon2, lat2;
    world_to_wgs84(px1, py1, &lon1, &lat1);
    world_to_wgs84(px2, py2, &lon2, &lat2);

    double dlon = (lon2 - lon1) * DEG;
    double b = atan2(sin(dlon) * cos(lat2 * DEG),
                     cos(lat1 * DEG) * sin(lat2 * DEG) - sin(lat1 * DEG) * cos(lat2 * DEG) * cos(dlon)) / DEG;
    return (jfloat) (b < 0 ? b + 360.0 : b);
}

/* the service area: longitude 124 to 132 E, latitude 33 to 39 N */
JNIEXPORT jboolean JNICALL Java_com_dalmelio_lib_core_point_LbspCoordPoint_IsInKoreaArea(
        JNIEnv *env, jclass cls, jint px, jint py)
{
    double lon, lat;
    world_to_wgs84(px, py, &lon, &lat);
    return (lon >= 124.0 && lon <= 132.0 && lat >= 33.0 && lat <= 39.0) ? JNI_TRUE : JNI_FALSE;
}
