/*
 * Carries one statistics record keyed by activity id and slot id, with type and source codes, an
 * rpm value, and counters for requests, sends, direct launches and coupon clicks and consumption.
 * Each field has only its own plain accessor pair. No rule links the fields, and no value is
 * derived from another. Instances implement Serializable and hold only boxed wrapper values.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

/**
 * All counters are boxed Long and stay null until set, so a missing statistic is distinct from
 * zero.
 */
public class ActivityRpmDto implements Serializable {


    /**
     * Keep this value unchanged so previously serialized instances still deserialize.
     */
    private static final long serialVersionUID = 7907928956592035118L;

    /**
     * 活动Id
     */
    private Long activityId;
    /**
     * 广告位Id
     */
    private Long slotId;
    /**
     * 活动类型
     */
    private Integer activityType;
    /**
     * rpm值
     */
    private Long rpm;
    /**
     * 统计类型
     */
    private Integer statType;

    /**
     * 流量来源
     */
    private Integer source;

    /**
     * 活动请求次数
     */
    private Long actRequest;


    /**
     * 广告位请求次数
     */
    private Long adRequest;


    /**
     * 投递次数（点击数）
     */
    private Long sendCount;

    
    /**
     * 直接拉起页数
     */
    private Long directLaunchCount;
    
    
    /**
     * 直接拉起页次数
     */
    private Long directActReqPv;
    
	/**
     * 直接拉起页人数
     */
    private Long directActReqUv;
    
    
    
    
    /**
     * Accessor order and field order differ here. Neither matters to Java serialization, which
     * matches fields by name.
     */
    public Long getDirectLaunchCount() {
		return directLaunchCount;
	}
	
	public Long getDirectActReqPv() {
		return directActReqPv;
	}
	
	public Long getDirectActReqUv() {
		return directActReqUv;
	}

	/**
	 * Passing null puts the count back in the missing state, which is distinct from a stored zero.
	 */
	public void setDirectLaunchCount(Long directLaunchCount) {
		this.directLaunchCount = directLaunchCount;
	}
	
	public void setDirectActReqPv(Long directActReqPv) {
		this.directActReqPv = directActReqPv;
	}
	
	public void setDirectActReqUv(Long directActReqUv) {
		this.directActReqUv = directActReqUv;
	}

	public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public Long getRpm() {
        return rpm;
    }

    /**
     * Stores rpm exactly as given. Nothing here recomputes it when the request or send counts
     * change.
     */
    public void setRpm(Long rpm) {
        this.rpm = rpm;
    }

    public Integer getStatType() {
        return statType;
    }

    public void setStatType(Integer statType) {
        this.statType = statType;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public Long getActRequest() {
        return actRequest;
    }

    public void setActRequest(Long actRequest) {
        this.actRequest = actRequest;
    }

    public Long getAdRequest() {
        return adRequest;
    }

    public void setAdRequest(Long adRequest) {
        this.adRequest = adRequest;
    }

    /**
     * Getters return the stored wrapper, so an unset counter comes back as null, and unboxing it
     * into a primitive long throws NullPointerException.
     */
    public Long getSendCount() {
        return sendCount;
    }

    public void setSendCount(Long sendCount) {
        this.sendCount = sendCount;
    }

    /**
     * The coupon fields are declared below their accessors. Java allows this, and like every other
     * field they start as null.
     */
    public Long getCouponClick() {
		return couponClick;
	}

	public void setCouponClick(Long couponClick) {
		this.couponClick = couponClick;
	}

	public Long getCouponConsume() {
		return couponConsume;
	}

	public void setCouponConsume(Long couponConsume) {
		this.couponConsume = couponConsume;
	}

	public Long getDirectCouponClick() {
		return directCouponClick;
	}

	public void setDirectCouponClick(Long directCouponClick) {
		this.directCouponClick = directCouponClick;
	}

	public Long getDirectCouponConsume() {
		return directCouponConsume;
	}

	public void setDirectCouponConsume(Long directCouponConsume) {
		this.directCouponConsume = directCouponConsume;
	}

	/**
     * 优惠券点击
     */
    private Long couponClick;
    /**
     * 优惠券消耗
     */
    private Long couponConsume;
    
    /**
     * 直投优惠券点击
     */
    private Long directCouponClick;
    /**
     * 直投优惠券消耗
     */
    private Long directCouponConsume;
    
    
}
