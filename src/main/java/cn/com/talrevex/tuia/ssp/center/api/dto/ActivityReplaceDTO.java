package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 活动下发替换dto
 */
@Data
public class ActivityReplaceDTO implements Serializable {

    /**
     * Serializing also needs every value in the Object maps and every list element to be
     * serializable at runtime, or it fails.
     */
    private static final long serialVersionUID = 2388812836197238511L;

    private Integer activityPutWay;

    private Long slotId;

    /**
     * 活动对应该广告位上的分组活动表的id
     */
    private Long id;
    /**
     * 要替换的活动id
     */
    private Long activityId;

    private Long replaceActivityId;

    private Long actGroupId;
    /**
     * 当前活动投放平台 活动类型1-sdk 2-cpm 3-APP下发 4-cps活动 10-webapp活动  16-惠赚锁屏
     */
    private Integer source;

    private Long regionId;

    private Byte belongToGroup;

    // 1.被替换的活动
    private Map<String, Object> removedDeepMap;
    // 2.新的活动
    private Map<String, Object> addDeepMap;

    // 3.那些类型的活动需要替换
    Map<Integer, String> actTypeMap;
    // 4.依赖的spi返回值
    List<ReqIdAndType> idAndTypes;
    // 5.上个活动的开始时间
    private String releaseTime;

    // 6.替换之后的计划类型 1：自定义 2：默认活动
    private Integer planType;
    // 7.替换之后的活动类型, web 或者 app下发
    private Integer replaceActivityType;
    // 8.替换之后的活动url
    private String activityUrl;
    //9.替换之后的活动比例
    private Integer ratio;
    // 10.所属方 1-自己 2-有赞
    private Integer belongTo;
    // 11.是否默认活动 1-是 2-否
    private Integer isDefault;
    // 12.排列顺序 (用于前端生成选择默认活动 ， 用于累加广告位活动存储流程)
    private Integer sortIndex;

    private String effectTime;
}
