/*
 * Holds an advert group's name and its cid on top of BaseDO. Both are unchecked mutable properties
 * and stay null until set.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.group.data;

public class AdvertGroupDO extends BaseDO {

    //组名
    private String groupName;

    //集团ID
    private Long cid;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Long getCid() {
        return cid;
    }

    public void setCid(Long cid) {
        this.cid = cid;
    }
}
