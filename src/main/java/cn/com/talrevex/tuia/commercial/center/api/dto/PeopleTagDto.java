/*
 * Links a people-tag list to one floating-buoy configuration and records whether the tags act as a
 * blacklist or a whitelist. The tag string is stored whole and is never split on commas here, and
 * no check limits the type to 0 or 1.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto;

import cn.com.talrevex.tuia.commercial.center.api.common.BaseDto;

public class PeopleTagDto extends BaseDto {
    /** 人群标签，多个标签之间用逗号分隔 */
    private String peopleTag;
    /** 关联UMP活动浮标配置id，唯一 */
    private Long buoyConfigId;
    /** 指向UMP人群标签，0黑名单，1白名单 */
    private Integer peopleTagType;

    public String getPeopleTag() {
        return peopleTag;
    }

    public void setPeopleTag(String peopleTag) {
        this.peopleTag = peopleTag;
    }

    public Long getBuoyConfigId() {
        return buoyConfigId;
    }

    public void setBuoyConfigId(Long buoyConfigId) {
        this.buoyConfigId = buoyConfigId;
    }

    public Integer getPeopleTagType() {
        return peopleTagType;
    }

    public void setPeopleTagType(Integer peopleTagType) {
        this.peopleTagType = peopleTagType;
    }
}
