/*
 * One ranked advert and package in a recommendation log, with ctr and cvr as Double, cpc as Long,
 * and its rank.
 */
package cn.com.talrevex.tuia.domain.model;

import lombok.Data;

/**
 * One advert of a recommendation's ranking, as the recommendation log writes it.
 */
@Data
public class RecommendLogEntity {

    private Long advertId;

    private Long packageId;

    private Double ctr;

    private Double cvr;

    private Long cpc;

    private Integer rank;
}
