/*
 * Paged query request for ad types; Lombok's @Data here leaves the inherited paging fields out of
 * equals and hashCode.
 */
package cn.com.talrevex.tuia.adx.center.api.req;

import cn.com.talrevex.tuia.ssp.center.api.dto.ReqPageQuery;
import lombok.Data;

@Data
public class AdTypePageReq extends ReqPageQuery {

    private Integer adxType;

    private String adTypeName;

    private String slotId;

    private String adStyleName;

}
