/*
 * Holds filter and result fields for share-proportion audit records, with Lombok @Data generating
 * getters, setters, equals, hashCode and toString on top of BaseQueryDto. Several filters come in
 * both a single-value and a list form (id/ids, slotId/slotIds, auditStatus/auditStatusList,
 * creatorId/creatorIds), and applyStartTime with applyEndTime bound an apply-date range. Only
 * gmtCreate and gmtModified carry @JsonFormat, so Jackson writes and reads them as yyyy-MM-dd
 * HH:mm:ss text in GMT+8. The two apply-range dates have no such annotation and follow the
 * mapper's default date handling instead.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 条件查询dto，包含多种条件
 */
@Data
public class ShareProportionAuditDTO extends BaseQueryDto {

    /**
     * Fixed Java serialization version; changing it makes data serialized under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    private Long id;

    /**
     * ids
     */
    private List<Long> ids;

    /**
     * 创建日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date gmtCreate;

    /**
     * 申请日期起始
     */
    private Date applyStartTime;

    /**
     * 申请日期结束
     */
    private Date applyEndTime;

    /**
     * 修改日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date gmtModified;

    /**
     * 是否删除
     */
    private Integer isDeleted;

    /**
     * 广告位id
     */
    private Long slotId;

    /**
     * 广告位id列表
     */
    private List<Long> slotIds;

    /**
     * 广告位名称
     */
    private String slotName;

    /**
     * 应用id
     */
    private Long appId;

    /**
     * 应用名称
     */
    private String appName;

    /**
     * 运营负责人ID
     */
    private String operationPrincipalId;

    /**
     * 当前运营负责人
     */
    private String operationPrincipalNames;

    /**
     * 最后一次的调价建议分成比例
     */
    private Long riskAdviceRate;

    /**
     * 最后一次的申请分成比例
     */
    private Long applyRate;

    /**
     * 最后一次的申请价格
     */
    private Long applyAmount;

    /**
     * 当日防作弊扣量率
     */
    private Long cheatFeeRate;

    /**
     * 昨日现金消耗
     */
    private Long yesterdayCashConsume;

    /**
     * 调价理由
     */
    private String adjustReason;

    /**
     * 调价理由ID
     */
    private Integer adjustReasonId;

    /**
     * 审核状态
     */
    private Integer auditStatus;

    /**
     * 审批状态列表，可筛选多种状态
     */
    private List<Integer> auditStatusList;

    /**
     * 最近一次操作时的审批状态
     */
    private Integer yesterdayAuditStatus;

    /**
     * 创建人ID
     */
    private Long creatorId;

    /**
     * 创建人ID列表，可以同时筛选多个人
     */
    private List<Long> creatorIds;

    /**
     * 扣量率等级
     */
    private Integer cheatFeeLevel;

    /**
     * 当流量块的申请收益金额总数
     */
    private Long applyAmountTotal;

    /**
     * 当流量块的已审核通过的申请收益总数
     */
    private Long applyAmountForPass;

    /**
     * 当流量块的待审核的申请收益总数
     */
    private Long applyAmountForPending;

    /**
     * 审批记录id
     */
    private Long auditId;
}
