/*
 * Builds a paged search request for the findpois endpoint, running either an address search or a
 * POI search as chosen by SearchTypCd. initialize sets the type to A and a window of 70 results
 * starting at sequence 1. Callers then fill in the search term, the area and, if needed, a
 * position and radius. setCoord is a shortcut that unpacks a packed coordinate byte array into the
 * two position strings.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.common.util.BigEndianByteHandler;
import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindPoisResponseDto;

public class FindPoisRequestDto extends NddsRequestDto {

	public static final int DEFAULT_REQ_COUNT = 70;
	public static final int DEFAULT_REQ_SEQ = 1;
	
	private static final String SERVICE_NAME = "/poi/search/findpois";
	

    public enum SearchTypCd {
        A, // Addr search
        R // POI search
    }

    private SearchTypCd searchTypCd;
    private int reqCnt; // count per 1request
    /**
     * With the default count of 70, page n starts at 1 + (n - 1) * 70, so page 3 starts at 1 + 2 *
     * 70 = 141.
     */
    private int reqSeq; // 1 or 1+count : 1, 71, 141,...
    private String name; // Poi.name or Addr search term
    private String areaName; // It can be searched by Addr.areaName or Poi.areaName
    /**
     * The position is kept as decimal text, either set directly or derived by setCoord.
     */
    private String noorX;
    private String noorY;
    private String radius;
    
    @Override
    protected void initialize() {
    	this.searchTypCd = SearchTypCd.A;
       this.reqCnt = DEFAULT_REQ_COUNT;
       this.reqSeq = DEFAULT_REQ_SEQ;
    }

    @Override
	public Class<?> getResponseDtoClass() {
		return FindPoisResponseDto.class;
	}

    @Override
    public String getServiceName(){
        return SERVICE_NAME;
    }

    public SearchTypCd getSearchTypCd() {
        return searchTypCd;
    }

    public void setSearchTypCd(SearchTypCd searchTypCd) {
        this.searchTypCd = searchTypCd;
    }

    public int getReqCnt() {
        return reqCnt;
    }

    public void setReqCnt(int reqCnt) {
        this.reqCnt = reqCnt;
    }

    public int getReqSeq() {
        return reqSeq;
    }

    public void setReqSeq(int reqSeq) {
        this.reqSeq = reqSeq;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getNoorX() {
        return noorX;
    }

    public void setNoorX(String noorX) {
        this.noorX = noorX;
    }

    public String getNoorY() {
        return noorY;
    }

    public void setNoorY(String noorY) {
        this.noorY = noorY;
    }
    
    /**
     * Decodes X with byteToInt at byte offset 0 and Y at offset 4, then stores both as decimal
     * strings; for example, a decoded X of 4096 is stored as "4096". This overwrites any values
     * set earlier through setNoorX or setNoorY.
     */
    public void setCoord(byte[] coordArray) {
    	int noorX = BigEndianByteHandler.byteToInt(coordArray, 0);
    	int noorY = BigEndianByteHandler.byteToInt(coordArray, 4);
    	this.setNoorX(Integer.toString(noorX));
    	this.setNoorY(Integer.toString(noorY));
    }

	public String getRadius() {
		return radius;
	}

	public void setRadius(String radius) {
		this.radius = radius;
	}
    
    
}
