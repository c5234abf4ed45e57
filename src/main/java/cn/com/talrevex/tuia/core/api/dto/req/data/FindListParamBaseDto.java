/*
 * Bundles the shared filters for list queries: advert, agent and company fields, a date range,
 * sort and order, and a page size. Lombok @Data generates the accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.req.data;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class FindListParamBaseDto implements Serializable {

    private static final long serialVersionUID = -645567762767154850L;

    private List<Long> advertIds;

    private Long advertId;

    private String advertName;

    private String agentCompanyEamil;

    private String agentCompanyName;

    private Long agentId;

    private String companyEmail;

    private Long companyId;

    private String companyName;

    private Integer hasQueryAll;

    private Date startDate;

    private Date endDate;

    private String sort;

    private String order;

    private Integer pageSize;
}
