package com.talterel.map.cn.feed.model;

/**
 * One album (MediaStore bucket) of the device: its bucket id, name, cover image path and image
 * count.
 */
public class FeedEditPhotoList {

    private String id;
    private String pathName;
    private String albumImage;
    public int count = 1;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public String getAlbumImage() {
        return albumImage;
    }

    public void setAlbumImage(String albumImage) {
        this.albumImage = albumImage;
    }
}
