/*
 * Records one withdrawal: the business user, the finance and flow stages, the activity type, the
 * cash withdrawn, team information as a JSON string and the order number returned by taw. Lombok
 * @Data supplies the accessors.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance;

import lombok.Data;

import java.io.Serializable;

@Data
public class PrettyWithdrawRecordDto implements Serializable {

    private static final long serialVersionUID = 2861759125005103795L;

    /**
     * 业务用户id
     */
    private Long bizUserId;

    /**
     * 财务阶段
     */
    private Integer financeStage;

    /**
     * 流水阶段
     */
    private Integer stage;

    /**
     * 活动类型
     */
    private Integer activityType;

    /**
     * 提现现金数
     */
    private Integer withdrawCash;

    /**
     * 酷炫模式team信息
     */
    private String prettyFinanceJson;

    /**
     * taw系统返回的订单号
     */
    private String tawOrderId;

}
