/*
 * Holds a fast-transfer hint: boarding line name and direction, alighting line name and direction,
 * and the car and door numbers as ints. It implements Serializable, and since every field is a
 * String or an int, instances serialize without further handling.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.io.Serializable;

public class FastExsInfo implements Serializable {

    /* 승차 노선 명 */
    private String takeLaneName;
    /* 승차 노선 방면 명 */
    private String takeLaneDirection;
    /* 하차 노선 명 */
    private String exLaneName;
    /* 하차 노선 방면 명 */
    private String exLaneDirection;
    /* 빠른 칸 번호 */
    private int fastTrain;
    /* 빠른 문 번호 */
    private int fastDoor;

    public String getTakeLaneName() {
        return takeLaneName;
    }

    public void setTakeLaneName(String takeLaneName) {
        this.takeLaneName = takeLaneName;
    }

    public String getTakeLaneDirection() {
        return takeLaneDirection;
    }

    public void setTakeLaneDirection(String takeLaneDirection) {
        this.takeLaneDirection = takeLaneDirection;
    }

    public String getExLaneName() {
        return exLaneName;
    }

    public void setExLaneName(String exLaneName) {
        this.exLaneName = exLaneName;
    }

    public String getExLaneDirection() {
        return exLaneDirection;
    }

    public void setExLaneDirection(String exLaneDirection) {
        this.exLaneDirection = exLaneDirection;
    }

    /**
     * fastTrain and fastDoor default to 0, so a caller reads 0 when neither setter has run.
     * Nothing here rejects a zero or negative number.
     */
    public int getFastTrain() {
        return fastTrain;
    }

    public void setFastTrain(int fastTrain) {
        this.fastTrain = fastTrain;
    }

    public int getFastDoor() {
        return fastDoor;
    }

    public void setFastDoor(int fastDoor) {
        this.fastDoor = fastDoor;
    }
}
