/*
 * Maps one adx slot on a given adx platform to the external app, ad block and ad block type ids it
 * corresponds to, with creation and modification times; Lombok's @Data generates the accessors,
 * equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.adx;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description 单个flow对应关系
 **/
@Data
public class SlotFlowFilterDTO implements Serializable {

    private static final long serialVersionUID = -1604784321238651334L;

    private Long id;

    /**
     * adx平台
     */
    private Integer adxType;

    /**
     * adxSlotId
     */
    private Integer adxSlotId;

    /**
     * 外部广告位类型ID
     */
    private String externalAdBlockTypeId;
    /**
     * 外部应用ID
     */
    private String externalAppId;
    /**
     * 外部广告位ID
     */
    private String externalAdBlockId;

    private Date gmtCreate;

    private Date gmtModified;

}
