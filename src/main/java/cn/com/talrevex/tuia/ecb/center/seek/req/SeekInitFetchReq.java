/*
 * Serializable request passed to the seek service's init-fetch call, adding a gift id to the
 * inherited user fields.
 */
package cn.com.talrevex.tuia.ecb.center.seek.req;

import cn.com.talrevex.tuia.ecb.center.common.BaseUserReq;

import java.io.Serializable;

/**
 * 寻宝初始化请求
 *
 */
public class SeekInitFetchReq extends BaseUserReq implements Serializable {

    /**
     * 奖品id
     */
    private Long giftId;

    /**
     * Returns null if no gift id was set, since the field is a boxed Long.
     */
    public Long getGiftId() {
        return giftId;
    }

    public void setGiftId(Long giftId) {
        this.giftId = giftId;
    }
}
