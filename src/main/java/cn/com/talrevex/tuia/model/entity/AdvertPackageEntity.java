/*
 * Links an advert to a package, carrying their ids, names and type codes, plus the charge type,
 * target app limit and target scope (0 all, 1 included). Lombok supplies the accessors, toString
 * and equals over every field.
 */
package cn.com.talrevex.tuia.model.entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 广告包关系
 */
@ToString
@Getter
@Setter
@NoArgsConstructor
@EqualsAndHashCode
public class AdvertPackageEntity {
    private Long             id;

    private Long advertId;

    private String advertName;

    private Integer advertType;

    private Long             packageId;

    private String           packageName;

    private Integer          chargeType;

    private Integer              targetAppLimit;
    /**
     * 定向类型：0全部定向，1包含定向
     */
    private Integer putTargetType;
    /***
     * 子类型
     */
    private Integer subtype;

    /***
     * 包类型：定制单： 1 普通单：非定制单
     */
    private  Integer packageType;

}
