/*
 * Query request for settlement records: it extends BaseQueryDto with a media id, a start and end
 * date, an approval status, a company type and a settlement record id.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * equals and hashCode include the inherited BaseQueryDto fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ReqSettled extends BaseQueryDto {
    private static final long serialVersionUID = -8544802493261012411L;

    /**
     * 媒体id（用于查询指定媒体）
     */
    private Long mediaId;
    /**
     * 开始日期
     */
    private Date startDate;
    /**
     * 结束日期
     */
    private Date endDate;
    /**
     * 审批状态
     */
    private Integer checkStatus;
    /**
     * 公司类型
     */
    private Integer companyType;
    /**
     * 月结记录id
     */
    private String settlementId;
}
