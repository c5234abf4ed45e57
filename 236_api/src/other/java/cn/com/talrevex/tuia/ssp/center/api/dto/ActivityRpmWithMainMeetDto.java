/*
 * Extends the plain activity rpm data with a main-venue id and its request uv and pv counts. The
 * added fields are nullable Long values and stay null until their setters are called.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

/**
 * @Description: 在正常的活动rpm上面多申明一些主会场相关的数据
 */
public class ActivityRpmWithMainMeetDto extends ActivityRpmDto {

    private Long mainmeetId; //主会场id
    private Long mainActRequestUv; //主会场活动请求uv
    private Long mainActRequestPv; //主会场活动请求pv

    public Long getMainmeetId() {
        return mainmeetId;
    }

    public void setMainmeetId(Long mainmeetId) {
        this.mainmeetId = mainmeetId;
    }

    /**
     * The uv and pv counts are separate fields, so a caller sets each on its own and nothing here
     * keeps them consistent.
     */
    public Long getMainActRequestUv() {
        return mainActRequestUv;
    }

    public void setMainActRequestUv(Long mainActRequestUv) {
        this.mainActRequestUv = mainActRequestUv;
    }

    public Long getMainActRequestPv() {
        return mainActRequestPv;
    }

    public void setMainActRequestPv(Long mainActRequestPv) {
        this.mainActRequestPv = mainActRequestPv;
    }


}
