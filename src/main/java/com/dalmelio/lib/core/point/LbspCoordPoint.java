/*
 * Holds one map location in four coordinate systems at once: World and SK grids as ints, WGS84
 * longitude and latitude, and KATECH as doubles. Each public constructor takes one system and
 * fills the other three through the native CoordConvert. Zero in any pair means that conversion
 * gave no usable result. When the native library fails to load, no conversion runs and every
 * derived pair stays zero. Instances are immutable and can be passed through an Android Parcel.
 */
package com.dalmelio.lib.core.point;

import android.os.Parcel;
import android.os.Parcelable;

public class LbspCoordPoint implements Parcelable {

    private static final short BESSEL = 0;
    private static final short WGS84 = 1;
    private static final short SK = 2;
    private static final short WORLD = 3;
    private static final short KATECH = 4;

    /**
     * Set once by the static block below. The constructors, isValidCoord, getDistance and getAngle
     * all check it before calling any native method, so a missing library never causes a link
     * error at call time.
     */
    private static final boolean IS_AVAILABLE;

    static {
        boolean bIsAvailable = false;
        // An UnsatisfiedLinkError is swallowed here. The class still loads, but every point built
        // afterwards has zeros in the systems it had to convert to, and isValidCoord returns
        // false.
        try {
            System.loadLibrary("CommonLayer");
            bIsAvailable = true;
        } catch(UnsatisfiedLinkError e) {

        }
        IS_AVAILABLE = bIsAvailable;
    }

    private final int worldCoordX;
    private final int worldCoordY;
    private final int skCoordX;
    private final int skCoordY;
    private final double longitude;
    private final double latitude;
    private final double katechCoordX;
    private final double katechCoordY;

    /*
     * 정의 : World Coord 값으로 생성자 생성
     */
    public LbspCoordPoint(int sX, int sY){
        this.worldCoordX = sX;
        this.worldCoordY = sY;

        // These one-element arrays are the output slots CoordConvert writes into. They are reused
        // for all three conversions, so each result must be read before the next call. If the
        // library is missing they stay 0.0, and the zero checks below turn that into an all-zero
        // pair.
        double[] dX = new double[1];
        double[] dY = new double[1];

        if( LbspCoordPoint.IS_AVAILABLE )
        {
            LbspCoordPoint.CoordConvert(WORLD, sX, sY, SK, dX, dY);
        }

        // If either axis is zero, both are stored as zero. A half-converted pair is never kept,
        // which is the rule isValidCoord relies on.
        if(dX[0] == 0 || dY[0] == 0){
            this.skCoordX = 0;
            this.skCoordY = 0;
        }else{
            // The cast truncates toward zero, so an SK result of 123.9 is stored as 123.
            this.skCoordX = (int)dX[0];
            this.skCoordY = (int)dY[0];
        }

        if( LbspCoordPoint.IS_AVAILABLE )
        {
            LbspCoordPoint.CoordConvert(WORLD, sX, sY, WGS84, dX, dY);
        }

        if(dX[0] == 0 || dY[0] == 0){
            this.longitude = 0;
            this.latitude = 0;
        }else{
            this.longitude = dX[0];
            this.latitude = dY[0];
        }

        if( LbspCoordPoint.IS_AVAILABLE )
        {
            LbspCoordPoint.CoordConvert(WORLD, sX, sY, KATECH, dX, dY);
        }

        if(dX[0] == 0 || dY[0] == 0){
            this.katechCoordX = 0;
            this.katechCoordY = 0;
        }else{
            this.katechCoordX = dX[0];
            this.katechCoordY = dY[0];
        }
    }

