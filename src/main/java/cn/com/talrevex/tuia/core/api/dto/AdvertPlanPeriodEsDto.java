/*
 * Period record with the slot fields of AdvertPlanPeriodDto plus limitCount. The all-args
 * constructor takes the fields in declaration order, so reordering fields changes its signature.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 写入搜索索引的广告投放时段
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AdvertPlanPeriodEsDto implements Serializable {

    private static final long serialVersionUID = 5584307120653924175L;

    /** 时段ID */
    private Long id;

    /** 开始时间 */
    private String startHour;

    /** 结束时间 */
    private String endHour;

    /** 时段限额(整型) */
    private Integer limitCount;

    /** 广告ID */
    private Long advertId;

    /** 定向配置ID */
    private Long advertPackageId;

    /** 时段类型 */
    private String periodType;

    /** 时段限额 */
    private Long periodValue;
}
