/*
 * Request bean pairing a share reward id with a code string; both start as null and pass through
 * the accessors unchanged.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import java.io.Serializable;

public class ActivityShareDetailReq implements Serializable {
    private Long shareRewardId;
    private String code;

    public Long getShareRewardId() {
        return shareRewardId;
    }

    public void setShareRewardId(Long shareRewardId) {
        this.shareRewardId = shareRewardId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
