/*
 * Plain bean over BaseDO carrying a tags String and an Integer status, with hand-written
 * accessors.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AdvertRuleDO extends BaseDO {

    private String tags;

    private Integer status;

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
