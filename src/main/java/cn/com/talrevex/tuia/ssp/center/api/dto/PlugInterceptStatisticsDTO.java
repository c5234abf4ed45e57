/*
 * Holds one plugin's intercept statistics for a slot: score, rank and dt string.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

@Data
public class PlugInterceptStatisticsDTO extends BaseDto{

    private Long plugId;

    private Long slotId;

    private Long score;

    private Long rank;

    private String dt;

}
