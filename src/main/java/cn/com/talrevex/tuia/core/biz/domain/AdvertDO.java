/*
 * Plain carrier for an advert: its owning accountId, its name, a source code and talrevexId, each
 * with a getter and setter and no validation.
 */
package cn.com.talrevex.tuia.core.biz.domain;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AdvertDO extends BaseDO {
    private Long accountId;
    
    private String advertName;
    
    /**
     * source is an Integer code with no constants defined in this class, so its values come from
     * callers.
     */
    private Integer source;
    
    private Long talrevexId;
   
    public Long getTalrevexId() {
        return talrevexId;
    }

    public void setTalrevexId(Long talrevexId) {
        this.talrevexId = talrevexId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

}
