/*
 * Adds advertiser columns to the rows described by HomePageTabDataDto: the ae's name and id, the
 * account status, the focus label and the account balance.
 */
package cn.com.talrevex.tuia.core.api.dto.homepage;

public class AdvertiserTabDataDto extends HomePageTabDataDto{
    /**
     * Fixed per class; changing it breaks reading forms that were serialized before the change.
     */
    private static final long serialVersionUID = -5604577501187057093L;

    /**
     * ae名称
     */
    private String aeName;
    /**
     * 账户状态
     */
    private Integer advertiserStatus;

    /**
     * 重点关注标签
     */
    private Integer focusStatus;
    /**
     * 账户余额
     */
    private Long advertiserBudget;
    /**
     * ae的id
     */
    private Long ssoAdminId;

    /**
     * ssoAdminId and aeName describe the same ae but are set separately, so nothing here keeps
     * them matching.
     */
    public Long getSsoAdminId() {
        return ssoAdminId;
    }

    public void setSsoAdminId(Long ssoAdminId) {
        this.ssoAdminId = ssoAdminId;
    }

    public String getAeName() {
        return aeName;
    }

    public void setAeName(String aeName) {
        this.aeName = aeName;
    }

    /**
     * advertiserStatus and focusStatus are raw Integer codes that are not interpreted in this
     * class; any value, including null, is accepted.
     */
    public Integer getAdvertiserStatus() {
        return advertiserStatus;
    }

    public void setAdvertiserStatus(Integer advertiserStatus) {
        this.advertiserStatus = advertiserStatus;
    }

    public Integer getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(Integer focusStatus) {
        this.focusStatus = focusStatus;
    }

    public Long getAdvertiserBudget() {
        return advertiserBudget;
    }

    public void setAdvertiserBudget(Long advertiserBudget) {
        this.advertiserBudget = advertiserBudget;
    }
}
