/*
 * Reduces a list of MapImage objects to items that carry only each image's id and caption. The
 * result is exposed through getList.
 */
package com.talterel.map.cn.feed.model;

import java.util.ArrayList;

public class UploadMapImage {
    /**
     * An inner (non-static) class, so each item holds a reference to its enclosing UploadMapImage.
     * That is why the items are created inside the constructor.
     */
    public class UploadMapImageItem {
        int id;
        String caption;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCaption() {
            return caption;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }
    }

    private ArrayList<UploadMapImageItem> list;

    public UploadMapImage(ArrayList<MapImage> list) {
        // An empty input returns before the list is created, so getList then returns null instead
        // of an empty list. A null input throws NullPointerException at isEmpty.
        if(list.isEmpty()) return;
        this.list = new ArrayList<>();
        // Keeps the input order: the item at index i comes from the MapImage at index i.
        for(MapImage mapImage : list) {
            UploadMapImageItem item = new UploadMapImageItem();
            item.setId(mapImage.getId());
            item.setCaption(mapImage.getCaption());
            this.list.add(item);
        }
    }

    public ArrayList<UploadMapImageItem> getList() {
        return list;
    }

    public void setList(ArrayList<UploadMapImageItem> list) {
        this.list = list;
    }
}
