/*
 * Query with two date ranges in different forms: createStartDate and createEndDate as Strings, and
 * startDate and endDate as Dates.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ReqPromoteTestAuditQuery implements Serializable {

    private static final long serialVersionUID = 596438002145059622L;

    private String createEndDate;

    private String createStartDate;

    private Date startDate;

    private Date endDate;
}
