/*
 * Paged filter extending BaseQueryReq with string start and end dates, an advert id, a compensate
 * status and a compensate switch. Lombok @Data generates the accessors, and callSuper = false
 * makes equals and hashCode ignore inherited paging fields.
 */
package cn.com.talrevex.tuia.core.api.param;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class CompensatePagingParam extends BaseQueryReq implements Serializable {

    private static final long serialVersionUID = 7417325376189417895L;

    /**
     * 开始时间
     */
    private String startDate;
    /**
     * 结束时间
     */
    private String endDate;
    /**
     * 广告ID
     */
    private Long advertId;
    /**
     * 补量状态
     */
    private Integer compensateStatus;
    /**
     * 补量开关
     */
    private Integer compensateSwitch;

}
