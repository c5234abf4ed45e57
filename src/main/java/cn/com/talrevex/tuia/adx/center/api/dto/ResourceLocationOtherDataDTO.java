/*
 * Serializable holder of three nullable Double averages for a resource location, with getters,
 * setters, equals, hashCode and toString generated by Lombok's @Data.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class ResourceLocationOtherDataDTO implements Serializable {

    private static final long serialVersionUID = 6868077136102780989L;

    // seven-day average cost per click
    private Double sevenDayAvgCpc;

    private Double sevenDayAvgPvLaunch;

    private Double threeDayAvgPvClick;

}
