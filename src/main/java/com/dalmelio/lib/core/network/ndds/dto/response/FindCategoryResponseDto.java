/*
 * Holds a category lookup result as categoryCount and a list of CategoryDetailsInfo entries kept
 * in a field named poiSearches, each with a plain getter and setter.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.CategoryDetailsInfo;

import java.util.List;

public class FindCategoryResponseDto extends NddsResponseDto{
    private int categoryCount;
    /**
     * The field name differs from its element type, and its accessors are getPoiSearches and
     * setPoiSearches, so code reading the categories must use those names.
     */
    private List<CategoryDetailsInfo> poiSearches;
    
    public int getCategoryCount() {
        return categoryCount;
    }
    public void setCategoryCount(int categoryCount) {
        this.categoryCount = categoryCount;
    }
    public List<CategoryDetailsInfo> getPoiSearches() {
        return poiSearches;
    }
    public void setPoiSearches(List<CategoryDetailsInfo> poiSearches) {
        this.poiSearches = poiSearches;
    }
    
    
}