    /*
     * 정의 : WGS84 좌표계로 생성자 생성
     */
    public LbspCoordPoint(double dX, double dY){
        this.longitude = dX;
        this.latitude = dY;

        double[] sX = new double[1];
        double[] sY = new double[1];

        // Only the SK pair is converted directly from WGS84. World and KATECH are then converted
        // from the already truncated SK integers, not from the original longitude and latitude.
        if( LbspCoordPoint.IS_AVAILABLE )
        {
            LbspCoordPoint.CoordConvert(WGS84, dX, dY, SK, sX, sY);
        }

        if(sX[0] == 0 || sY[0] == 0){
            this.skCoordX = 0;
            this.skCoordY = 0;
        }else{
            this.skCoordX = (int)sX[0];
            this.skCoordY = (int)sY[0];
        }

        if( LbspCoordPoint.IS_AVAILABLE )
        {
            // This reads skCoordX and skCoordY, which are assigned just above. If the SK result
            // was zeroed, the input here is (0,0).
            LbspCoordPoint.CoordConvert(SK, skCoordX, skCoordY, WORLD, sX, sY);
        }

        if(sX[0] == 0 || sY[0] == 0){
            this.worldCoordX = 0;
            this.worldCoordY = 0;
        }else{
            this.worldCoordX = (int)sX[0];
            this.worldCoordY = (int)sY[0];
        }

        if( LbspCoordPoint.IS_AVAILABLE )
        {
            LbspCoordPoint.CoordConvert(SK, skCoordX, skCoordY, KATECH, sX, sY);
        }

        if( sX[0] == 0 || sY[0] == 0 )
        {
            this.katechCoordX = 0;
            this.katechCoordY = 0;
        }
        else
        {
            this.katechCoordX = sX[0];
            this.katechCoordY = sY[0];
        }
    }

    /*
     * 정의 : SK 10M 그리드 좌표계로 생성자 생성
     */
    public LbspCoordPoint(int[] iSk){
        // A null array, or one with fewer than two elements, gives an all-zero point. Elements
        // past index 1 are ignored.
        if(iSk != null && iSk.length >= 2){
            this.skCoordX = iSk[0];
            this.skCoordY = iSk[1];

            double[] dX = new double[1];
            double[] dY = new double[1];

            if( LbspCoordPoint.IS_AVAILABLE )
            {
                LbspCoordPoint.CoordConvert(SK, skCoordX, skCoordY, WORLD, dX, dY);
            }

            if(dX[0] == 0 || dY[0] == 0){
                this.worldCoordX = 0;
                this.worldCoordY = 0;
            }else{
                this.worldCoordX = (int)dX[0];
                this.worldCoordY = (int)dY[0];
            }

            if( LbspCoordPoint.IS_AVAILABLE )
            {
                LbspCoordPoint.CoordConvert(SK, skCoordX, skCoordY, WGS84, dX, dY);
            }

            if(dX[0] == 0 || dY[0] == 0){
                this.longitude = 0;
                this.latitude = 0;
            }else{
                this.longitude = dX[0];
                this.latitude = dY[0];
            }

            if( LbspCoordPoint.IS_AVAILABLE )
            {
                LbspCoordPoint.CoordConvert(SK, skCoordX, skCoordY, KATECH, dX, dY);
            }

            if( dX[0] == 0 || dY[0] == 0 )
            {
                this.katechCoordX = 0;
                this.katechCoordY = 0;
            }
            else
            {
                this.katechCoordX = dX[0];
                this.katechCoordY = dY[0];
            }
        }else{
            this.worldCoordX = 0;
            this.worldCoordY = 0;
            this.skCoordX = 0;
            this.skCoordY = 0;
            this.longitude = 0;
            this.latitude = 0;
            this.katechCoordX = 0;
            this.katechCoordY = 0;
        }
    }

