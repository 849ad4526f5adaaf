/*
 * Carries a request code and an optional image string. The one-argument constructor leaves
 * userImage null, and the no-argument one also leaves requestCode at 0.
 */
package com.talterel.map.cn.common.event;

public class FeedEditPhotoEvent {

    /**
     * Package-private, so classes in this package can read these fields directly as well as
     * through the getters.
     */
    String userImage;
    int requestCode;

    public FeedEditPhotoEvent(){}

    public FeedEditPhotoEvent(int requestCode){
        this.requestCode = requestCode;
    }

    public FeedEditPhotoEvent(int requestCode, String userImage){
        this.requestCode = requestCode;
        this.userImage = userImage;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
