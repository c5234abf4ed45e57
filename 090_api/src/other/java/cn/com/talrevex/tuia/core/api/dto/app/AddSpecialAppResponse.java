/*
 * Holds the result of adding special apps in a batch: counts of succeeded and total apps, and the
 * failed and already-existing app ids, each as a single String. All fields are null until set.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import java.io.Serializable;

public class AddSpecialAppResponse implements Serializable {
    private static final long serialVersionUID = 3061024657352566471L;

    private Integer successNum;

    private String failedAppIds;

    private String existsAppIds;

    public String getExistsAppIds() {
        return existsAppIds;
    }

    public void setExistsAppIds(String existsAppIds) {
        this.existsAppIds = existsAppIds;
    }

    /**
     * totalNum is kept apart from successNum, so successNum 3 with totalNum 5 is stored as given,
     * and the difference of 2 is not recorded anywhere in this class.
     */
    private Integer totalNum;

    public Integer getSuccessNum() {
        return successNum;
    }

    public void setSuccessNum(Integer successNum) {
        this.successNum = successNum;
    }

    public String getFailedAppIds() {
        return failedAppIds;
    }

    public void setFailedAppIds(String failedAppIds) {
        this.failedAppIds = failedAppIds;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }
}
