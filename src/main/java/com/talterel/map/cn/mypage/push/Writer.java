/*
 * Plain bean for a writer's auth id, member name and image string, each with a getter and setter;
 * the no-argument constructor leaves all three at their defaults.
 */
package com.talterel.map.cn.mypage.push;

public class Writer {
    private int authId;
    private String memberName;
    private String dImage;

    public Writer (){}

    public int getAuthId() { return authId; }
    public void setAuthId(int authId) { this.authId = authId; }

    public String getMemberName() {return memberName; }
    public void setMemberName(String memberName) { this.memberName = memberName; }

    public String getdImage() {return dImage; }
    public void setdImage(String dImage) { this.dImage = dImage; }
}
