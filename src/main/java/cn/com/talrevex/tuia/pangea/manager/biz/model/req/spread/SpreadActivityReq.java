/*
 * Paged query filter for spread activities. Lombok's equals/hashCode leaves out the inherited
 * paging fields, because callSuper is not set.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.req.spread;

import cn.com.talrevex.tuia.ssp.center.api.dto.ReqPageQuery;

import java.io.Serializable;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class SpreadActivityReq extends ReqPageQuery implements Serializable {
    private Long spreadId;
    private Long appId;
    private String appName;
    private Long slotId;
    private String slotName;
    private Long newActivityId;
    private Long oldActivityId;
    private Integer status;
    private String mediaOpreate;
    private Integer flowType;
    /**
     * Package-private, but the class-level Lombok annotations still give it a getter and setter.
     */
    Set<Long> slotIds;
}
