/*
 * Holds one resource slot as returned in a response: its id, name and delivery status, yesterday's
 * launch suggestion, the excluded industries as one string, yesterday's conversion rate and a
 * selection flag, each read and written through plain getters and setters.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

public class RspAppSlotDto {

//    "soltId": 51, // int 支付宝资源位 id
//    "soltName": "支付宝资源位1", // string 支付宝资源位名称
//    "soltStatus": 2 // int 支付宝资源位投放状态 1投放中 2暂停中
//    "yesterLaunch":120
//    //int  昨日投放建议
//    "shieldContent": "软件、教育、游戏、处方药" // String 剔除行业

    private Long soltId;
    private String soltName;
    private Integer soltStatus;
    /**
     * Held as a Long, and like every boxed field here it stays null until set, so readers must
     * check it before unboxing.
     */
    private Long yesterLaunch;
    private String shieldContent;
    private Double yesterCVR;

    //double 转化率

    private boolean ifCheck;

    public Long getSoltId() {
        return soltId;
    }

    public void setSoltId(Long soltId) {
        this.soltId = soltId;
    }

    public String getSoltName() {
        return soltName;
    }

    public void setSoltName(String soltName) {
        this.soltName = soltName;
    }

    public Integer getSoltStatus() {
        return soltStatus;
    }

    public void setSoltStatus(Integer soltStatus) {
        this.soltStatus = soltStatus;
    }

    public Long getYesterLaunch() {
        return yesterLaunch;
    }

    public void setYesterLaunch(Long yesterLaunch) {
        this.yesterLaunch = yesterLaunch;
    }

    public String getShieldContent() {
        return shieldContent;
    }

    public void setShieldContent(String shieldContent) {
        this.shieldContent = shieldContent;
    }

    public Double getYesterCVR() {
        return yesterCVR;
    }

    public void setYesterCVR(Double yesterCVR) {
        this.yesterCVR = yesterCVR;
    }

    /**
     * ifCheck is a primitive boolean, so this returns false until setIfCheck(true) is called and
     * can never return null.
     */
    public boolean isIfCheck() {
        return ifCheck;
    }

    public void setIfCheck(boolean ifCheck) {
        this.ifCheck = ifCheck;
    }
}
