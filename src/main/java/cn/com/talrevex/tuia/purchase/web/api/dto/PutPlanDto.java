/*
 * Serializable data holder for one delivery plan, with Lombok @Data generating its accessors,
 * equals, hashCode and toString. OcpcPurchaseService reads its callback flag, event type map,
 * probabilityBack, extValue and callback strategy to decide whether an event is reported back to
 * the media.
 */
package cn.com.talrevex.tuia.purchase.web.api.dto;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * @Description 投放计划实体
 */
@Data
public class PutPlanDto implements Serializable {

    /**
     * Fixed so that serialized instances stay readable across builds as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = -2473346710291298181L;
    /**
     * 主键
     */
    private Long id;
    /**
     * 名称
     */
    private String planName;
    /**
     * 任务id
     */
    private Long taskId;
    /**
     * 媒体账户id
     */
    private Long mediaAccountId;
    /**
     * 落地页
     */
    private String dpLink;
    /**
     * 是否回传计划
     */
    private Boolean isCallBack;
    /**
     * 回传概率 0-10000
     */
    private Integer probabilityBack;
    /**
     * 外部被投放元素id(曝光)
     */
    private String exposureLink;
    /**
     * 外部被投放元素id(点击)
     */
    private String clickLink;
    /**
     * 推啊事件类型与媒体事件类型的映射
     */
    private Map<String,String> actionIdMap;
    /**
     * 当前媒体数据回传状态
     */
    private Boolean curStatus;
    /**
     * 投放计划是否逻辑删除
     */
    private Boolean isDelete;
    /**
     * 点击回传概率 0-10000
     */
    private Integer clickBackProbability;
    /**
     * 曝光回传概率 0-10000
     */
    private Integer exposureBackProbability;
    /**
     * 数据回传策略
     */
    private PbpMediaCallbackStrategyDto mediaCallbackStrategyDto;
    /**
     * 扩展字段
     */
    private String extValue;

}
