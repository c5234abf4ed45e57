/*
 * Serializable bean that carries one mystery configuration: four Integer counts and a list of
 * prize entries, each a MysteryPluginDTO. Every field is boxed, so any of them may be null, and
 * the accessors only store and return values.
 */
package cn.com.talrevex.tuia.ecb.center.mystery.dto;

import java.io.Serializable;
import java.util.List;

public class MysteryConfigDTO implements Serializable {

    private static final long serialVersionUID = -4646914406953186138L;

    private Integer cardNum;

    private Integer initTimes;

    private Integer extraTimes;

    private Integer completeTimes;

    /**
     * The setter keeps the caller's list object and the getter hands back that same object, so a
     * change made through either side shows up in this DTO.
     */
    private List<MysteryPluginDTO> prizes;

    public Integer getCardNum() {
        return cardNum;
    }

    public void setCardNum(Integer cardNum) {
        this.cardNum = cardNum;
    }

    public Integer getInitTimes() {
        return initTimes;
    }

    public void setInitTimes(Integer initTimes) {
        this.initTimes = initTimes;
    }

    public Integer getExtraTimes() {
        return extraTimes;
    }

    public void setExtraTimes(Integer extraTimes) {
        this.extraTimes = extraTimes;
    }

    public Integer getCompleteTimes() {
        return completeTimes;
    }

    public void setCompleteTimes(Integer completeTimes) {
        this.completeTimes = completeTimes;
    }

    public List<MysteryPluginDTO> getPrizes() {
        return prizes;
    }

    public void setPrizes(List<MysteryPluginDTO> prizes) {
        this.prizes = prizes;
    }
}
