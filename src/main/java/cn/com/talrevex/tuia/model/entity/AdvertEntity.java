/*
 * Holds one advert's id, name, material type, status codes and tag counts, with Lombok-generated
 * accessors, toString, equals and hashCode.
 */
package cn.com.talrevex.tuia.model.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * equals and hashCode cover every field, so calling any setter on an instance held in a HashSet
 * can leave it unfindable.
 */
@ToString
@Data
@EqualsAndHashCode
@NoArgsConstructor
@Getter
@Setter
public class AdvertEntity {
    private Long             id;

    private String           advertName;

    private Integer          count;

    /**
     * 素材类型
     */
    private  Integer materialType;

    private Integer deleted;

    private Integer enableStatus;

    private Integer checkStatus;

    private Integer validStatus;

    private Integer abate;

    private Integer auditCount;

    private Integer tagCount;

    private String tagNums;

    private Long tagId;


}
