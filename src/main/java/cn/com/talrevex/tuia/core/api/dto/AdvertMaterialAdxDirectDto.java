/*
 * Holds one advert material's record for a push media and its style, with title, description,
 * images, extension JSON and audit rejection reason; Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package cn.com.talrevex.tuia.core.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AdvertMaterialAdxDirectDto implements Serializable{

    private static final long serialVersionUID = -3849709230236900931L;

    private Long id;

    /** 广告ID */
    private Long advertId;

    /** 素材Id */
    private Long advertMaterialId;

    /** tuia_directly_audit表ID */
    private Long directlyAuditId;

    /** 推送媒体ID */
    private Long adxId;

    /** 推送媒体名称 */
    private String adxName;

    /** 媒体上样式类型ID */
    private Long typeId;

    /** 媒体上样式ID */
    private Long styleId;

    /** 媒体标题 */
    private String title;

    /** 媒体描述 */
    private String description;

    /** 推广的文件ids */
    private List<IdUrlDto> styleImgs;

    /**
     * Kept alongside styleImgs, and nothing in this class keeps the two in step.
     */
    private String styleImgStr;

    /** 媒体样式类型描述 */
    private String styleDesc;

    /** 媒体自定义扩展属性 */
    private String extJson;

    /** 拒绝原因 */
    private String auditReason;

}
