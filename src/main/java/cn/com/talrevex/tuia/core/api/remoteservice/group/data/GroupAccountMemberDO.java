/*
 * One group entry of the paged group list, holding the group's id and name, its member list and
 * its account list. Both lists stay null until set, and the setters store the caller's list itself
 * rather than a copy.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.group.data;

import java.io.Serializable;
import java.util.List;

/**
 * One group with its advert members and its main accounts, as one page row of the group list.
 */
public class GroupAccountMemberDO implements Serializable {

    private static final long serialVersionUID = 4394034250516L;

    private Long groupId;
    private String groupName;
    private List<GroupMemberDO> members;
    /**
     * Each entry is an AdvertGroupAccountDO, which has its own groupId field; nothing here checks
     * that it matches this groupId.
     */
    private List<AdvertGroupAccountDO> accounts;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<GroupMemberDO> getMembers() {
        return members;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this object.
     */
    public void setMembers(List<GroupMemberDO> members) {
        this.members = members;
    }

    public List<AdvertGroupAccountDO> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<AdvertGroupAccountDO> accounts) {
        this.accounts = accounts;
    }
}
