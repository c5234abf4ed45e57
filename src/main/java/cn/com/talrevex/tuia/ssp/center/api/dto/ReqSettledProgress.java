/*
 * Request filter for querying settlement progress: a single media id or a batch of ids, the
 * operator, the prepayment warning status and level, and a start and end date. Paging or query
 * fields come from BaseQueryDto. All filters are nullable wrappers.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReqSettledProgress extends BaseQueryDto{

    private static final long serialVersionUID = 352295598609074627L;
    /**
     * 媒体id
     */
    private Long mediaId;

    /**
     * 运营人
     */
    private String accountOpenman;
    /**
     * 账户金额预警状态
     */
    private Integer prePayStatus;
    /**
     * 账户金额预警预警等级
     */
    private Integer prewarningLevel;
    /**
     * 批量
     */
    private List<Long> mediaIds;
    /**
     * 开始时间
     */
    private Date startDate;
    /**
     * 结算结束月份
     */
    private Date endDate;


}
