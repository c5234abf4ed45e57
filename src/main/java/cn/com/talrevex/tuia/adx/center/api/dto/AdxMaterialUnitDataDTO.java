/*
 * Carries one unit's settings, audit state and metrics as a serializable bean whose accessors,
 * equals, hashCode and toString come from Lombok's @Data. Its only behaviour is
 * buildMaterialDetail, which turns the raw materialJson string into materialDetailDtoList. Callers
 * must set materialJson and then call that method before reading the list, because the two fields
 * are not otherwise linked.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

/**
 * @description: 单元数据dto
 */
@Data
public class AdxMaterialUnitDataDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The metric fields below are plain holders: nothing in this class computes them or checks
     * their range, and each may be null.
     */
    private Double adxDividePercent;

    private Double adxRoi;

    private Double adxBidReturnRate;

    private Double adxBidSuccessRate;

    private Double adxExposureCost;

    private Double adxClickRate;

    private Double adxClickCost;

    private Double activityUvJoinRate;

    private Double couponClickRate;

    private Double activityRequestConsume;

    private Double activityRequestUvConsume;

    private Double lpAccessRate;

    private Double lpEffectRate;

    private Double activityPvJoinRate;

    private Double adxConsume;

    private Long consumeTotal;

    private Long biddingRequestPv;

    private Long biddingFinalPv;

    private Double activityJoinRate;

    private Long id;

    /**
     * 单元名称
     */
    private String unitName;

    /**
     * 单位描述
     */
    private String unitDesc;

    /**
     * 单位类型
     */
    private Integer unitType;

    /**
     * 物料json
     */
    private String materialJson;

    /**
     * 状态
     */
    private Integer unitStatus;

    /**
     * 是否删除
     */
    private Integer isDeleted;

    /**
     * 尺寸
     */
    private String unitSize;

    /**
     * 扣费方式
     */
    private Integer rateType;

    /**
     * 样式类型
     */
    private Integer styleType;

    /**
     * 是否使用直投素材
     */
    private Integer isDirectIdea;

    /**
     * 直投素材ID
     */
    private Long directIdeaId;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 修改时间
     */
    private Date gmtModified;

    /**
     * 广告位模板ID
     */
    private Long adStyleId;

    /**
     * 模板id
     */
    private String templateId;

    /**
     * 素材库ID
     */
    private Long materialLibId;

    /**
     * 素材库名称
     */
    private String materialLibName;

    /**
     * Stays null until buildMaterialDetail runs on a non-blank materialJson; a direct setter call
     * can leave it out of step with materialJson.
     */
    private List<MaterialDetailDto> materialDetailDtoList;

    /**
     * 单元审核状态
     */
    private Integer auditStatus;

    /**
     * 审核提交id
     */
    private String submitId;

    /**
     * 稿件提交id
     */
    private String auditId;

    /**
     * 物料类型
     */
    private Integer materialType;


    private BigDecimal crste;

    /**
     * adx点击量
     */
    private Long adxClickPv;

    /**
     * adx曝光量
     */
    private Long adxExposurePv;

    /**
     * Uses fastjson to read materialJson as a JSON array, mapping each element to a
     * MaterialDetailDto and replacing the whole list.
     */
    public void buildMaterialDetail(){
        // Blank covers null, empty and whitespace-only text; the list then keeps its previous
        // value rather than being cleared.
        if(StringUtils.isBlank(materialJson)) {
            return;
        }
        // 给details赋值
        this.setMaterialDetailDtoList(JSONObject.parseArray(materialJson, MaterialDetailDto.class));
    }

}
