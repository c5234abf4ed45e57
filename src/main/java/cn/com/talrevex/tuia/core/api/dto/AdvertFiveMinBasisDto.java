/*
 * Carries one five-minute statistics record for an advert: a time split into date, hour and
 * minute; a data-type code picking one of four counts; and advert, account, slot and app
 * identifiers with descriptive labels. It is a plain mutable bean. Every getter returns its field
 * as stored, and every setter stores its argument unchanged, with no validation or defaults.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.util.Date;

public class AdvertFiveMinBasisDto extends BaseDto {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across recompiles, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = 5827947911115941659L;


    /**
     * Codes for dataType. The odd values 1 and 3 are the launched figures and the even values 2
     * and 4 are the actual ones.
     */
    public static final int CLICK_COUNT_LUNCTH = 1;//数据类型, 发射点击
    public static final int CLICK_COUNT_NOW = 2;//实际点击
    public static final int REGISTE_COUNT_LUNCTH = 3;//发射下载
    public static final int REGISTE_COUNT_NOW = 4;//实际下载


    /**
     * Hour and minute are kept as strings beside curDate, and nothing here checks that they agree
     * with it.
     */
    private Date curDate;//当前时间
    private String curHour;//当前时
    private String curMin;//当前分

    /**
     * Boxed, so it may be null, and setDataType accepts any value, not only 1 to 4.
     */
    private Integer dataType;//数据类型, 目前4中  参照本类中常量

    private Long advertId;// 广告id
    private Long accountId;// 媒体id
    private Long slotId;// 广告位id
    private Long appId;
    private String accountName;//媒体名称
    private String newTrade;//所属行业
    private String resourceTag;//流量标签
    private String tuiaId;//tuia编号

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public String getCurHour() {
        return curHour;
    }

    public void setCurHour(String curHour) {
        this.curHour = curHour;
    }

    public String getCurMin() {
        return curMin;
    }

    public void setCurMin(String curMin) {
        this.curMin = curMin;
    }

    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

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

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getNewTrade() {
        return newTrade;
    }

    public void setNewTrade(String newTrade) {
        this.newTrade = newTrade;
    }

    public String getResourceTag() {
        return resourceTag;
    }

    public void setResourceTag(String resourceTag) {
        this.resourceTag = resourceTag;
    }

    public String getTuiaId() {
        return tuiaId;
    }

    public void setTuiaId(String tuiaId) {
        this.tuiaId = tuiaId;
    }
}
