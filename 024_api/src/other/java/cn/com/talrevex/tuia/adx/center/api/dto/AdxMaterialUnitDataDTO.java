/*
 * Holds one material unit's record together with its ADX traffic and activity conversion metrics
 * for a time range, as a serializable data object whose accessors, equals, hashCode and toString
 * come from Lombok's @Data. The unit's materials arrive as a JSON string, and buildMaterialDetail
 * parses that string into the typed detail list.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

@Data
public class AdxMaterialUnitDataDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Double adxDividePercent;//本素材下adx流量进线分成比例

    private Double adxRoi;//本素材下adx流量进线ROI

    private Double adxBidReturnRate;//本素材下adx流量竞价回传率

    private Double adxBidSuccessRate;//本素材下adx竞价成功率。=时间区间adx流量竞价成功请求数/adx流量竞价回传数

    private Double adxExposureCost;//本素材下adx流量千次曝光成本。=时间区间adx流量消耗/adx流量曝光数/1000

    private Double adxClickRate;//本素材下adx流量点击率。=时间区间adx流量点击数/adx流量曝光数

    private Double adxClickCost;//本素材下adx流量点击成本。=时间区间adx流量消耗/adx流量点击数

    private Double activityUvJoinRate;//本素材下deeplink点击UV参与率

    private Double couponClickRate;//本素材下领取转化率。=时间区间领取数/落地页访问UV

    private Double activityRequestConsume;//本素材下进线用户平均转化价值。=时间区间活动总转化/进线请求数

    private Double activityRequestUvConsume;//本素材下进线UV平均转化价值。=时间区间活动总转化/落地页访问UV

    private Double lpAccessRate;//本素材下deeplike点击落地页率

    private Double lpEffectRate;//本素材下活动曝光首刷率

    private Double activityPvJoinRate;//本素材下落地页点击参与率

    private Double adxConsume;//本素材下adx流量进线消耗

    private Long consumeTotal;//本素材下活动总转化

    private Long biddingRequestPv;//本素材下拿量请求PV

    private Long biddingFinalPv;//本素材下最终曝光PV

    private Double activityJoinRate;//本素材下活动参与率。=时间区间折算活动参与数/落地页访问PV

    private Long id;

    private String unitName;

    private String unitDesc;

    private Integer unitType;

    /**
     * Raw JSON array of material details, and the only source that buildMaterialDetail reads.
     */
    private String materialJson;

    private Integer unitStatus;

    private Integer isDeleted;

    private String unitSize;

    private Integer rateType;

    private Integer styleType;

    private Integer isDirectIdea;

    private Long directIdeaId;

    private Date gmtCreate;

    private Date gmtModified;

    private Long adStyleId;

    private String templateId;

    /**
     * Stays null until buildMaterialDetail parses a non-blank materialJson or a caller sets it
     * directly.
     */
    private List<MaterialDetailDto> materialDetailDtoList;

    private Integer auditStatus;

    private String submitId;

    private String auditId;

    private Integer materialType;

    public void buildMaterialDetail() {
        // A null, empty or whitespace-only string returns early, so any list already set is kept
        // as it is.
        if(StringUtils.isBlank(this.materialJson)){
            return ;
        }
        // Replaces the list with a freshly parsed one; text that is not a JSON array of
        // MaterialDetailDto objects makes fastjson throw.
        this.setMaterialDetailDtoList(JSONObject.parseArray(this.materialJson,MaterialDetailDto.class));
    }
}
