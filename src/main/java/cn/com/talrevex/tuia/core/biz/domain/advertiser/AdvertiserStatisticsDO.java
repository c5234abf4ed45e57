/*
 * Serializable bean for one row of a grouped count: a check status code, an email status code, and
 * advertiserNum, the number of advertisers with that pair of codes.
 */
package cn.com.talrevex.tuia.core.biz.domain.advertiser;

import java.io.Serializable;

/**
 * The number of advertisers in one check and email state.
 */
public class AdvertiserStatisticsDO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer checkStatus;

    private Integer emailStatus;

    /**
     * Boxed Integer that is null when unset, so unbox it only after a null check.
     */
    private Integer advertiserNum;

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public Integer getEmailStatus() {
        return emailStatus;
    }

    public void setEmailStatus(Integer emailStatus) {
        this.emailStatus = emailStatus;
    }

    public Integer getAdvertiserNum() {
        return advertiserNum;
    }

    public void setAdvertiserNum(Integer advertiserNum) {
        this.advertiserNum = advertiserNum;
    }
}
