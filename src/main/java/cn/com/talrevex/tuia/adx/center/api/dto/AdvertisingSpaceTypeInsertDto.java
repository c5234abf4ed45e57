/*
 * Serializable Lombok data holder with the fields for creating an advertising space type; unlike
 * the stored form, it has no id or delete flag.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertisingSpaceTypeInsertDto implements Serializable{

    private static final long serialVersionUID = 8813670297165399291L;

    private String typeName;

    private String slotId;

    private String templateId;

    /**
     * 0默认类型， 1gd  2快手，3 今日头条
     */
    private Integer adxType;
    /**
     * 各家审核返回的类型
     */
    private String  outerAuditType;

}
