/*
 * Wraps a list of MapImage entries. The constructor and the setter store the given list reference
 * as is, so later changes made to that list are seen through getPoiInfos.
 */
package com.talterel.map.cn.common.event;

import com.talterel.map.cn.feed.model.MapImage;

import java.util.ArrayList;

public class FeedMapPhotoEditEvent {

    ArrayList<MapImage> poiInfos;

    public FeedMapPhotoEditEvent(ArrayList<MapImage> poiInfos){
        this.poiInfos = poiInfos;
    }

    public ArrayList<MapImage> getPoiInfos() {
        return poiInfos;
    }

    public void setPoiInfos(ArrayList<MapImage> poiInfos) {
        this.poiInfos = poiInfos;
    }


}
