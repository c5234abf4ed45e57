/*
 * Carries an advert ID and the item text to set on that advert as one serializable request.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 更新广告商品使用dto
 *
 */
public class ReqUpdateAdvertTalrevexItemDto implements Serializable {
	private static final long serialVersionUID = 8959746600914921388L;
	/** 广告id. */
    private Long advertId;
    /** 商品. */
    private String talrevexItems;
    
    public Long getAdvertId() {
		return advertId;
	}
	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}
	public String getTalrevexItems() {
        return talrevexItems;
    }
    public void setTalrevexItems(String talrevexItems) {
        this.talrevexItems = talrevexItems;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
