/*
 * Landing page statistics row extended with the hour the figures belong to.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.landingPage;

/**
 * 落地页每小时相关有效数据Dto
 */
public class RspLoadingPageHourEffectDto extends RspLandingPageBaseDto {
    private static final long serialVersionUID = 7422520164937071895L;

    /**
     * A boxed Integer, so it stays null until it is set.
     */
    private Integer curHour;

    public Integer getCurHour() {
        return curHour;
    }

    public void setCurHour(Integer curHour) {
        this.curHour = curHour;
    }
}
