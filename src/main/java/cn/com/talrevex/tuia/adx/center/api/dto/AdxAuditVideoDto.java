/*
 * Serializable Lombok data holder for one video sent for audit, with its URL, byte size, duration
 * plus a separate unit string, pixel resolution, and first-frame image with its size.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok builds equals and hashCode over every field, so adding a field changes equality.
 */
@Data
public class AdxAuditVideoDto implements Serializable{

    private static final long serialVersionUID = 960104829450480421L;

    private Long id;

    /**
     * 视频链接
     */
    private String videoUrl;

    /**
     * 视频大小（字节数）
     */
    private Integer videoSize;

    /**
     * 单位(s)
     */
    private String unit;

    /**
     * 视频时长
     */
    private BigDecimal duration;

    /**
     * 分辨率宽
     */
    private Integer resolutionX;

    /**
     * 分辨率高
     */
    private Integer resolutionY;


    /**
     * 首帧图
     */
    private String coverUrl;


    /**
     * 首帧宽度
     */
    private Integer coverWidth;

    /**
     * 首帧高度
     */
    private Integer coverHeight;

}
