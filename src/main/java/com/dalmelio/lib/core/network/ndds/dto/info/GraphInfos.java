/*
 * Holds one graph point as X and Y coordinates, both kept as strings. It is Serializable, which
 * lets LanePathInfosInfo, holding a list of these, serialize its points.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.io.Serializable;

public class GraphInfos implements Serializable {

    /* X 좌표 */
    private String graphXpos;
    /* Y 좌표 */
    private String graphYpos;

    public String getGraphXpos() {
        return graphXpos;
    }

    public void setGraphXpos(String graphXpos) {
        this.graphXpos = graphXpos;
    }

    public String getGraphYpos() {
        return graphYpos;
    }

    public void setGraphYpos(String graphYpos) {
        this.graphYpos = graphYpos;
    }
}
