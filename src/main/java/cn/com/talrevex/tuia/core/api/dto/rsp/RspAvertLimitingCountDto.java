package cn.com.talrevex.tuia.core.api.dto.rsp;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class RspAvertLimitingCountDto implements Serializable{
	
    
    /** serialVersionUID */
    private static final long serialVersionUID = -2930021809058216863L;
    
    private Long   advertId;
	
	/**
	 * This is an Integer while advertId is a Long. Both stay null until set.
	 */
	private Integer countLimit;
	
	

	/**
     * @return the advertId
     */
    public Long getAdvertId() {
        return advertId;
    }


    
    /**
     * @param advertId the advertId to set
     */
    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }


    /**
     * @return the countLimit
     */
    public Integer getCountLimit() {
        return countLimit;
    }

    
    /**
     * @param countLimit the countLimit to set
     */
    public void setCountLimit(Integer countLimit) {
        this.countLimit = countLimit;
    }

    @Override
    public String toString() {
        // Built by reflection over the instance fields, so new fields appear automatically. Static
        // fields such as serialVersionUID are excluded.
        return ToStringBuilder.reflectionToString(this);
    }

}
