package cn.com.talrevex.tuia.core.api.dto.compensate;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * Carries compensation figures for an advert within a package, pairing compensated clicks with
 * tracked clicks and an inspection rate.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CompensatePackageDTO extends BaseDto implements Serializable {


    /**
     * ==================广告补偿===================
     */
    private static final long serialVersionUID = -7051028912101179349L;
    /**
     * Stored as a Long, unlike the Date used in CompensateAdvertDTO.
     */
    private Long compensateDate;
    private Long advertId;
    private Long pkgId;
    private Long compensateLevel;
    private Long compensateAmount;
    //补偿点击数
    private Long targetCost;
    //打点点击数
    private Long transferCost;
    //检此比(金额*比例/log45)
    private Integer expRate;
}
