/*
 * Paged finance-record query by companyName, email and type, with startTime and endTime held as
 * Strings rather than Dates, plus currentPage, pageSize and rowStart.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqPageQueryFinanceRecord implements Serializable {

    private static final long serialVersionUID = -705299652933883518L;

    private String companyName;

    private Integer currentPage;

    private String email;

    private String endTime;

    private Integer pageSize;

    private Integer rowStart;

    private String startTime;

    private Integer type;
}
