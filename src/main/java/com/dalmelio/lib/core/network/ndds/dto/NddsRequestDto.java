package com.dalmelio.lib.core.network.ndds.dto;

import com.dalmelio.lib.core.network.dto.RequestDto;

/**
 * Base for requests; the transient flags say how to send the request and are not part of its
 * serialized body.
 */
public abstract class NddsRequestDto extends RequestDto {
	protected transient boolean isBinaryResponse = false;
	protected transient boolean isLoginRequest = false;	
	protected transient boolean isDirectRequest = false;
	
	/**
	 * initialize() runs before subclass field initializers, so a subclass field that has its own
	 * initializer overwrites any value initialize() set on it.
	 */
	public NddsRequestDto(){
		initialize();
	}
	
	public boolean isBinaryResponse() {
		return isBinaryResponse;
	}
	
	public boolean isLoginRequest(){
		return isLoginRequest;
	}
		
	/**
	 * intent :
	 * @return the isDirectRequest
	 */
	public boolean isDirectRequest() {
		return isDirectRequest;
	}

	/**
	 * intent :
	 * @param isDirectRequest the isDirectRequest to set
	 */
	public void setDirectRequest(boolean isDirectRequest) {
		this.isDirectRequest = isDirectRequest;
	}
	
	/**
	 * Called from the constructor after this class's own flags hold their defaults, so subclasses
	 * can set those flags here.
	 */
	protected abstract void initialize();
	
	private transient boolean usePrevServiceId = false;
		
	/**
	 * intent : 기존의 서비스 URI를 사용하는가에 대한 여부를 설정한다.
	 * @return the usePrevServiceId
	 */
	public boolean isUsePrevServiceId() {
		return usePrevServiceId;
	}

	/**
	 * intent : 기존의 서비스 URI를 사용하는가에 대한 여부를 설정한다.
	 * @param usePrevServiceId the usePrevServiceId to set
	 */
	public void setUsePrevServiceId(boolean usePrevServiceId) {
		this.usePrevServiceId = usePrevServiceId;
	}
	
	private transient boolean isWidgetRequest = false;

	/**
	 * intent : 위젯 통신인가에 대한 여부를 설정한다.
	 * 
	 * @return the isWidgetRequest
	 */
	public boolean isWidgetRequest() {
		return isWidgetRequest;
	}

	/**
	 * intent : 위젯 통신인가에 대한 여부를 설정한다.
	 * 
	 * @param isWidgetRequest
	 *            the isWidgetRequest to set
	 */
	public void setWidgetRequest(boolean isWidgetRequest) {
		this.isWidgetRequest = isWidgetRequest;
	}
}
