/*
 * Maps numeric shield statuses to the Chinese reason texts shown when an advert slot blocks an
 * advert; status 0 carries an empty reason.
 */
package cn.com.talrevex.tuia.enums;

public enum SlotShieldReasonEnum {
    NON(0,""),
    ELECTION_SHIELD(1,"广告位已开启互选广告，广告不在选择列表中"),
    WHITE_SHIELD(2,"广告位已关闭福袋请求，广告不在白名单中"),
    STGY_SHIELD(3,"广告标签屏蔽"),
    MEDIA_SHIELD(4,"广告标签屏蔽."),
    KEYWORDS_SHIELD(5,"关键词屏蔽.");
    private Integer status;
    private String reason;

    SlotShieldReasonEnum(Integer status, String reason){
        this.status = status;
        this.reason = reason;
    }

    /**
     * Scans each constant, comparing by Integer equals, so null and any status outside 0 to 5 both
     * give the empty string; for example, 4 returns the MEDIA_SHIELD text.
     */
    public static String getReason(Integer status){
        if(status == null){
            return "";
        }
        for (SlotShieldReasonEnum reasonEnum : values()) {
            if(reasonEnum.getStatus().equals(status)){
                return reasonEnum.getReason();
            }
        }
        return "";
    }
    
    
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
