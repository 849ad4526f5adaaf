/*
 * Request to "/advertise/sound/saveadvertise" that sends a report point string with a list of
 * AdvtReportDetails entries, answered as SaveAdvertiseResponseDto. Both fields start null and are
 * set through plain setters. initialize adds nothing.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.info.AdvtReportDetails;
import com.dalmelio.lib.core.network.ndds.dto.response.SaveAdvertiseResponseDto;

import java.util.List;

public class SaveAdvertiseRequestDto extends NddsRequestDto
{
		private static final String SERVICE_NAME = "/advertise/sound/saveadvertise";

		/**
		 * Stored as given; the class does not parse or check the report point text.
		 */
		private String reportPoint;
		
		/**
		 * The list is stored and returned by reference, so entries the caller adds after
		 * setAdvtReportDetails become part of this request.
		 */
		private List<AdvtReportDetails> advtReportDetails;
		
		public String getReportPoint() {
			return reportPoint;
		}

		public void setReportPoint(String reportPoint) {
			this.reportPoint = reportPoint;
		}

		public List<AdvtReportDetails> getAdvtReportDetails() {
			return advtReportDetails;
		}

		public void setAdvtReportDetails(List<AdvtReportDetails> advtReportDetails) {
			this.advtReportDetails = advtReportDetails;
		}

		@Override
	    public String getServiceName() {
	        return SERVICE_NAME;
	    }

	    @Override
	    public Class<?> getResponseDtoClass() {
	        return SaveAdvertiseResponseDto.class;
	    }

	    /**
	     * Left empty, so the inherited isDirectRequest flag is not touched for this request.
	     */
	    @Override
	    protected void initialize() {

	    }
	
}
