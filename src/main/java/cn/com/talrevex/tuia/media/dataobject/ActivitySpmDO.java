/*
 * BaseDO subtype holding one spm string, null until set, which ActivitySpmDAO.selectByActivity
 * returns.
 */
package cn.com.talrevex.tuia.media.dataobject;

/**
 * 活动spm: the spm of an activity, for one slot, one app, or all (statType 1, 2, 3).
 */
public class ActivitySpmDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private String spm;

    public String getSpm() {
        return spm;
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }
}
