/*
 * Map resource reply from the LBSP server. It carries the download URI, the map path and version,
 * the list of resource files, and the host, path, port and version of the map delivery server.
 * Most fields have a getter and a setter. mapVersion and mapResourceList have only getters, so
 * code in this class can read them but never assign them.
 */
package com.dalmelio.lib.core.network.lbsp.dto.response;

import com.dalmelio.lib.core.network.lbsp.dto.LbspResponseDto;
import com.dalmelio.lib.core.network.lbsp.dto.data.ResourceData;

import java.util.List;

/**
 * Map resource reply: where the resource files are downloaded from and the map delivery server.
 */
public class ResourceResponseDto extends LbspResponseDto {
    private String downloadUri;
    private String mapPath;
    private String mapVersion;
    /**
     * Each entry gives one file's path, name and size in bytes. It is null when never assigned, so
     * callers must check before iterating.
     */
    private List<ResourceData> mapResourceList;
    private String mapDeliveryVersion;
    private String mapDeliveryServer;
    private String mapDeliveryPath;
    /**
     * Reads 0 until set, since int fields default to zero.
     */
    private int mapDeliveryPort;

    public String getDownloadUri() {
        return downloadUri;
    }

    public void setDownloadUri(String downloadUri) {
        this.downloadUri = downloadUri;
    }

    public String getMapPath() {
        return mapPath;
    }

    public void setMapPath(String mapPath) {
        this.mapPath = mapPath;
    }

    public String getMapVersion() {
        return mapVersion;
    }

    public List<ResourceData> getMapResourceList() {
        return mapResourceList;
    }

    public String getMapDeliveryVersion() {
        return mapDeliveryVersion;
    }

    public void setMapDeliveryVersion(String mapDeliveryVersion) {
        this.mapDeliveryVersion = mapDeliveryVersion;
    }

    public String getMapDeliveryServer() {
        return mapDeliveryServer;
    }

    public void setMapDeliveryServer(String mapDeliveryServer) {
        this.mapDeliveryServer = mapDeliveryServer;
    }

    public String getMapDeliveryPath() {
        return mapDeliveryPath;
    }

    public void setMapDeliveryPath(String mapDeliveryPath) {
        this.mapDeliveryPath = mapDeliveryPath;
    }

    public int getMapDeliveryPort() {
        return mapDeliveryPort;
    }

    public void setMapDeliveryPort(int mapDeliveryPort) {
        this.mapDeliveryPort = mapDeliveryPort;
    }
}