    /*
     * 정의 : KATECH 좌표계로 생성자 생성
     */
    public LbspCoordPoint(double[] dKatech){
        if( dKatech != null && dKatech.length >= 2 )
        {
            this.katechCoordX = dKatech[0];
            this.katechCoordY = dKatech[1];

            double[] dX = new double[1];
            double[] dY = new double[1];

            if( LbspCoordPoint.IS_AVAILABLE )
            {
                // KATECH is converted to World first. SK and WGS84 are then derived from the
                // truncated World integers, following the same chained pattern as the WGS84
                // constructor.
                LbspCoordPoint.CoordConvert(KATECH, katechCoordX, katechCoordY, WORLD, dX, dY);
            }

            if(dX[0] == 0 || dY[0] == 0){
                this.worldCoordX = 0;
                this.worldCoordY = 0;
            }else{
                this.worldCoordX = (int)dX[0];
                this.worldCoordY = (int)dY[0];
            }

            if( LbspCoordPoint.IS_AVAILABLE )
            {
                LbspCoordPoint.CoordConvert(WORLD, worldCoordX, worldCoordY, SK, dX, dY);
            }

            if(dX[0] == 0 || dY[0] == 0){
                this.skCoordX = 0;
                this.skCoordY = 0;
            }else{
                this.skCoordX = (int)dX[0];
                this.skCoordY = (int)dY[0];
            }

            if( LbspCoordPoint.IS_AVAILABLE )
            {
                LbspCoordPoint.CoordConvert(WORLD, worldCoordX, worldCoordY, WGS84, dX, dY);
            }

            if(dX[0] == 0 || dY[0] == 0){
                this.longitude = 0;
                this.latitude = 0;
            }else{
                this.longitude = dX[0];
                this.latitude = dY[0];
            }
        }
        else
        {
            this.worldCoordX = 0;
            this.worldCoordY = 0;
            this.skCoordX = 0;
            this.skCoordY = 0;
            this.longitude = 0;
            this.latitude = 0;
            this.katechCoordX = 0;
            this.katechCoordY = 0;
        }
    }

    /*
     * 정의 : SK Coord와 World Coord를 모두 가지고 있는 좌표로 생성자 생성
     */
    private LbspCoordPoint(int sX, int sY, int wX, int wY, double longitude, double latitude, double katechCoordX, double katechCoordY)
    {
        // Copies all eight values as given, with no native calls and no zero checks. clone uses it
        // to duplicate a point without converting again.
        this.worldCoordX = wX;
        this.worldCoordY = wY;
        this.skCoordX = sX;
        this.skCoordY = sY;
        this.longitude = longitude;
        this.latitude = latitude;
        this.katechCoordX = katechCoordX;
        this.katechCoordY = katechCoordY;

    }

    public int getWorldCoordX(){
        return worldCoordX;
    }

    public int getWorldCoordY(){
        return worldCoordY;
    }

    public int[] getWorldCoord(){
        return new int[] { worldCoordX, worldCoordY };
    }

    public int getSkCoordX(){
        return skCoordX;
    }

    public int getSkCoordY(){
        return skCoordY;
    }

    public int[] getSkCoord(){
        return new int[] { skCoordX, skCoordY };
    }

    public double getLongitude(){
        return longitude;
    }

    public double getLatitude(){
        return latitude;
    }

    public double[] getWgs84Coord(){
        return new double[] { longitude, latitude };
    }

    public double getKatechCoordX() { return katechCoordX; }
    public double getKatechCoordY() { return katechCoordY; }
    public double[] getKatechCoord() { return new double[] { katechCoordX, katechCoordY }; }
    /**
     * Returns true only when the library loaded, all eight values are nonzero, and the native
     * IsInKoreaArea accepts the World pair. A point at exactly zero on any axis always counts as
     * invalid.
     */
    public boolean isValidCoord(){
        if( !IS_AVAILABLE )
        {
            return false;
        }
        if( this.worldCoordX == 0 || this.worldCoordY == 0 || this.skCoordX == 0 ||
            this.skCoordY == 0 || this.longitude == 0 || this.latitude == 0 ||
            this.katechCoordX == 0 || this.katechCoordY == 0 ){
            return false;
        }
        return IsInKoreaArea(worldCoordX, worldCoordY );
    }

