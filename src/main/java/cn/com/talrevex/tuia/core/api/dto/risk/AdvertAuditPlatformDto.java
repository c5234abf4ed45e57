/*
 * Groups five audit results for an advert, one for each audited area: the advertiser account, the
 * advertiser qualification, the advert plan, the promoted URL and the material. The codes are
 * plain Integers that this class neither defines nor validates.
 */
package cn.com.talrevex.tuia.core.api.dto.risk;

import java.io.Serializable;

/**
 * 广告审核信息
 */
public class AdvertAuditPlatformDto implements Serializable{
    private static final long serialVersionUID = 6386974615925065398L;

    /**
     * Each field is a boxed Integer, so null means no result was set for that area and is distinct
     * from every numeric code. Unboxing a null field into an int throws NullPointerException.
     */
    private Integer advertiserAccount;

    private Integer advertiserQualification;

    private Integer advertPlan;

    private Integer promoteUrl;

    private Integer advertMaterial;

    public Integer getAdvertiserAccount() {
        return advertiserAccount;
    }

    public void setAdvertiserAccount(Integer advertiserAccount) {
        this.advertiserAccount = advertiserAccount;
    }

    public Integer getAdvertiserQualification() {
        return advertiserQualification;
    }

    public void setAdvertiserQualification(Integer advertiserQualification) {
        this.advertiserQualification = advertiserQualification;
    }

    public Integer getAdvertPlan() {
        return advertPlan;
    }

    public void setAdvertPlan(Integer advertPlan) {
        this.advertPlan = advertPlan;
    }

    public Integer getPromoteUrl() {
        return promoteUrl;
    }

    public void setPromoteUrl(Integer promoteUrl) {
        this.promoteUrl = promoteUrl;
    }

    public Integer getAdvertMaterial() {
        return advertMaterial;
    }

    public void setAdvertMaterial(Integer advertMaterial) {
        this.advertMaterial = advertMaterial;
    }
}
