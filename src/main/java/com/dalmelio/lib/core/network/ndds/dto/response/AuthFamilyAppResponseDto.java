package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.ControlInfoDetailsInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.PopupNoticeDetailsInfo;

import java.util.List;

public class AuthFamilyAppResponseDto extends NddsResponseDto {
    // SDK 지도 버전 - 지역구분 버전
    private String regionVer;
    // SDK 지도 버전 - App 버전
    private String appVer;
    // 앱 업데이트 구분 - 필수 업데이트(A), 권장 업데이트(R), 현재앱 유지(N), 강제 업데이트(F, 업데이트 후 앱 종료), 강제 업데이트 (L, 에러로 종료)
    private String appUpdateType;
    // 앱 업데이트 URL
    private String appUpdateUrl;
    // 앱 업데이트 문구
    private String appUpdateMsg;
    // 앱 업데이트 노출 구분 - 현재버전 relseae level만 업데이트 알림 노출 여부(Y:노출, N:비노출)
    private String appUpdateViewFlag;

    // 지도 버전 - 메뉴 공지 버전
    private String menuNoticeVer;
    // 지도 버전 - 간편지도 버전
    private String simplemapVer;
    // 지도 버전 - CCTV 버전
    private String cctvVer;
    // 유효성 체크결과코드(성공-1,권한없음-2(root폴더설치-ROOT,없는버젼-VERS,순정버젼상이-ORIG,시스템클락-CLOC,자동표시화면설정-AUTO)실패-0)
    private int validateCode;
    // 유효성 체크실패 시 상세정보-ORIG시 순정제조사정보(영문),CLOC시 DIFF(체크에러),UNSU(정상범위초과),ERRO(예외발생)
    private String validationSubField;
    // 관리자 지정 제어 정보 수
    private int controlInfoCount;
    // 관리자 지정 제어 정보
    private List<ControlInfoDetailsInfo> controlInfoDetails;
    // 로그인 체크 코드
    @Deprecated
    private byte loginCode;
    // 사용자 아이디
    @Deprecated
    private String id;
    // T가족 Access Token (SSO Token)
    @Deprecated
    private String ssoToken;
    // 메뉴 공지 팝업 버전
    @Deprecated
    private String popupNoticeVer;
    // 팝업 공지 리스트 수
    @Deprecated
    private int popupNoticeCount;
    // 팝업 공지 리스트 정보
    @Deprecated
    private List<PopupNoticeDetailsInfo> popupNoticeDetails;

    public String getAppUpdateUrl() {
        return appUpdateUrl;
    }

    public void setAppUpdateUrl(String appUpdateUrl) {
        this.appUpdateUrl = appUpdateUrl;
    }

    public String getAppUpdateMsg() {
        return appUpdateMsg;
    }

    public void setAppUpdateMsg(String appUpdateMsg) {
        this.appUpdateMsg = appUpdateMsg;
    }

    public String getRegionVer() {
        return regionVer;
    }

    public void setRegionVer(String regionVer) {
        this.regionVer = regionVer;
    }

    public String getAppVer() {
        return appVer;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    /**
     * Returns the raw code, or null if the reply has none. Callers must match it against the
     * letters listed on the field. For example, "F" means the app closes after updating.
     */
    public String getAppUpdateType() {
        return appUpdateType;
    }

    public void setAppUpdateType(String appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public String getAppUpdateViewFlag() {
        return appUpdateViewFlag;
    }

    public void setAppUpdateViewFlag(String appUpdateViewFlag) {
        this.appUpdateViewFlag = appUpdateViewFlag;
    }

    public String getMenuNoticeVer() {
        return menuNoticeVer;
    }

    public void setMenuNoticeVer(String menuNoticeVer) {
        this.menuNoticeVer = menuNoticeVer;
    }

    public String getSimplemapVer() {
        return simplemapVer;
    }

    public void setSimplemapVer(String simplemapVer) {
        this.simplemapVer = simplemapVer;
    }

    public String getCctvVer() {
        return cctvVer;
    }

    public void setCctvVer(String cctvVer) {
        this.cctvVer = cctvVer;
    }

    /**
     * Defaults to 0, which reads as failure. A reply that leaves this field out therefore looks
     * like a failed check, not a success.
     */
    public int getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(int validateCode) {
        this.validateCode = validateCode;
    }

    /**
     * Only meaningful when validation did not succeed. Which short code it holds depends on the
     * reason for the failure.
     */
    public String getValidationSubField() {
        return validationSubField;
    }

    public void setValidationSubField(String validationSubField) {
        this.validationSubField = validationSubField;
    }

    /**
     * Sent next to controlInfoDetails but never checked against its size. Iterate the list itself,
     * checking it for null, rather than trusting the count.
     */
    public int getControlInfoCount() {
        return controlInfoCount;
    }

    public void setControlInfoCount(int controlInfoCount) {
        this.controlInfoCount = controlInfoCount;
    }

    public List<ControlInfoDetailsInfo> getControlInfoDetails() {
        return controlInfoDetails;
    }

    public void setControlInfoDetails(List<ControlInfoDetailsInfo> controlInfoDetails) {
        this.controlInfoDetails = controlInfoDetails;
    }

    /**
     * Deprecated. The byte defaults to 0 when the reply leaves it out.
     */
    public byte getLoginCode() {
        return loginCode;
    }

    public void setLoginCode(byte loginCode) {
        this.loginCode = loginCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Deprecated. Returns the token exactly as the reply delivered it.
     */
    public String getSsoToken() {
        return ssoToken;
    }

    public void setSsoToken(String ssoToken) {
        this.ssoToken = ssoToken;
    }

    public String getPopupNoticeVer() {
        return popupNoticeVer;
    }

    public void setPopupNoticeVer(String popupNoticeVer) {
        this.popupNoticeVer = popupNoticeVer;
    }

    /**
     * Same count-and-list pairing as controlInfoCount, and also deprecated. The list may be null
     * while the count is above 0.
     */
    public int getPopupNoticeCount() {
        return popupNoticeCount;
    }

    public void setPopupNoticeCount(int popupNoticeCount) {
        this.popupNoticeCount = popupNoticeCount;
    }

    public List<PopupNoticeDetailsInfo> getPopupNoticeDetails() {
        return popupNoticeDetails;
    }

    public void setPopupNoticeDetails(List<PopupNoticeDetailsInfo> popupNoticeDetails) {
        this.popupNoticeDetails = popupNoticeDetails;
    }
}
