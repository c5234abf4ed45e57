/*
 * Holds one upload log row: the Excel name, its old and new activity content as text, and two
 * counts, with @Data accessors.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.spread;

import lombok.Data;

import java.io.Serializable;

/**
 * @Description: 上传日志表
 */
@Data
public class UploadLogDTO implements Serializable {
    /**
     * id主键
     */
    private Long id;
    /**
     * 上传的excel名称
     */
    private String excelName;
    /**
     * 上传的excel的新旧活动内容
     */
    private String excelContent;
    private Integer oldActNum;
    private Integer newActNum;
}
