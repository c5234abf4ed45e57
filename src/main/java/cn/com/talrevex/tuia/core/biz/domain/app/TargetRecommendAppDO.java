/*
 * Pairs an advert id with an app id, plus integer codes for the recommend type and status and a
 * Date, all set and read through plain accessors.
 */
package cn.com.talrevex.tuia.core.biz.domain.app;

import java.util.Date;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * An app recommended to an advert for targeting (table tb_target_recommend_app).
 */
public class TargetRecommendAppDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long appId;

    /**
     * No constants in this class define the codes for recommendType or recommendStatus, and no
     * setter restricts them; null is accepted.
     */
    private Integer recommendType;

    private Integer recommendStatus;


    /**
     * A java.util.Date is mutable and the setter keeps the caller's object, so changing that Date
     * afterwards changes this record too.
     */
    private Date curDate;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Integer getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(Integer recommendType) {
        this.recommendType = recommendType;
    }

    public Integer getRecommendStatus() {
        return recommendStatus;
    }

    public void setRecommendStatus(Integer recommendStatus) {
        this.recommendStatus = recommendStatus;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }
}
