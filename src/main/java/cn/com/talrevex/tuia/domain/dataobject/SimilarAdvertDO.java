/*
 * Lombok data row linking an advert to a similar advert and an orient package, and it declares its
 * own id and does not extend BaseDO.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

@Data
public class SimilarAdvertDO {

    /**
     * 主键ID
     */
    private Long id;

    /**
     * 广告ID
     */
    private Long advertId;

    /**
     * 相似推广计划ID
     */
    private Long similarAdvertId;

    /**
     * 相似定向包ID
     */
    private Long similarOrientId;

    /**
     * 是否默认
     */
    private Integer isDefault;

}
