package com.dalmelio.lib.core.map;

import com.dalmelio.lib.core.point.LbspCoordPoint;

/**
 * Plain public data holder with no logic or validation.
 */
public class LbspMapPoiInfo {
	public int nID;					/**< POI 고유번호 */
	public String szName1; 			/**< 1차 상호명 */
	public String szName2; 			/**< 2차 영문 상호명 */
	public String szName3; 			/**< 전화번호 */
	public String szName4; 			/**< 주소 */
	public LbspCoordPoint coord; 	/**< WGS84 좌표점 */
}
