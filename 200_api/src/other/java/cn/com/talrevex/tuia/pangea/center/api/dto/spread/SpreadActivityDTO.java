/*
 * Carries one spread channel record: media, slot, old and new activity, flow type, status and
 * timestamps, plus query conditions such as a status list and a set of slot ids. Lombok's @Data
 * generates accessors, equals, hashCode and toString. By Lombok's default these leave out the
 * fields inherited from BaseQueryReq, so two DTOs can be equal while those fields differ.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.spread;

import cn.com.talrevex.tuia.pangea.center.api.req.BaseQueryReq;
import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * @Description: 拉新渠道返回
 */
@Data
public class SpreadActivityDTO extends BaseQueryReq {
    /**
     * id
     */
    private Long id;
    /**
     * 拉新渠道media的主键
     */
    private Long appId;
    /**
     * 拉新渠道media的名称
     */
    private String appName;
    /**
     * 拉新广告位
     */
    private Long slotId;
    private String slotName;
    /**
     * 老活动id
     */
    private Long oldActivityId;
    /**
     * 老活动编号
     */
    private Long oldActivityNumber;
    /**
     * 新活动id
     */
    private Long newActivityId;
    /**
     * 新活动编号
     */
    private Long newActivityNumber;
    /**
     * 通投 双主投1 单主投2 模型优化3 公司通天投4 行业抓取5 代码引入6
     */
    private Integer flowType;
    /**
     * These wrapper fields stay null when unset, so check for null before unboxing them.
     */
    private Integer spreadRatio;
    private String  mediaOperate;
    /**
     * 活动状态:0-审核中；1-待复投；2-拒绝；3-待开始；4-进行中；5-复投中；6-放弃复投；7-已结束
     */
    private Integer activityStatus;
    /**
     * 拒绝原因
     */
    private String refusedReason;
    /**
     * 关联广告组
     */
    private Integer groupTag;
    /**
     * Lombok accessors hand over these Date objects by reference, so changing a returned Date
     * changes this DTO.
     */
    private Date gmtCreate;
    private Date gmtModified;

    /**
     * 新广告位
     */
    private Set<Long> slotIds;

    /**
     * 提审上报黑名单
     */
    private List<Long> blacklist;

    /**
     * 查询条件【状态】
     */
    private List<Integer> listStatus;

    /**
     * 测试计划ID
     */
    private Long testPlanId;

    /**
     * 拉新渠道slot_id
     */
    private Long spreadId;

    /**
     * 夹板活动状态
     */
    private String statusStr;
}
