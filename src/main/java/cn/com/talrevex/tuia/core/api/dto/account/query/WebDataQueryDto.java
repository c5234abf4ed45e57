/*
 * Unpaged web-data filter by string date range, user type, account identity and agent, with a
 * single type code plus a list of record types.
 */
package cn.com.talrevex.tuia.core.api.dto.account.query;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class WebDataQueryDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String startDate;

    private String endDate;

    private Integer userType;

    private Long accountId;

    private Long agentId;

    private String accountName;

    private String accountEmail;

    private Integer type;

    private List<Integer> recordTypes;
}
