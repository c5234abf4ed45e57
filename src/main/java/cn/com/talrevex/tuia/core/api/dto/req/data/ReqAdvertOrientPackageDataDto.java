/*
 * Request carrier combining advertIds and orientationPackageIds lists with single advert, agent
 * and company filters, rowStart, sort and a startDate to endDate pair. Lombok @Data generates
 * accessors, equals, hashCode and toString over all of them.
 */
package cn.com.talrevex.tuia.core.api.dto.req.data;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class ReqAdvertOrientPackageDataDto implements Serializable {

    private static final long serialVersionUID = -503996279519756165L;

    private List<Long> advertIds;

    private List<Long> orientationPackageIds;

    private Long advertId;

    private String advertName;

    private String agentCompanyEamil;

    private String agentCompanyName;

    private Long agentId;

    private String companyEmail;

    private Long companyId;

    private String companyName;

    private Integer rowStart;

    private String sort;

    /**
     * Date is mutable and the generated getter returns the stored reference, so changing the
     * returned Date changes this request.
     */
    private Date startDate;

    private Date endDate;
}
