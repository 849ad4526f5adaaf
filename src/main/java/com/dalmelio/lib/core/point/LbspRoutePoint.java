/*
 * Describes a place used as a route point: names, address, telephone, distance, search flags and
 * two coordinates, a gate and a center. Coordinates are stored as clones, so outside changes to
 * the caller's objects are not shared. The getValid helpers choose the first usable coordinate or
 * name. The whole object is written to and read from an Android Parcel, field by field in a fixed
 * order.
 */
package com.dalmelio.lib.core.point;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalmelio.lib.core.network.ndds.NddsDataType.DepartSearchFlag;
import com.dalmelio.lib.core.network.ndds.NddsDataType.DestSearchFlag;

public class LbspRoutePoint implements Parcelable {


    private byte rpFlag;
    private String poiId;
    private String name;
    private String subName;
    private String address;
    private String roadName;
    private LbspCoordPoint gateCoord;
    private LbspCoordPoint centerCoord;
    private String telephone;
    private int distance;
    private DepartSearchFlag departSearchFlag;
    private DestSearchFlag destSearchFlag;
    private byte detailLocationCode;

    /**
     * These defaults apply only to objects built with new. The Parcel constructor does not call
     * this one and instead reads every field from the Parcel.
     */
    public LbspRoutePoint(){
        rpFlag = (byte)0x10;
        departSearchFlag = DepartSearchFlag.LongitudeSearch;
        destSearchFlag = DestSearchFlag.Etc;
        detailLocationCode = (byte)0xFF;
    }

    public LbspRoutePoint(String name, String address, String poiId, LbspCoordPoint coord){
        this();
        this.setName(name);
        this.setAddress(address );
        this.setPoiId( poiId );
        this.setGateCoord( coord );
        this.setCenterCoord( coord );
    }

    public byte getRpFlag(){
        return rpFlag;
    }
    public void setRpFlag(byte rpFlag){
        this.rpFlag = rpFlag;
    }
    public String getPoiId(){
        return poiId;
    }
    public void setPoiId(String poiId){
        this.poiId = poiId;
    }
    public LbspCoordPoint getGateCoord(){
        return gateCoord;
    }
    /**
     * A null argument leaves the current value unchanged. A non-null one is replaced by its clone,
     * which is null when the coord fails isValidCoord.
     */
    public void setGateCoord(LbspCoordPoint gateCoord){
        if(gateCoord != null){
            this.gateCoord = gateCoord.clone();
        }
    }
    public LbspCoordPoint getCenterCoord(){
        return centerCoord;
    }
    public void setCenterCoord(LbspCoordPoint centerCoord){
        if(centerCoord != null){
            this.centerCoord = centerCoord.clone();
        }
    }
    /**
     * The gate coordinate wins when both are valid. Null means neither is set or valid.
     */
    public LbspCoordPoint getValidCoord(){
        if( gateCoord != null && gateCoord.isValidCoord() ){
            return gateCoord;
        }
        if( centerCoord != null && centerCoord.isValidCoord() ){
            return centerCoord;
        }
        return null;
    }
    public String getName(){
        return name;
    }
    public void setName(String name){
        this.name = name;
    }
    public String getSubName(){
        return subName;
    }
    public void setSubName(String subName) { this.subName = subName; }
    public String getAddress(){
        return address;
    }
    public void setAddress(String address) { this.address = address; }
    public String getRoadName(){
        return roadName;
    }
    public void setRoadName(String roadName) { this.roadName = roadName; }
    /**
     * Returns the first of name, address, roadName and subName that is non-null and not blank
     * after trimming. For example, if name is "  " and address is "Main", it returns "Main". Null
     * means all four are blank or null.
     */
    public String getValidName(){
        if(name != null && !name.trim().isEmpty()){
            return name;
        }
        if(address != null && !address.trim().isEmpty()){
            return address;
        }
        if(roadName != null && !roadName.trim().isEmpty()){
            return roadName;
        }
        if(subName != null && !subName.trim().isEmpty()){
            return subName;
        }
        return null;
    }
    public String getTelephone() { return telephone; }
    public void setTelephone( String telephone ) { this.telephone = telephone; }
    public int getDistance() {
        return distance;
    }
    public void setDistance( int distance ){
        this.distance = distance;
    }
    public DepartSearchFlag getDepartSearchFlag() {
        return departSearchFlag;
    }
    public void setDepartSearchFlag( DepartSearchFlag departSearchFlag ) {
        this.departSearchFlag = departSearchFlag;
    }
    public DestSearchFlag getDestSearchFlag() {
        return destSearchFlag;
    }
    public void setDestSearchFlag( DestSearchFlag searchFlag ) {
        this.destSearchFlag = searchFlag;
    }
    public byte getDetailLocationCode(){
        return detailLocationCode;
    }
    public void setDetailLocationCode( byte detailLocationCode ){
        this.detailLocationCode = detailLocationCode;
    }

    /**
     * Copies every field through its setter. A subclass instance therefore clones down to a plain
     * LbspRoutePoint unless the subclass overrides this, as LbspMemberPoint does.
     */
    @Override
    public LbspRoutePoint clone() {
        LbspRoutePoint clone = new LbspRoutePoint();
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
        return clone;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte( this.rpFlag );
        dest.writeString( this.poiId );
        dest.writeString( this.name );
        dest.writeString( this.subName );
        dest.writeString( this.address);
        dest.writeString( this.roadName );
        // writeParcelable accepts a null coordinate and writes a null marker, which readParcelable
        // turns back into null.
        dest.writeParcelable( this.gateCoord, flags );
        dest.writeParcelable( this.centerCoord, flags );
        dest.writeString( this.telephone );
        dest.writeInt( this.distance );
        // The enums are written by constant name, so both search flags must be non-null here.
        // Renaming a constant would break reading Parcels that were written before the rename.
        dest.writeString( this.departSearchFlag.name() );
        dest.writeString( this.destSearchFlag.name() );
        dest.writeByte( this.detailLocationCode );
    }
    public static final Parcelable.Creator<LbspRoutePoint> CREATOR = new Parcelable.Creator<LbspRoutePoint>() {
        @Override
        public LbspRoutePoint[] newArray(int size) {
            return new LbspRoutePoint[size];
        }

        @Override
        public LbspRoutePoint createFromParcel(Parcel source) {
            return new LbspRoutePoint( source );
        }
    };
    protected LbspRoutePoint(Parcel source) {
        // All fields come from the Parcel, in the same order writeToParcel used. LbspMemberPoint
        // calls this through super(source) and then reads its own fields.
        this.readFromParcel( source );
    }
    private void readFromParcel( Parcel src ){
        this.rpFlag = src.readByte();
        this.poiId = src.readString();
        this.name = src.readString();
        this.subName = src.readString();
        this.address = src.readString();
        this.roadName = src.readString();
        this.gateCoord = src.readParcelable( LbspCoordPoint.class.getClassLoader() );
        this.centerCoord = src.readParcelable( LbspCoordPoint.class.getClassLoader() );
        this.telephone = src.readString();
        this.distance = src.readInt();
        // valueOf throws IllegalArgumentException if the stored name matches no constant of the
        // enum.
        this.departSearchFlag = DepartSearchFlag.valueOf( src.readString() );
        this.destSearchFlag = DestSearchFlag.valueOf( src.readString() );
        this.detailLocationCode = src.readByte();
    }
}
