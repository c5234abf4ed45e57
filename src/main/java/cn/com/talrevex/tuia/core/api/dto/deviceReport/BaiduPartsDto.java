/*
 * Describes one uploaded part of a multipart upload by its number, its ETag and its size in bytes.
 */
package cn.com.talrevex.tuia.core.api.dto.deviceReport;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaiduPartsDto implements Serializable {
    private static final long serialVersionUID = 8155409133757510537L;

    private Integer partNumber;                 // 上传部分编号
    /**
     * Because the name starts with a capital E, Lombok names its accessors getETag and setETag.
     */
    private String ETag;                        // ETag值
    private Integer size;                       // 已上传部分的大小，单位字节
}
