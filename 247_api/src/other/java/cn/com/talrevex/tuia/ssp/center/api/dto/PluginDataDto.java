/*
 * Holds one slot's plugin statistics for a date. Lombok generates accessors, toString, and an
 * equals and hashCode that ignore BaseDto's fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.util.Date;

@Data
public class PluginDataDto extends BaseDto {
    private static final long serialVersionUID = 1L;

    private Date curDate;

    private Long slotId;
    // 1-LOG; 2-UV
    private Integer dataType;
    //最优插件id
    private Long resPluginId;
    // [0,99] 最小为0，最大为99及取百分比
    private Integer resPluginIndex;
    // 1-是 0-否
    private Integer isBest;

    private Double score;

    private Double rpm;
}
