/*
 * Request bean that names a coin box by id, together with an openid, an Integer way type and a
 * share time kept as a String.
 */
package cn.com.talrevex.tuia.news.center.dto.coinbox;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and changing
 * fields can break reading earlier serialized forms.
 */
public class CoinBoxReadingReqDto implements Serializable {

    private Long boxId;
    private String openid;
    private Integer wayType;
    /**
     * Held as text; this class neither parses nor checks its format.
     */
    private String shareTime;

    public Long getBoxId() {
        return boxId;
    }

    public void setBoxId(Long boxId) {
        this.boxId = boxId;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public Integer getWayType() {
        return wayType;
    }

    public void setWayType(Integer wayType) {
        this.wayType = wayType;
    }

    public String getShareTime() {
        return shareTime;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }
}
