/*
 * Holds a type code, a count and a list of PublicInfoDetailsInfo entries, and each accessor stores
 * or returns its field directly, with no checks.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.util.List;

public class PublicInfo {
    private int                      activeType;
    /**
     * Set separately from the list, so nothing here keeps it equal to publicInfoDetails.size().
     */
    private int                      transportCount;
    private List<PublicInfoDetailsInfo> publicInfoDetails;

    public int getActiveType() {
        return activeType;
    }

    public void setActiveType(int activeType) {
        this.activeType = activeType;
    }

    public int getTransportCount() {
        return transportCount;
    }

    public void setTransportCount(int transportCount) {
        this.transportCount = transportCount;
    }

    public List<PublicInfoDetailsInfo> getPublicInfoDetails() {
        return publicInfoDetails;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through the getter.
     */
    public void setPublicInfoDetails(List<PublicInfoDetailsInfo> publicInfoDetails) {
        this.publicInfoDetails = publicInfoDetails;
    }

}
