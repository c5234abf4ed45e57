/*
 * Serializable carrier pairing a MissionEvent type with a UserAccountCenter and a content id
 * string. The accessors store and return the references as given.
 */
package cn.com.talrevex.tuia.news.center.dto.plan;

import cn.com.talrevex.tuia.news.center.dto.req.UserAccountCenter;
import cn.com.talrevex.tuia.news.center.enums.mission.MissionEvent;

import java.io.Serializable;

public class MissionEventDto implements Serializable {

    /**
     * Java serialization writes an enum by its constant name, so renaming a MissionEvent constant
     * stops stored instances from being read back.
     */
    private MissionEvent eventType;

    /**
     * Serializing this object also serializes the referenced UserAccountCenter, so that type must
     * itself be Serializable or the field must be null.
     */
    private UserAccountCenter userAccountCenter;

    /**
     * contentId 包括:  taskId，newsId
     */
    private String contentId;

    public UserAccountCenter getUserAccountCenter() {
        return userAccountCenter;
    }

    public void setUserAccountCenter(UserAccountCenter userAccountCenter) {
        this.userAccountCenter = userAccountCenter;
    }

    public MissionEvent getEventType() {
        return eventType;
    }

    public void setEventType(MissionEvent eventType) {
        this.eventType = eventType;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
}
