/*
 * Holds a file access response as a single list of Strings.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

import java.util.List;

public class FindFileAccessResponseDto extends NddsResponseDto {
    private List<String> fileData;

    /**
     * Both accessors are named for filePath but read and write the fileData field.
     */
    public List<String> getFilePath() {
        return fileData;
    }

    public void setFilePath(List<String> filePath) {
        this.fileData = filePath;
    }
    
}
