/*
 * Query parameters for a paged compensation listing, extending BaseQueryReq with a date range, an
 * advert id and integer filter codes. Lombok's @Data generates the accessors, and
 * @EqualsAndHashCode(callSuper = true) makes equality also compare the inherited BaseQueryReq
 * fields.
 */
package cn.com.talrevex.tuia.core.api.param;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class CompensatePagingParam extends BaseQueryReq  implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 7417325376189417895L;


    private String startDate;
    private String endDate;
    private Long advertId;
    private Integer compensateStatus;
    private Integer compensateSwitch;
    private Integer cashBackState;
    private Integer autoCompensateState;
    private Integer withdrawApplyState;
    private Integer entryState;
    // 1：只看总额超过 0：都看
    private Integer totalExceed;
    // 1：只看广告主自己超过 0：都看
    private Integer advertExceed;
}
