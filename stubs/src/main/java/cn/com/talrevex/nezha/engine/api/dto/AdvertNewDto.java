// Stand-in for the maker's recommend-engine client: one candidate advert (with its package) offered to the engine.
package cn.com.talrevex.nezha.engine.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Data
public class AdvertNewDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long packageId;

    private Integer packageType;

    private String accountId;

    private Integer chargeType;

    private Long fee;

    private Double weight;

    private Long advertBudget;

    private Long packageBudget;

    private Integer budgetSmooth;

    private List<Double> hourlyBudgetFees;

    private List<Double> hourlyBudgetCounts;

    private Long convertCost;

    private Long convertTypeCost;

    private Integer cvrType;

    private Integer depthCvrType;

    private Long depthTargetPrice;

    private Long assessCost;

    private Long ocpcReversePrice;

    private Integer autoBiddingType;

    private Integer canReplaceLowArpu;

    private Integer disAppFeeType;

    private Double discountRate;

    private Boolean enabledExplore;

    private Boolean existTargetAppOrSlot;

    private Integer expandAdvert;

    private Integer peopleExpand;

    private Boolean floorPriceWhilteAdvert;

    private Set<String> hitUserInterest;

    private Set<String> spreadTags;

    private Long importantAppFee;

    private String industryTag;

    private String industryTagNew;

    private String newTradeName;

    private String newTradeTagId;

    private String newTradeTagNum;

    private String matchTagNums;

    private String resourceTagNum;

    private Long launchCountToUser;

    private Integer appLimitReleaseMark;

    private Integer targetAppLimit;

    private Integer releaseTarget;

    private Boolean strongTarget;

    private Set<MaterialDto> materials;

    private Map<Long,Set<String>> materialMapNew;

    private List<String> promoteList;

    private Double outOrderRate;

    private String linkageSubtype;

    private SupportAdvertInfoDto supportAdvertInfoDto;

    private Boolean supportStatus;

    private Boolean supportShunt;
}
