/*
 * Lombok @Data bean for an account row. On top of BaseDO it holds company, licence, contact and
 * status fields, and BaseDO's fields also count in equals and hashCode. Its one method classifies
 * the account from userType.
 */
package cn.com.talrevex.tuia.core.biz.domain.advertiser;

import java.util.Date;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.api.constant.AccountType;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An advertiser or agent account (tb_account).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AccountDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Integer accountLevel;

    private String accountLevelNum;

    private Integer accountSource;

    private Integer accountStatus;

    private String agentCompanyName;

    private Long agentId;

    private Integer checkStatus;

    private String companyName;

    private Integer companyOwner;

    private Integer currentMainStatus;

    private String email;

    private Integer freezeStatus;

    private Integer preCompanyOwner;

    private Integer putStatus;

    private Integer userType;

    private String businessLicenseId;

    private String businessLicenseName;

    private String businessLicenseUrl;

    private String companyAddress;

    private Date editTime;

    private String linkman;

    private String linkmanPhone;

    private String linkmanQQ;

    private Integer multipleMainStatus;

    private String receivingMailbox;

    private String remarks;

    /**
     * 是否直客（广告主），否则是代理商
     */
    public boolean isAdvertiser() {
        // A null userType returns false without reaching the comparison, so false covers both a
        // non-advertiser type and an unset one. For example, userType null gives false, and
        // userType equal to ADVERTISER's account type gives true.
        return userType != null && userType == AccountType.ADVERTISER.getAccountType();
    }
}
