/*
 * Holds one external-platform media account's metrics (consume, rebate, exposures, clicks, form
 * and event conversions with their costs and ratios) together with query filters such as a time
 * range, account and operator id lists and paging values. Lombok generates the accessors, and the
 * only hand-written method reads consume as a double with null treated as zero.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.externalplatformmedia;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class ExternalPlatformMediaDataDTO implements Serializable{

    /**
     * Sender and receiver must share this value, or deserializing a stored or transmitted instance
     * fails.
     */
    private static final long serialVersionUID = -1L;
    /**
     * id
     */
    private Long id;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 修改时间
     */
    private Date gmtModified;

    /**
     * 媒体类型
     */
    private Integer mediaType;

    /**
     * 账户名称
     */
    private String accountName;

    /**
     * 消耗
     */
    private BigDecimal mediaConsume;

    /**
     * 曝光量
     */
    private Long entryMaterialExposureCount;

    /**
     * 点击量
     */
    private Long entryMaterialClickCount;

    /**
     * 渠道经理名称
     */
    private String operatorName;

    /**
     * 渠道经理id
     */
    private Long operatorId;

    /**
     * 广告位id
     */
    private String slotId;


    /**
     * 是否删除
     */
    private Integer isDeleted;

    /**
     * 渠道名称
     */
    private String agentName;

    /**
     * 子账户id
     */
    private String childrenId;

    /**
     * 应用id
     */
    private String appId;

    private Date curDate;

    /**
     * 平台账号id
     */
    private Long extAccountId;

    /**
     * 查询开始时间
     */
    private Date startTime;

    /**
     * 平台账号列表
     */
    private List<Long> extAccountIds;

    /**
     * 查询结束时间
     */
    private Date endTime;

    /**
     * 当前页
     */
    private Integer currentPage;

    /**
     * 页大小
     */
    private Integer pageSize;

    /**
     * 数据起始行
     */
    private Integer rowStart;

    /**
     * 操作人
     */
    private List<Long> operatorIds;

    /**
     * 消耗返点
     */
    private BigDecimal mediaRebate;

    /**
     * 表单提交数
     */
    private Long formCount;

    /**
     * 表单提交成本
     */
    private BigDecimal formCost;

    /**
     * 表单提交率
     */
    private BigDecimal formActionRatio;

    /**
     * 事件注册数
     */
    private Long eventRegister;

    /**
     * 事件注册成本
     */
    private BigDecimal eventRegisterCost;

    /**
     * 事件注册率
     */
    private BigDecimal eventRegisterRatio;
    /**
     * 事件新用户付费
     */
    private Long eventNewUserPay;

    /**
     * 事件新用户付费成本
     */
    private BigDecimal eventNewUserPayCost;

    /**
     * 事件新用户付费率
     */
    private BigDecimal eventNewUserPayRatio;

    /**
     * 总转化数
     */
    private Long convertCount;

    /**
     * The getter-style name makes bean introspection see a read-only property named
     * mediaConsumeDouble.
     */
    public Double getMediaConsumeDouble() {
        // A null consume gives 0.0 rather than throwing, and 12.50 gives 12.5; converting from
        // BigDecimal can drop precision beyond what a double holds.
        return mediaConsume == null ? 0D : mediaConsume.doubleValue();
    }
}
