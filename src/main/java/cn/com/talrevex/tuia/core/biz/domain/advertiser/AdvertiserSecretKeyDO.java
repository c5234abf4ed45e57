/*
 * Stores an advertiser id together with one secret key string on top of BaseDO's common fields;
 * both values pass through the accessors unchanged, with no validation.
 */
package cn.com.talrevex.tuia.core.biz.domain.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AdvertiserSecretKeyDO extends BaseDO{

	private Long advertiserId;

    private String secretKey;

    public Long getAdvertiserId() {
        return advertiserId;
    }

    public void setAdvertiserId(Long advertiserId) {
        this.advertiserId = advertiserId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }
}
