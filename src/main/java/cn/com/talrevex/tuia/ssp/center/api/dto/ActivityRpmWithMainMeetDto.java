/*
 * Extends ActivityRpmDto with a main-venue id and its uv and pv counts, so one object carries both
 * the inherited figures and the main-venue ones.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

/**
 * 包含主会场参数的dto，如果某些dto需要包含主会场信息，可以通过继承此类实现
 */
public class ActivityRpmWithMainMeetDto extends ActivityRpmDto {

    /**
     * 主会场id
     */
    private Long mainmeetId;

    /**
     * 主会场uv
     */
    private Long mainRequestUv;

    /**
     * 主会场pv
     */
    private Long mainRequestPv;

    public Long getMainmeetId() {
        return mainmeetId;
    }

    public void setMainmeetId(Long mainmeetId) {
        this.mainmeetId = mainmeetId;
    }

    /**
     * The counts are Long wrappers, so they read as null, not zero, until set.
     */
    public Long getMainRequestUv() {
        return mainRequestUv;
    }

    public void setMainRequestUv(Long mainRequestUv) {
        this.mainRequestUv = mainRequestUv;
    }

    public Long getMainRequestPv() {
        return mainRequestPv;
    }

    public void setMainRequestPv(Long mainRequestPv) {
        this.mainRequestPv = mainRequestPv;
    }
}
