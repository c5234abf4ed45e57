// Stand-in for the maker's recommend-engine client: an advert the engine picked, with its predictions and price.
package cn.com.talrevex.nezha.engine.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Set;

@Data
public class RcmdAdvertDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long packageId;

    private Long materialId;

    private String orderId;

    private Long fee;

    private Double weight;

    private Double ctr;

    private Double cvr;

    private Double preCtr;

    private Double preCvr;

    private Double statCtr;

    private Double statCvr;

    private Double arpu;

    private Double adjustPriceFactor;

    private Double smoothFactor;

    private Integer finalLowArpu;

    private Double outOrderRate;

    private Integer priceRiseMark;

    private Integer adExplore;

    private Long tag;

    private String applyUserInterestTag;

    private String hitUserInterestTags;

    private Integer expandAdvert;

    private Integer peopleExpand;

    private Boolean supportSuccess;

    private Double supportWeight;

    private Set<RecommendAppDto> recommendApps;

    private Set<FusingOrientationPackageDto> fusingOrientationPackages;
}
