/*
 * Pairs a group id with an advert id on top of the state inherited from BaseDto. Both ids are
 * boxed, so either may be null when unset.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

public class GroupMemberDto extends BaseDto {

    private static final long serialVersionUID = 8037066152824867708L;

    private Long groupId;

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
