// Stand-in for the maker's recommend-engine client: an advert's support plan and today's launches under it.
package cn.com.talrevex.nezha.engine.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class SupportAdvertInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long supportPlanId;

    private Boolean supportAdvert;

    private Boolean isAbShuntSwitch;

    private Integer planCvrType;

    private Integer planTargetCost;

    private Double planPriceStart;

    private Double planPriceEnd;

    private Long planAppUpper;

    private Long planAdvertUpper;

    private Long planAppCur;

    private Long planAdvertCur;

    private Long planSumCur;
}
