/*
 * Serializable holder of three Integer flags, isEnable, isPublish and isDirectMedia, and a list of
 * msId values, all null until set.
 */
package cn.com.talrevex.tuia.media.api.dto.rsp;

import java.io.Serializable;
import java.util.List;

public class RspActivityDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Integer rather than boolean, so each flag can be null when unset; the numbers it carries are
     * not defined here.
     */
    private Integer isEnable;

    private Integer isPublish;

    private Integer isDirectMedia;

    /**
     * The setter keeps the caller's list reference itself, so later changes to that list show
     * through the getter.
     */
    private List<Long> msIdList;

    public Integer getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(Integer isEnable) {
        this.isEnable = isEnable;
    }

    public Integer getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(Integer isPublish) {
        this.isPublish = isPublish;
    }

    public Integer getIsDirectMedia() {
        return isDirectMedia;
    }

    public void setIsDirectMedia(Integer isDirectMedia) {
        this.isDirectMedia = isDirectMedia;
    }

    public List<Long> getMsIdList() {
        return msIdList;
    }

    public void setMsIdList(List<Long> msIdList) {
        this.msIdList = msIdList;
    }
}
