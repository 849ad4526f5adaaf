package com.dalmelio.lib.core.network.lbsp.dto.data;

/**
 * One map resource file: its path, name and size in bytes.
 */
public class ResourceData {
    private String filePath;
    private String fileName;
    private int fileSize;

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileSize() {
        return fileSize;
    }
}
