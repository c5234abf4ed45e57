/*
 * One page of an upload's part listing, with the markers and truncation flag used for paging.
 */
package cn.com.talrevex.tuia.core.api.dto.deviceReport;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class BaiduUploadStep3Dto implements Serializable {
    private static final long serialVersionUID = 2371341362033050917L;

    private String uploadId;            // 查询UploadId
    private Integer partNumberMarker;   // 分块编号规则
    private Integer nextPartNumberMarker; // 下一页分块编号规则
    private Integer maxParts;           // 最大列举数
    /**
     * As a Boolean wrapper, its Lombok accessors are getIsTruncated and setIsTruncated.
     */
    private Boolean isTruncated;        // 是否有未列举完的分块
    private List<BaiduPartsDto> parts;  // 每一个块的信息
}
