/*
 * Query parameters for a paged compensation lookup that filter by date range, advert, status and
 * switch. Lombok generates the accessors, and equals/hashCode also compare the inherited
 * BaseQueryReq fields.
 */
package cn.com.talrevex.tuia.core.api.param;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class CompensatePagingParam extends BaseQueryReq implements Serializable {

    private static final long serialVersionUID = 7417325376189417895L;

    private String startDate;

    private String endDate;

    private Long advertId;

    private Integer compensateStatus;

    private Integer compensateSwitch;
}
