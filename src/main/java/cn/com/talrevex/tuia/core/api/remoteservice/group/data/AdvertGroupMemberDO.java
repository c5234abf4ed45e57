/*
 * Adds one advertId to AdvertGroupDO, so one object holds a group's name, cid and one advert.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.group.data;

public class AdvertGroupMemberDO extends AdvertGroupDO {

    //广告主广告ID
    private Long advertId;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }


}
