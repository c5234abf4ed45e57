/*
 * Describes one slot matched to a material, with the slot's type, owning media party and media,
 * configuration item, size and an existence flag; Lombok supplies the accessors, a toString and
 * field-by-field equals/hashCode.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class RspMaterialMatchSlot implements Serializable  {

    /**
     * Keep this id fixed so that serialized copies stay readable across compatible class changes.
     */
    private static final long serialVersionUID = -1023153368519918217L;

    private Long slotId;

    /**
     * slot 名称
     */
    private String slotName;

    private Integer slotType;

    private String slotTypeName;

    /**
     * 媒体方id
     */
    private Long msId;

    /**
     * 媒体方名字
     */
    private String msName;

    /**
     * 媒体id
     */
    private Long appId;

    /**
     * 媒体名字
     */
    private String appName;

    /**
     * 所属配置项id
     */
    private Long msItemId;

    /**
     * 广告位的高
     */
    private Integer height;
    /**
     * 广告位的宽
     */
    private Integer width;
    /**
     * 1代表广告位存在的，0代表不存在
     */
    private Integer existStatus;


}
