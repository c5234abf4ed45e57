/*
 * Holds a mission button's text and two image URLs, one for the unfinished state and one for the
 * finished state; choosing between them is the caller's job.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;

public class MixMissionButtonDto implements Serializable {
    private static final long serialVersionUID = 4986812168796968459L;
    private String desc;
    private String unfinishedImgUrl;
    private String finishedImgUrl;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Plain strings with no URL format check.
     */
    public String getUnfinishedImgUrl() {
        return unfinishedImgUrl;
    }

    public void setUnfinishedImgUrl(String unfinishedImgUrl) {
        this.unfinishedImgUrl = unfinishedImgUrl;
    }

    public String getFinishedImgUrl() {
        return finishedImgUrl;
    }

    public void setFinishedImgUrl(String finishedImgUrl) {
        this.finishedImgUrl = finishedImgUrl;
    }
}
