/*
 * Payload of an asset id, a file id and a list of asset records, with accessors generated by
 * Lombok.
 */
package cn.com.talrevex.tuia.core.api.dto.deviceReport;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class BaiduRequestBody implements Serializable {
    private Long assetId;
    private List<BaiduRequestAssetRecord> assetRecords;
    /**
     * Starts at 0 unless a caller sets another value.
     */
    private Integer opType = 0;
    private Integer fileId;
}
