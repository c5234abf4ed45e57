/*
 * Bundles sign-in settings with the user's sign-in records: the seven-day and daily reward
 * settings, the current cycle, whether re-signing is allowed, and a list of MixSignInRecordDto
 * entries. All fields are boxed, so any of them may be null when not filled.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;
import java.util.List;

public class MixSignInInfoDto implements Serializable {
    private static final long serialVersionUID = 3095586527441145296L;

    private Integer sevenDaysConfig;

    private Integer cycle;

    /**
     * Boxed Boolean with three states; testing it directly in a condition while it is null throws
     * NullPointerException on unboxing.
     */
    private Boolean canReSignIn;

    private Integer dailySignConfig;

    private List<MixSignInRecordDto> recordList;

    public Integer getSevenDaysConfig() {
        return sevenDaysConfig;
    }

    public void setSevenDaysConfig(Integer sevenDaysConfig) {
        this.sevenDaysConfig = sevenDaysConfig;
    }

    public Integer getCycle() {
        return cycle;
    }

    public void setCycle(Integer cycle) {
        this.cycle = cycle;
    }

    public Boolean getCanReSignIn() {
        return canReSignIn;
    }

    public Integer getDailySignConfig() {
        return dailySignConfig;
    }

    public void setDailySignConfig(Integer dailySignConfig) {
        this.dailySignConfig = dailySignConfig;
    }

    public void setCanReSignIn(Boolean canReSignIn) {
        this.canReSignIn = canReSignIn;
    }

    public List<MixSignInRecordDto> getRecordList() {
        return recordList;
    }

    /**
     * Stores the caller's list reference as given, without copying it or checking for null.
     */
    public void setRecordList(List<MixSignInRecordDto> recordList) {
        this.recordList = recordList;
    }
}
