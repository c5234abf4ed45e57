/*
 * Holds a part's number, ETag, size and CRC; Lombok generates accessors.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import lombok.Data;

@Data
public class PartETagDto {
    private int partNumber;
    private String eTag;
    private long partSize;

    private Long partCRC=null;

    private String partCRCStr;
}
