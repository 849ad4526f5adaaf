/*
 * Carries subway map image descriptors for five city-named slots, each a SubwayImageInfo holding a
 * version string and three URL strings. The outer getters and setters only store and return the
 * nested objects, so a slot missing from the response stays null and callers should check it
 * before reading its URLs.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

public class FindStationInfoAndImageResponseDto extends NddsResponseDto {

	private SubwayImageInfo seoul;
    private SubwayImageInfo daejeon;
    private SubwayImageInfo daegu;
    private SubwayImageInfo gwangju;
    private SubwayImageInfo pusan;
    
	public SubwayImageInfo getSeoul() {
		return seoul;
	}

	public void setSeoul(SubwayImageInfo seoul) {
		this.seoul = seoul;
	}

	public SubwayImageInfo getDaejeon() {
		return daejeon;
	}

	public void setDaejeon(SubwayImageInfo daejeon) {
		this.daejeon = daejeon;
	}

	public SubwayImageInfo getDaegu() {
		return daegu;
	}

	public void setDaegu(SubwayImageInfo daegu) {
		this.daegu = daegu;
	}

	public SubwayImageInfo getGwangju() {
		return gwangju;
	}

	public void setGwangju(SubwayImageInfo gwangju) {
		this.gwangju = gwangju;
	}

	public SubwayImageInfo getPusan() {
		return pusan;
	}

	public void setPusan(SubwayImageInfo pusan) {
		this.pusan = pusan;
	}

	/**
	 * This is a non-static inner class, so each instance is bound to an enclosing
	 * FindStationInfoAndImageResponseDto, and code outside must create it with outer.new
	 * SubwayImageInfo().
	 */
	public class SubwayImageInfo {
		private String version;
		private String imageURL;
		private String imageSvgURL;
		private String dataURL;
		public String getVersion() {
			return version;
		}
		public void setVersion(String version) {
			this.version = version;
		}
		public String getImageURL() {
			return imageURL;
		}
		public void setImageURL(String imageURL) {
			this.imageURL = imageURL;
		}
		public String getImageSvgURL() {
			return imageSvgURL;
		}
		public void setImageSvgURL(String imageSvgURL) {
			this.imageSvgURL = imageSvgURL;
		}
		public String getDataURL() {
			return dataURL;
		}
		public void setDataURL(String dataURL) {
			this.dataURL = dataURL;
		}
	}
	
}
