/*
 * Response row pairing one ad slot with one material and one usable style. It reports the slot
 * type, size, SVGA binding and how fully the material is bound to the slot.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over all fields, so two rows are equal
 * only when every id, size and status code matches.
 */
@Data
public class RspMaterialMatchSlot implements Serializable {
    private static final long serialVersionUID = -1023153368519918217L;
    /**
     * 位置Id
     */
    private Long slotId;

    /**
     * 位置Name
     */
    private String slotName;

    /**
     * 位置Type，0、信息流，1、激励视频，2、开屏，5、插屏全屏，6、直投banner，7、抖音图片，4、视频暂停等（参考tuia_slot表类型字段）
     */
    private Integer slotType;

    /**
     * 位置TypeName，0、信息流，1、激励视频，2、开屏，5、插屏全屏，6、直投banner，7、抖音图片（参考tuia_slot表类型字段）
     */
    private String slotTypeName;

    /**
     * 位置是否绑定svga贴片，0不绑定，1绑定
     */
    private Integer bindSvga;

    /**
     * 物料Id
     */
    private Long msId;

    /**
     * 物料Name
     */
    private String msName;

    /**
     * app的id
     */
    private Long appId;

    /**
     * app的名称
     */
    private String appName;

    /**
     * 可用样式id
     */
    private Long msItemId;

    /**
     * Height
     */
    private Integer height;

    /**
     * Width
     */
    private Integer width;

    /**
     * 物料和广告位的绑定关系 存在状态，0、无绑定关系；1、部分绑定可用；2、全部绑定并且当前可以使用
     */
    private Integer existStatus;
}
