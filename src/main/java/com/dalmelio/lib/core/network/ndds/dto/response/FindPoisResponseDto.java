/*
 * Holds a POI search result: total and list counts, a continuation flag, an area count and name,
 * the matched POI list, and an advert count with its advert list. Each value is set independently,
 * so nothing here keeps totalCnt, listCnt or advtCount equal to the sizes of the lists.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.AdvtDetailsInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.PoiSerchesInfo;

import java.util.List;

public class FindPoisResponseDto extends NddsResponseDto {

	/**
	 * The int counts default to 0, and the strings and lists default to null until their setters
	 * run.
	 */
	private int totalCnt;
	private int listCnt;
	/**
	 * Kept as a raw string; this class attaches no meaning to its value.
	 */
	private String contFlag;
	private int areaCnt;
	private String areaNm;
	private List<PoiSerchesInfo> poiSearches;
	private int advtCount;
	private List<AdvtDetailsInfo> advtDetails;

	public int getTotalCnt() {
		return totalCnt;
	}

	public void setTotalCnt(int totalCnt) {
		this.totalCnt = totalCnt;
	}

	public int getListCnt() {
		return listCnt;
	}

	public void setListCnt(int listCnt) {
		this.listCnt = listCnt;
	}

	public String getContFlag() {
		return contFlag;
	}

	public void setContFlag(String contFlag) {
		this.contFlag = contFlag;
	}

	public int getAreaCnt() {
		return areaCnt;
	}

	public void setAreaCnt(int areaCnt) {
		this.areaCnt = areaCnt;
	}

	public String getAreaNm() {
		return areaNm;
	}

	public void setAreaNm(String areaNm) {
		this.areaNm = areaNm;
	}

	public List<PoiSerchesInfo> getPoiSearches() {
		return poiSearches;
	}

	public void setPoiSearches(List<PoiSerchesInfo> poiSearches) {
		this.poiSearches = poiSearches;
	}

	public int getAdvtCount() {
		return advtCount;
	}

	public void setAdvtCount(int advtCount) {
		this.advtCount = advtCount;
	}

	public List<AdvtDetailsInfo> getAdvtDetails() {
		return advtDetails;
	}

	public void setAdvtDetails(List<AdvtDetailsInfo> advtDetails) {
		this.advtDetails = advtDetails;
	}
}
