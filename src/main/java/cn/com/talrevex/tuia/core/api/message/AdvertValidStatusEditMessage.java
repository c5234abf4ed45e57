/*
 * Carries one advert's id with its valid status before and after a change; the constructor sets
 * all three fields and there are no setters, so a different change needs a new message.
 */
package cn.com.talrevex.tuia.core.api.message;

import java.io.Serializable;

/**
 * 广告有效状态变更消息, 记录变更前后的状态
 */
public class AdvertValidStatusEditMessage implements Serializable {

    /**
     * Fixed so that serialized messages still deserialize after the class is recompiled; changing
     * it makes older serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2236190386154627740L;

    private Long advertId;

    private Integer srcValidStatus;

    private Integer newValidStatus;

    public AdvertValidStatusEditMessage(Long advertId, Integer srcValidStatus, Integer newValidStatus) {
        this.advertId = advertId;
        this.srcValidStatus = srcValidStatus;
        this.newValidStatus = newValidStatus;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public Integer getSrcValidStatus() {
        return srcValidStatus;
    }

    public Integer getNewValidStatus() {
        return newValidStatus;
    }
}
