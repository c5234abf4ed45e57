/*
 * Serializable value object for one advert package's compensation settings; Lombok generates the
 * accessors, and because callSuper is true, equals and hashCode also compare the fields inherited
 * from BaseDto.
 */
package cn.com.talrevex.tuia.core.api.dto.compensate;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class CompensatePackageDTO extends BaseDto implements Serializable {

    /**
     * A fixed UID keeps previously serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -7051028912101179349L;


     /**
     * 广告ID
     */
    private Long advertId;

    /**
     * 包id
     */
    private Long pkgId;

    /**
     * 赔付层级
     */
    private Long compensateLevel;

    /**
     * 赔付金额(分)
     */
    private Long compensateAmount;

    /**
     * 目标成本
     */
    private Long targetCost;

    /**
     * 结转消耗
     */
    private Long transferCost;

    /**
     * 期望转化率
     */
    private Integer expRate;

    /**
     * 子计价方式出价详情(记录出价方式等配置基础出价)
     */
    private String subTypePriceDetail;

}
