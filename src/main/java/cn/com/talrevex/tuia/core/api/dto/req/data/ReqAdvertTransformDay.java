/*
 * Query request for one advert's daily transform data. It adds an advert id and an activity type
 * to the date range inherited from QueryDto.
 */
package cn.com.talrevex.tuia.core.api.dto.req.data;

import cn.com.talrevex.tuia.core.api.dto.QueryDto;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ReqAdvertTransformDay extends QueryDto {
    private static final long serialVersionUID = 1013758238340533244L;
    
    private Long advertId;
    private Integer activityType;
    
    /**
     * The dates go through the superclass setters, and activityType stays null.
     */
    public ReqAdvertTransformDay(Long advertId, Date startDate, Date endDate) {
        super.setStartDate(startDate);
        super.setEndDate(endDate);
        this.advertId = advertId;
    }
    

    public ReqAdvertTransformDay() {
        super();
    }


    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public Long getAdvertId() {
        return advertId;
    }


    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }


    @Override
    public String toString() {
        // reflectionToString lists the non-static fields, inherited ones included, so new fields
        // show up here automatically.
        return ToStringBuilder.reflectionToString(this);
    }

}
