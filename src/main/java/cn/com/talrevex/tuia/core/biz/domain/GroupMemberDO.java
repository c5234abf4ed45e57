/*
 * Ties one advert to one advert group; each instance is a single groupId–advertId pair, so an
 * advert in several groups needs several instances.
 */
package cn.com.talrevex.tuia.core.biz.domain;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class GroupMemberDO extends BaseDO {

    private static final long serialVersionUID = 8217464286337703825L;

    /**
     * 广告组id
     * */
    private Long groupId;
    /**
     * 广告id
     * */
    private Long advertId;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }
}
