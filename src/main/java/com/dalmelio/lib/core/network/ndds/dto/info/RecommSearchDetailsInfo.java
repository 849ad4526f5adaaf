package com.dalmelio.lib.core.network.ndds.dto.info;

/**
 * 추천 검색어 상세 정보
 */
public class RecommSearchDetailsInfo {
    /**
     * tmnWord and recommWord are set independently, and either may be null.
     */
    private String tmnWord;
    // 추천 검색어
    private String recommWord;

    /**
     * @return the tmnWord
     */
    public String getTmnWord() {
        return tmnWord;
    }

    /**
     * @param tmnWord
     *            the tmnWord to set
     */
    public void setTmnWord(String tmnWord) {
        this.tmnWord = tmnWord;
    }

    /**
     * @return the recommWord
     */
    public String getRecommWord() {
        // The recommended word is stored as given, with no trimming or checks.
        return recommWord;
    }

    /**
     * @param recommWord
     *            the recommWord to set
     */
    public void setRecommWord(String recommWord) {
        this.recommWord = recommWord;
    }

}
