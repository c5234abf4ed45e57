/*
 * Paged account query with curDate, sign, operator ids and name, userTypes, agentID,
 * effectiveMainType, and sort and order Strings; paging is given both as currentPage and pageSize
 * and as rowStart.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ReqPageQueryAccount implements Serializable {

    private static final long serialVersionUID = 139078089227024786L;

    private String curDate;

    private Integer sign;

    private List<Long> operatorIds;

    private List<Integer> userTypes;

    private Long agentID;

    private Integer currentPage;

    private Integer effectiveMainType;

    private String operatorName;

    private String order;

    private Integer pageSize;

    private Integer rowStart;

    private String sort;
}
