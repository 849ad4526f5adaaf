/*
 * Response header whose fields start at success values and empty strings, so a header that is
 * never filled in reads as success rather than null.
 */
package com.dalmelio.lib.core.network.ndds.dto;

import com.dalmelio.lib.core.network.dto.ResponseCommonHeader;

public final class NddsResponseCommonHeader extends ResponseCommonHeader {
	public String errorCode = "000000";
	public String errorMessage = "success";
	public String errorDetailCode = "";
	public String errorDetailMessage = "";
	public String sessionId = "";
}
