/*
 * Plain bean for one advert review row. It extends BaseDO and adds the advert and account ids, the
 * outcome, a reason, who checked and reviewed, the checked URLs and some timing values, each
 * behind a getter and setter. Nothing here validates or links the fields: setters store what they
 * get, nulls included, and getters hand back the stored reference. The two int constants name the
 * outcome codes that callers compare checkType against.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import java.util.Date;

/**
 * A review of an advert (table tb_adverts_check_record): passed or refused, by whom, and what was checked.
 */
public class AdvertsCheckRecordDO extends BaseDO {

    /**
     * Fixed so that serialized records stay readable while the class changes in compatible ways.
     */
    private static final long serialVersionUID = 1L;

    /** Check type of a passed review. */
    public static final int CHECK_PASS = 1;

    /** Check type of a refused review. */
    public static final int CHECK_REFUSE = 2;

    private Long advertId;

    private Long accountId;

    /**
     * This is a boxed Integer with no check, so it may be null or any number; CHECK_PASS (1) and
     * CHECK_REFUSE (2) are the only values this class names. Compare it with equals or after a
     * null check.
     */
    private Integer checkType;

    private String reason;

    private String checker;

    private String checkerContact;

    private String reviewer;

    private String promoteUrl;

    private String imageUrl;

    /**
     * Held as text, not as a number; nothing here parses it or checks its form.
     */
    private String hashDegree;

    private Long checkLoadTime;

    private Integer diff;

    private Date enterCheckTime;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Integer getCheckType() {
        return checkType;
    }

    public void setCheckType(Integer checkType) {
        this.checkType = checkType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getChecker() {
        return checker;
    }

    public void setChecker(String checker) {
        this.checker = checker;
    }

    public String getCheckerContact() {
        return checkerContact;
    }

    public void setCheckerContact(String checkerContact) {
        this.checkerContact = checkerContact;
    }

    public String getReviewer() {
        return reviewer;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public String getPromoteUrl() {
        return promoteUrl;
    }

    public void setPromoteUrl(String promoteUrl) {
        this.promoteUrl = promoteUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getHashDegree() {
        return hashDegree;
    }

    public void setHashDegree(String hashDegree) {
        this.hashDegree = hashDegree;
    }

    public Long getCheckLoadTime() {
        return checkLoadTime;
    }

    public void setCheckLoadTime(Long checkLoadTime) {
        this.checkLoadTime = checkLoadTime;
    }

    public Integer getDiff() {
        return diff;
    }

    public void setDiff(Integer diff) {
        this.diff = diff;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it changes this record too.
     */
    public Date getEnterCheckTime() {
        return enterCheckTime;
    }

    public void setEnterCheckTime(Date enterCheckTime) {
        this.enterCheckTime = enterCheckTime;
    }
}
