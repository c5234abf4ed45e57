/*
 * A plain mutable data holder for a per-account app package record with a lowest price, an hours
 * string and a creation time; its setters store values as given, with no checks.
 */
package cn.com.talrevex.tuia.core.biz.domain.account;

import java.util.Date;

public class SpecialAccountAppDO {
    private Long id;
    private  Long accountId ;
    private  Long appPackageId ;
    /**
     * Kept as raw text; nothing in this class parses or checks its format.
     */
    private  String periodHours ;
    /**
     * Boxed, so it is null until set.
     */
    private  Long lowestPrice ;

    private  Date gmtCreate ;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getAppPackageId() {
        return appPackageId;
    }

    public void setAppPackageId(Long appPackageId) {
        this.appPackageId = appPackageId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getPeriodHours() {
        return periodHours;
    }

    public void setPeriodHours(String periodHours) {
        this.periodHours = periodHours;
    }

    public Long getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(Long lowestPrice) {
        this.lowestPrice = lowestPrice;
    }
}
