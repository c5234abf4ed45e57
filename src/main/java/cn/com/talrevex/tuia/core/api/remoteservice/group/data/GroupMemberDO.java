/*
 * Links one groupId to one advertId on top of BaseDO. Unlike AdvertGroupMemberDO, it carries no
 * group name or cid.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.group.data;

public class GroupMemberDO extends BaseDO {


    //组ID
    private Long groupId;

    //广告ID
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