    @Override
    public LbspCoordPoint clone(){
        // An invalid point clones to null rather than to a copy. LbspRoutePoint.setGateCoord and
        // setCenterCoord store whatever clone returns, so they can end up holding null.
        if( !isValidCoord() )
        {
            return null;
        }
        return new LbspCoordPoint(skCoordX, skCoordY, worldCoordX, worldCoordY, longitude, latitude, katechCoordX, katechCoordY);
    }

    /**
     * This overloads Object.equals rather than overriding it, so it is used only when the
     * argument's static type is LbspCoordPoint. Only the World pair is compared. Two points with
     * equal World values are equal even if their other systems differ.
     */
    public boolean equals(LbspCoordPoint compare){
        if(compare == null){
            return false;
        }
        if(this.worldCoordX == compare.worldCoordX && this.worldCoordY == compare.worldCoordY){
            return true;
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (World, SK, WGS84, KATECH, each X or longitude first) must match the
        // reads in the Parcel constructor exactly. Parcel fields have no names, so any change must
        // be made in both places.
        dest.writeInt(worldCoordX);
        dest.writeInt(worldCoordY);
        dest.writeInt(skCoordX);
        dest.writeInt(skCoordY);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeDouble(katechCoordX);
        dest.writeDouble(katechCoordY);
    }

    public static final Parcelable.Creator<LbspCoordPoint> CREATOR = new Parcelable.Creator<LbspCoordPoint>() {
        @Override
        public LbspCoordPoint[] newArray(int size) {
            return new LbspCoordPoint[size];
        }

        @Override
        public LbspCoordPoint createFromParcel(Parcel source) {
            return new LbspCoordPoint(source);
        }
    };

    private LbspCoordPoint(Parcel src){
        if(src != null){
            worldCoordX = src.readInt();
            worldCoordY = src.readInt();
            skCoordX = src.readInt();
            skCoordY = src.readInt();
            longitude = src.readDouble();
            latitude = src.readDouble();
            katechCoordX = src.readDouble();
            katechCoordY = src.readDouble();
        }else{
            // A null Parcel gives the same all-zero point as the array constructors do for bad
            // input.
            skCoordX = 0;
            skCoordY = 0;
            worldCoordX = 0;
            worldCoordY = 0;
            longitude = 0;
            latitude = 0;
            katechCoordX = 0;
            katechCoordY = 0;
        }
    }

    /**
     * Returns -1 when either point is null or the library is missing. Otherwise it passes the two
     * World pairs to the native CoordDistance, and its float result is widened to double.
     */
    public static double getDistance(LbspCoordPoint coord1, LbspCoordPoint coord2){
        if(coord1 == null || coord2 == null){
            return -1;
        }
        if( !IS_AVAILABLE )
        {
            return -1;
        }
        return LbspCoordPoint.CoordDistance(coord1.getWorldCoordX(), coord1.getWorldCoordY(), coord2.getWorldCoordX(), coord2.getWorldCoordY());
    }

    /**
     * Uses the same -1 guards and World inputs as getDistance, but calls the native CoordAngle.
     */
    public static double getAngle(LbspCoordPoint coord1, LbspCoordPoint coord2){
        if(coord1 == null || coord2 == null){
            return -1;
        }
        if( !IS_AVAILABLE )
        {
            return -1;
        }
        return LbspCoordPoint.CoordAngle(coord1.getWorldCoordX(), coord1.getWorldCoordY(), coord2.getWorldCoordX(), coord2.getWorldCoordY());
    }

    private static native void CoordConvert(short source, double sx, double sy, short target, double[] tx, double[] ty);
    private static native float CoordDistance(int px1, int py1, int px2, int py2);
    private static native float CoordAngle(int px1, int py1, int px2, int py2);
    private static native boolean IsInKoreaArea(int px1, int py1 );
}
