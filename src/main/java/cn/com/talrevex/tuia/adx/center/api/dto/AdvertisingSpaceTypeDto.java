/*
 * Serializable Lombok data holder for one stored advertising space type, carrying its id and
 * delete flag as well as the fields used to create one.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertisingSpaceTypeDto implements Serializable{

    private static final long serialVersionUID = 8889469171357849511L;

    /**
     * Identifier of the stored record.
     */
    private Long id;

    private String typeName;

    private String slotId;

    private String templateId;
    /**
     * 1有效，-1无效
     */
    private Integer deleteFlag;

    /**
     * adx类型
     */
    private Integer adxType;
    /**
     * 各家审核返回的类型
     */
    private String outerAuditType;

}
