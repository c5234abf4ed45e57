/*
 * Holds an advertId and a url as a plain mutable bean with the same fields as
 * ShieldUrlCheckRecordDO. Because they are separate types, neither can be passed where the other
 * is expected.
 */
package cn.com.talrevex.tuia.core.biz.domain.others;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class ShieldUrlSentRecordDO extends BaseDO {

    private Long advertId;

    private String url;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
