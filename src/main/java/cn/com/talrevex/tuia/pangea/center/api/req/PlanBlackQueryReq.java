/*
 * Blacklist query filters by media or slot id and name, extending BaseQueryReq.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import lombok.Data;

/***
 * 查询条件
 *
 */
@Data
public class PlanBlackQueryReq extends BaseQueryReq{

    private Long mediaId;

    private String mediaName;

    private Long slotId;

    private String slotName;
}
