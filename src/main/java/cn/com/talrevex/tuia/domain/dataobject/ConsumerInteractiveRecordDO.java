/*
 * Records one consumer's interaction with an advert on a given date, together with the app,
 * activity, group, material and account involved. It also carries a raw json string, a table
 * suffix and an hour difference. It holds no logic: each field is set and read independently, and
 * all of them can be null.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.util.Date;

public class ConsumerInteractiveRecordDO extends BaseDO {

    private static final long serialVersionUID = -7602120916428420308L;
    
    private Long consumerId;
    private Long advertId;
    private Long appId;

    /**
     * The same mutable Date object is stored and returned, so changing it through the getter
     * alters this record.
     */
    private Date curDate;
    private Long activityId;
    /**
     * A plain string, with no splitting or format check here.
     */
    private String tags;
    private Long groupId;
    private Long materialId;
    private Long accountId;
    /**
     * A free-form string, not checked against any fixed set of values.
     */
    private String limitAccountType;

    private Integer directSolt;
    /**
     * Kept unparsed, so any format checking falls to whoever reads it.
     */
    private String json;
    /**
     * Stored verbatim, and no validation of its characters happens here.
     */
    private String tbSuffix;
    /**
     * Boxed, so null when unset, and arithmetic on it must check for null first.
     */
    private Integer hoursDiff;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Integer getDirectSolt() {
        return directSolt;
    }
    public void setDirectSolt(Integer directSolt) {
        this.directSolt = directSolt;
    }
    public String getJson() {
        return json;
    }
    public void setJson(String json) {
        this.json = json;
    }
    public Long getConsumerId() {
        return consumerId;
    }
    public void setConsumerId(Long consumerId) {
        this.consumerId = consumerId;
    }
    public Long getAdvertId() {
        return advertId;
    }
    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }
    public Date getCurDate() {
        return curDate;
    }
    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }
    public Long getActivityId() {
        return activityId;
    }
    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }
    
    public String getTags() {
		return tags;
	}
	public void setTags(String tags) {
		this.tags = tags;
	}
	public Long getGroupId() {
		return groupId;
	}
	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}
	public Long getMaterialId() {
		return materialId;
	}
	public void setMaterialId(Long materialId) {
		this.materialId = materialId;
	}
	public Long getAccountId() {
		return accountId;
	}
	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}
	public String getLimitAccountType() {
		return limitAccountType;
	}
	public void setLimitAccountType(String limitAccountType) {
		this.limitAccountType = limitAccountType;
	}
    public String getTbSuffix() {
        return tbSuffix;
    }

    public void setTbSuffix(String tbSuffix) {
        this.tbSuffix = tbSuffix;
    }

    public Integer getHoursDiff() {
        return hoursDiff;
    }

    public void setHoursDiff(Integer hoursDiff) {
        this.hoursDiff = hoursDiff;
    }
}
