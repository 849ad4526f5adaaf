/*
 * A route point that also records a member's ID, name and GPS time, all as plain strings. It
 * reuses LbspRoutePoint for place data and parceling, adding its three strings after the parent's
 * fields in the Parcel.
 */
package com.dalmelio.lib.core.point;

import android.os.Parcel;
import android.os.Parcelable;

public class LbspMemberPoint extends LbspRoutePoint implements Parcelable {

    private String memberId;
    private String memberName;
    private String gpsTime;

    public LbspMemberPoint(){
        super();
    }

    /**
     * The same coord is passed as both gate and center coordinate. Each setter stores its own
     * clone, and an invalid coord leaves both null.
     */
    public LbspMemberPoint( String name, String address, String poiId, LbspCoordPoint coord, String memberId, String memberName, String gpsTime ){
        this();
        this.setName( name );
        this.setAddress( address );
        this.setPoiId( poiId );
        this.setGateCoord( coord );
        this.setCenterCoord( coord );
        this.setMemberId( memberId );
        this.setMemberName( memberName );
        this.setGpsTime( gpsTime );
    }

    public String getMemberId(){
        return this.memberId;
    }
    public void setMemberId( String memberId ) {
        this.memberId = memberId;
    }

    public String getMemberName(){
        return this.memberName;
    }
    public void setMemberName( String memberName ){
        this.memberName = memberName;
    }

    public String getGpsTime(){
        return this.gpsTime;
    }
    public void setGpsTime( String gpsTime ){
        this.gpsTime = gpsTime;
    }

    /**
     * Builds a new member point through setters rather than calling super.clone, so the result
     * really is an LbspMemberPoint. The gate and center coordinates are cloned again by their
     * setters.
     */
    @Override
    public LbspMemberPoint clone(){
        LbspMemberPoint clone = new LbspMemberPoint();
        clone.setName( this.getName() );
        clone.setSubName( this.getSubName() );
        clone.setAddress( this.getAddress() );
        clone.setRoadName( this.getRoadName() );
        clone.setGateCoord( this.getGateCoord() );
        clone.setCenterCoord( this.getCenterCoord() );
        clone.setTelephone( this.getTelephone() );
        clone.setDistance( this.getDistance() );
        clone.setDetailLocationCode( this.getDetailLocationCode() );
        clone.setDepartSearchFlag( this.getDepartSearchFlag() );
        clone.setDestSearchFlag( this.getDestSearchFlag() );
        clone.setPoiId( this.getPoiId() );
        clone.setRpFlag( this.getRpFlag() );

        clone.setMemberId( this.memberId );
        clone.setMemberName( this.memberName );
        clone.setGpsTime( this.gpsTime );

        return clone;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields are written first and the member strings last. The Parcel
        // constructor reads in the same order, through super(source) and then readFromParcel.
        super.writeToParcel( dest, flags );
        dest.writeString( this.memberId );
        dest.writeString( this.memberName );
        dest.writeString( this.gpsTime );
    }
    public static final Parcelable.Creator<LbspMemberPoint> CREATOR = new Parcelable.Creator<LbspMemberPoint>() {
        @Override
        public LbspMemberPoint[] newArray(int size) {
            return new LbspMemberPoint[size];
        }

        @Override
        public LbspMemberPoint createFromParcel(Parcel source) {
            return new LbspMemberPoint( source );
        }
    };
    protected LbspMemberPoint(Parcel source) {
        super(source);
        this.readFromParcel( source );
    }
    /**
     * This is private and separate from the parent's private readFromParcel. Each class reads only
     * its own part of the Parcel, in the order its writeToParcel wrote it.
     */
    private void readFromParcel( Parcel src ){
        this.memberId = src.readString();
        this .memberName = src.readString();
        this.gpsTime = src.readString();
    }

}
