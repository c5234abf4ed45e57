/*
 * Request payload holding one asset id, a list of its asset records and an operation type, as a
 * serializable Lombok bean with accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.core.api.dto.deviceReport;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class BaiduRequestBody implements Serializable {

    private Long assetId;

    private List<BaiduRequestAssetRecord> assetRecords;

    /**
     * A new instance starts at 0 until the setter changes it.
     */
    private Integer opType = 0;

}
