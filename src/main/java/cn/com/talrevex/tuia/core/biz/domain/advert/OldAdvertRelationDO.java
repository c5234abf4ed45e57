/*
 * BaseDO bean that pairs a newId with an oldId, stored and returned as given; nothing here checks
 * that both are set or that they differ.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class OldAdvertRelationDO extends BaseDO {

    private Long newId;

    private Long oldId;

    public Long getNewId() {
        return newId;
    }

    public void setNewId(Long newId) {
        this.newId = newId;
    }

    public Long getOldId() {
        return oldId;
    }

    public void setOldId(Long oldId) {
        this.oldId = oldId;
    }
}
