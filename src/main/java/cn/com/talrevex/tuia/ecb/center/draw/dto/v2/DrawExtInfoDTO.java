/*
 * Holds per-user extra draw state: the last login date as a String, a count of one-time extra
 * touches, and the positions of boxes already opened.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;
import java.util.List;

public class DrawExtInfoDTO implements Serializable {
    private static final long serialVersionUID = 6371062763707904220L;

    /**
     * 用户上次登录的日期
     */
    private String lastLoginDateStr;
    /**
     * 一次性触达活动的次数（有些只能完成一次，一次性活动）
     */
    private Integer touchExtraTimes;
    /**
     * 已开启的宝箱
     */
    private List<Integer> openedBoxPosition;

    public String getLastLoginDateStr() {
        return lastLoginDateStr;
    }

    /**
     * The date is taken as a plain String with no format check, so any comparison of login dates
     * depends on callers using one format.
     */
    public void setLastLoginDateStr(String lastLoginDateStr) {
        this.lastLoginDateStr = lastLoginDateStr;
    }

    public Integer getTouchExtraTimes() {
        return touchExtraTimes;
    }

    public void setTouchExtraTimes(Integer touchExtraTimes) {
        this.touchExtraTimes = touchExtraTimes;
    }

    public List<Integer> getOpenedBoxPosition() {
        return openedBoxPosition;
    }

    public void setOpenedBoxPosition(List<Integer> openedBoxPosition) {
        this.openedBoxPosition = openedBoxPosition;
    }
}
