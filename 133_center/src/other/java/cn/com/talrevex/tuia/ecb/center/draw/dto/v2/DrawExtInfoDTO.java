/*
 * Serializable holder for a user's extra draw state: a last-login date kept as a string, a count
 * of extra touches, and two integer lists, one of opened box positions and one named touchedVAP.
 * Each getter returns the stored object itself, so callers that read and write the lists share one
 * instance.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;
import java.util.List;

public class DrawExtInfoDTO implements Serializable {
    private static final long serialVersionUID = 6371062763707904220L;

    /**
     * Stored as text rather than a date type, so its format is whatever the writer chose.
     */
    private String lastLoginDateStr;
    private Integer touchExtraTimes;
    private List<Integer> openedBoxPosition;
    private List<Integer> touchedVAP;
    public String getLastLoginDateStr() {
        return lastLoginDateStr;
    }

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

    public List<Integer> getTouchedVAP() {
        return touchedVAP;
    }

    public void setTouchedVAP(List<Integer> touchedVAP) {
        this.touchedVAP = touchedVAP;
    }
}
