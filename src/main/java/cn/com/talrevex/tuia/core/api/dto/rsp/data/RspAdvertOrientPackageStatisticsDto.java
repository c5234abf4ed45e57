/*
 * Orientation package statistics row: launch, exposure, click, efClick and clickUV counts, a
 * stored Float clickRate, packageBudget and packageConsume with undistributed counterparts, and
 * the package, advert, account, company and agent identity.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.data;

import lombok.Data;

import java.io.Serializable;

@Data
public class RspAdvertOrientPackageStatisticsDto implements Serializable {

    private static final long serialVersionUID = -1040235941102584242L;

    private Long launchCount;

    private Long exposureCount;

    private Long clickCount;

    private Long efClickCount;

    private Long clickUV;

    /**
     * Stored as given; nothing here derives it from clickCount and exposureCount, so the values
     * can disagree.
     */
    private Float clickRate;

    private String orientPackageName;

    private String companyName;

    private String agentCompanyName;

    private Long agentId;

    private Long packageBudget;

    private Long packageConsume;

    private Long undistributedPackageBudget;

    private Long undistributedPackageConsume;

    private String advertName;

    private Long accountId;

    private Long advertId;

    private Long advertPackageId;
}
