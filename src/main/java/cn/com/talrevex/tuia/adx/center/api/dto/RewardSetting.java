/*
 * Serializable value type with Lombok no-arg and all-args constructors; the all-args parameter
 * order follows field order id, grid, reward, timeLimit, rate, so reordering fields changes every
 * all-args call site.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * One level of ExtremeHandSpeedConfigDto: level id, grid size such as "3*3", reward, time limit in
 * seconds and rate.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RewardSetting implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    /**
     * Kept as text, so a value like "3*3" is never parsed or checked here.
     */
    private String grid;
    private Double reward;
    private Integer timeLimit;
    private Integer rate;
}
