/*
 * Serializable carrier for per-idea algorithm execution values: ids, bid price, level, explore and
 * cold-start settings, and predicted, statistical and combined CTR, launch PV and ARPU; Lombok
 * generates the accessors.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx.v4;

import java.io.Serializable;

import lombok.Data;

@Data
public class AlgoExecuteDTO implements Serializable{

    private Long ideaId;

    private Long unitId;

    private Long bidPrice;

    private String level;

    private Double factor;

    private Integer exploreType;

    private Integer coldStartExploreStatus;

    private Long coldStartExploreFee;

    private Double preCtr;

    private Double statCtr;

    private Double ctr;

    private Double preLaunchPv;

    private Double statLaunchPv;

    private Double launchPv;

    private Double preArpu;

    private Double arpu;

    private Double mixArpu;

    private Integer isGiveUp;
}
