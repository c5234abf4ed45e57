/*
 * Pairs a group id with an advert id as one membership row, with plain accessors and nothing else.
 */
package cn.com.talrevex.tuia.domain.dataobject;

public class GroupMemberDO extends BaseDO{

    /**
     * Fixed for serialization; changing it breaks loading of earlier serialized copies.
     */
    private static final long serialVersionUID = 8217464286337703825L;

    /** 群ID **/
    private Long groupId;
    /** 广告ID **/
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
