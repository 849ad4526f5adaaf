/*
 * Holds a single X/Y coordinate pair as ints named noorX and noorY. Both are 0 until their setters
 * run.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class InfoListInfo {

    /* 노어 X 좌표 */
    private int noorX;
    /* 노어 Y 좌표 */
    private int noorY;

    public int getNoorX() {
        return noorX;
    }

    public void setNoorX(int noorX) {
        this.noorX = noorX;
    }

    public int getNoorY() {
        return noorY;
    }

    public void setNoorY(int noorY) {
        this.noorY = noorY;
    }

}
