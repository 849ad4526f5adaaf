package com.dalmelio.lib.core.network.ndds.dto.info;

/**
 * 카테고리 상세 정보
 *
 */
public class CategoryDetailsInfo {
	/** 관심사 분류 코드 */
	private String tipTyCd;
	/** 관심사 분류 명 */
	private String tipTyNm;
	/** 관심사 분야 코드 */
	private String tipDetCd;
	/** 관심사 분야 명 */
	private String tipDetNm;
	
	/**
	 * Each code field has a matching name field; they are set independently, so a code and its
	 * name can disagree.
	 */
	public String getTipTyCd() {
		return tipTyCd;
	}
	public void setTipTyCd(String tipTyCd) {
		this.tipTyCd = tipTyCd;
	}
	public String getTipTyNm() {
		return tipTyNm;
	}
	public void setTipTyNm(String tipTyNm) {
		this.tipTyNm = tipTyNm;
	}
	public String getTipDetCd() {
		return tipDetCd;
	}
	public void setTipDetCd(String tipDetCd) {
		this.tipDetCd = tipDetCd;
	}
	public String getTipDetNm() {
		return tipDetNm;
	}
	public void setTipDetNm(String tipDetNm) {
		this.tipDetNm = tipDetNm;
	}
	
}
