package com.dalmelio.lib.core.network.ndds.dto.info;

/**
 * 전장부품 진단정보 서비스 목록
 *
 */
public class ControlInfoDetailsInfo {
	/** 서비스 항목 */
    private String serviceName;
    /** 서비스 항목 상태 */
    private String serviceYn;
    /** 서비스 항목 인증 정보 */
    private String serviceItems;
    
    /**
     * serviceYn and serviceItems are raw strings; nothing here checks the flag value or the format
     * of the items.
     */
    public String getServiceName() {
		return serviceName;
	}
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	public String getServiceYn() {
		return serviceYn;
	}
	public void setServiceYn(String serviceYn) {
		this.serviceYn = serviceYn;
	}
	public String getServiceItems() {
		return serviceItems;
	}
	public void setServiceItems(String serviceItems) {
		this.serviceItems = serviceItems;
	}
	
}
