/*
 * Holds one pick entry: its id, contents, creation time, editor id, nickname and profile image,
 * and theme id and name. All of them are strings with pass-through accessors.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class PicksInfo {
    
    private String pickId;
    private String contents;
    /**
     * createdAt is raw text with no parsing or time zone applied, so ordering picks by it depends
     * on the string format the source sends.
     */
    private String createdAt;
    private String editorUserId;
    private String editorNickName;
    private String editorProfileImage;
    private String themeId;
    /**
     * The field and its accessors both use the spelling themName, so bean-style mapping of this
     * class expects the property name themName.
     */
    private String themName;
    
    public PicksInfo() {
    }

    public String getPickId() {
        return pickId;
    }

    public void setPickId(String pickId) {
        this.pickId = pickId;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getEditorUserId() {
        return editorUserId;
    }

    public void setEditorUserId(String editorUserId) {
        this.editorUserId = editorUserId;
    }

    public String getEditorNickName() {
        return editorNickName;
    }

    public void setEditorNickName(String editorNickName) {
        this.editorNickName = editorNickName;
    }

    public String getEditorProfileImage() {
        return editorProfileImage;
    }

    public void setEditorProfileImage(String editorProfileImage) {
        this.editorProfileImage = editorProfileImage;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getThemName() {
        return themName;
    }

    public void setThemName(String themName) {
        this.themName = themName;
    }

}
