/*
 * Carries one data row of a keyword estimate task, linking a task ID to the media, slot, advert,
 * AE name, keywords and a total consume figure. It is a plain serializable bean whose private
 * fields are read and written only through unchecked getters and setters, so any field may be
 * null.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;

public class AdvertKeyWordEstimateTaskDataInfoDTO implements Serializable {

    private static final long serialVersionUID = 2574448280448766906L;

    private Long taskId;

    private Long appId;

    private Long slotId;

    private Long advertId;

    private String aeName;

    private Long patrolType;

    private String keyWords;

    private Long totalConsume;

    /**
     * A String patrolTypes sits beside the single Long patrolType. The class does not derive one
     * from the other, so each must be set on its own.
     */
    private String patrolTypes;

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getAeName() {
        return aeName;
    }

    public void setAeName(String aeName) {
        this.aeName = aeName;
    }

    public Long getPatrolType() {
        return patrolType;
    }

    public void setPatrolType(Long patrolType) {
        this.patrolType = patrolType;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public Long getTotalConsume() {
        return totalConsume;
    }

    public void setTotalConsume(Long totalConsume) {
        this.totalConsume = totalConsume;
    }

    public String getPatrolTypes() {
        return patrolTypes;
    }

    public void setPatrolTypes(String patrolTypes) {
        this.patrolTypes = patrolTypes;
    }
}
