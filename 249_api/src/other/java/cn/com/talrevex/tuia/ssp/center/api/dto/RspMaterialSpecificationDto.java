/*
 * Serializable response object describing one material specification: text, a schematic image,
 * flag codes, two nested lists of item and content DTOs, and image size and template codes, with
 * no logic of its own.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok adds only getters and setters here, so equals and hashCode stay those of Object.
 */
@Getter
@Setter
public class RspMaterialSpecificationDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization of this class stable across field changes.
     */
    private static final long serialVersionUID = 3169365972941062920L;
    /**
     * 规范主键
     */
    private Long id;

    /**
     * 规范标题
     */
    private String title;

    /**
     * 规范描述
     */
    private String description;

    /**
     * 规范图片
     */
    private String schematicImg;

    /**
     * 字段值是否可直接应用：1是0否
     */
    private Integer isDirect;

    /**
     * 确定有字段值的规范列表
     */
    private List<RspMaterialSpecificationItemDto> itemDtoList;

    /**
     * 确定有字段值的规范内容列表
     */
    private List<RspMaterialSpecificationAssortDto> itemContentList;


    private Integer isDelete;

    /**
     * 1文字 2固定图片 3动态图片 4视频
     */
    private Integer isfixedData;

    /**
     * 场景：0 所有 1 信息流 2激励视频 3插屏
     */
    private Integer sceneType;
    /**
     * 是否有消耗成本 0 否 1 是(sck)
     */
    private Integer sckType;

    private Integer isStandard;

    /**
     * Width and height are Integer wrappers and may be null, so unboxing without a check can throw
     * NullPointerException.
     */
    private Integer imageWidth;

    private Integer imageHeight;

    //1：图片1、图片2、图片3、图片4  2：图片1、图片2、图片3  3：图片1、图片2、图片3
    private Integer templateType;
}
