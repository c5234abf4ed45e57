/*
 * Serializable Lombok filter for ad units, holding name, type, size, status, rate type, subtype
 * and direct-idea criteria.
 */
package cn.com.talrevex.tuia.adx.center.api.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class MaterialUnitFilter implements Serializable{
    /**
     * A fixed value keeps serialized forms compatible across field changes.
     */
    private static final long serialVersionUID = -953001010662361355L;
    /**
     * 广告单元名称
     */
    private String unitName;
    /**
     * 广告单元类型
     * @see cn.com.talrevex.tuia.adx.center.api.enums.TuiaUnitTypeEnum
     */
    private Integer unitType;
    /**
     * 广告单元尺寸 用于指定items返回样式视频不需要该属性
     */
    private String unitSize;

    /**
     * A boxed Integer, like the other numeric filters, so it may be left null.
     */
    private Integer unitStatus;

    /**
     * 1 - CPC
     */
    private Integer rateType;

    /**
     * 广告单元子类
     */
    private Integer styleType;

    /**
     * 是否直投
     */
    private Integer isDirectIdea;

    /**
     * 直投视频广告单元对应广告创意id
     */
    private Long directIdeaId;
}
