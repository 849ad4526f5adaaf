package com.dalmelio.lib.core.network.ndds.dto.info;

import com.dalmelio.lib.common.util.BigEndianByteHandler;

/**
 * 장소명 검색 리스트 정보
 */
public class PoiSearches {
    // Pickat POI ID
    private String  pickatPoiId;
    // 장소명
    private String  name;
    // 중심 좌표 경도
    private String  centerX;
    // 중심 좌표 위도
    private String  centerY;
    // 주소
    private String  addr;
    // Pick수
    private int     pickCount;
    // 전체 포스트 수
    private int     totalPosts;
    // 좋아요 수
    private int     emoGoodCount;
    // 블로그 리뷰 수
    private int     blogReviewCount;
    // 점수 [리스트 정렬 순서로 사용]
    private int     score;
    // 쿠폰 존재 여부
    private boolean couponExist;

    /**
     * @return the pickatPoiId
     */
    public String getPickatPoiId() {
        // Every String field stays null until set, and every count stays 0.
        return pickatPoiId;
    }

    /**
     * @param pickatPoiId
     *            the pickatPoiId to set
     */
    public void setPickatPoiId(String pickatPoiId) {
        this.pickatPoiId = pickatPoiId;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the centerX
     */
    public String getCenterX() {
        return centerX;
    }

    /**
     * @param centerX
     *            the centerX to set
     */
    public void setCenterX(String centerX) {
        this.centerX = centerX;
    }

    /**
     * @return the centerY
     */
    public String getCenterY() {
        return centerY;
    }

    /**
     * @param centerY
     *            the centerY to set
     */
    public void setCenterY(String centerY) {
        this.centerY = centerY;
    }

    /**
     * @return the addr
     */
    public String getAddr() {
        return addr;
    }

    /**
     * @param addr
     *            the addr to set
     */
    public void setAddr(String addr) {
        this.addr = addr;
    }

    /**
     * @return the pickCount
     */
    public int getPickCount() {
        // Counts default to 0, so an unset count cannot be told apart from a real zero.
        return pickCount;
    }

    /**
     * @param pickCount
     *            the pickCount to set
     */
    public void setPickCount(int pickCount) {
        this.pickCount = pickCount;
    }

    /**
     * @return the totalPosts
     */
    public int getTotalPosts() {
        return totalPosts;
    }

    /**
     * @param totalPosts
     *            the totalPosts to set
     */
    public void setTotalPosts(int totalPosts) {
        this.totalPosts = totalPosts;
    }

    /**
     * @return the emoGoodCount
     */
    public int getEmoGoodCount() {
        return emoGoodCount;
    }

    /**
     * @param emoGoodCount
     *            the emoGoodCount to set
     */
    public void setEmoGoodCount(int emoGoodCount) {
        this.emoGoodCount = emoGoodCount;
    }

    /**
     * @return the blogReviewCount
     */
    public int getBlogReviewCount() {
        return blogReviewCount;
    }

    /**
     * @param blogReviewCount
     *            the blogReviewCount to set
     */
    public void setBlogReviewCount(int blogReviewCount) {
        this.blogReviewCount = blogReviewCount;
    }

    /**
     * @return the score
     */
    public int getScore() {
        // The score orders the list. It is a plain int with no bounds, and ordering by it is done
        // outside this class.
        return score;
    }

    /**
     * @param score
     *            the score to set
     */
    public void setScore(int score) {
        this.score = score;
    }

    /**
     * @return the couponExist
     */
    public boolean isCouponExist() {
        // The default is false, so an unset flag reads as no coupon.
        return couponExist;
    }

    /**
     * @param couponExist
     *            the couponExist to set
     */
    public void setCouponExist(boolean couponExist) {
        this.couponExist = couponExist;
    }

    /**
     * NDDS사용을 위한 좌표 변환 함수
     * 
     * @return byte[] NDDS 좌표
     */
    public byte[] getNoor() {
        // centerX and centerY are read at call time, so both must be set before calling. The
        // result is not kept in this object; every call converts again.
        return BigEndianByteHandler.stringCoordTobyteCoord(centerX, centerY);
    }

}
