/*
 * Carries the header of a keyword estimate task: its ID, the media and slot it covers, when it was
 * submitted, the keywords, a state code and a reason text. Plain private fields with unchecked
 * accessors hold all state, and none of them gets a default value.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import java.util.Date;

public class AdvertKeyWordEstimateTaskInfoDTO implements Serializable {

    private static final long serialVersionUID = -737127269082562353L;

    private Long taskId;

    private Long appId;

    private Long slotId;

    private Date submitTime;

    private String keyWords;

    /**
     * Boxed Integer, so an unset state is null; this class gives no meaning to any particular
     * value.
     */
    private Integer taskState;

    private String taskReason;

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

    public Date getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(Date submitTime) {
        this.submitTime = submitTime;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public Integer getTaskState() {
        return taskState;
    }

    public void setTaskState(Integer taskState) {
        this.taskState = taskState;
    }

    public String getTaskReason() {
        return taskReason;
    }

    public void setTaskReason(String taskReason) {
        this.taskReason = taskReason;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }
}
