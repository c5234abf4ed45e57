/*
 * Criteria for looking up advert ids: lists of aderIds and advertPlanIds plus status, user type,
 * role, account, agent, company, email and name values and a fixDate. Every field is a reference
 * type, so each may be left null.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class ReqGetAdvertIds implements Serializable {

    private static final long serialVersionUID = -334706746864679637L;

    private List<Long> aderIds;

    private List<Long> advertPlanIds;

    private Integer validStatus;

    private Integer userType;

    private Long roleId;

    private Long accountId;

    private Long agentId;

    private Integer checkStatus;

    private String companyName;

    private String email;

    private String name;

    private Date fixDate;
}
