/*
 * Paged filter for balance records that combines a date range held as plain strings with
 * advertiser, agent, level and user-type criteria; every field is a nullable wrapper or string, so
 * any of them can be absent.
 */
package cn.com.talrevex.tuia.core.api.dto.account.query;

import lombok.Data;

import java.io.Serializable;

@Data
public class AccountBalanceRecordQueryDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String startDate;

    private String endDate;

    private Integer effectiveMainType;

    private String advertiserEmail;

    private String advertiserName;

    private Integer accountLevel;

    private String agentName;

    private Integer userType;

    private Integer currentPage;

    private Integer pageSize;
}
