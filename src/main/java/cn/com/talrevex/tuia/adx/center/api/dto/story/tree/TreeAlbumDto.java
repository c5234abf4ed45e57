/*
 * Serializable bean for one album entry: an Integer type, an Integer status and two Boolean flags,
 * each null until its setter is called.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.story.tree;

import java.io.Serializable;

public class TreeAlbumDto implements Serializable {

    private static final long serialVersionUID = 1073635124172125830L;

    private Integer treeType;

    private Boolean isUnlock;

    private Integer treeStatus;

    private Boolean isFullLevel;

    public Integer getTreeType() {
        return treeType;
    }

    public void setTreeType(Integer treeType) {
        this.treeType = treeType;
    }

    public Integer getTreeStatus() {
        return treeStatus;
    }

    public void setTreeStatus(Integer treeStatus) {
        this.treeStatus = treeStatus;
    }

    /**
     * The accessor names drop the "is" prefix of the fields, so bean introspection sees properties
     * named unlock and fullLevel rather than isUnlock and isFullLevel.
     */
    public Boolean getUnlock() {
        return isUnlock;
    }

    public void setUnlock(Boolean unlock) {
        isUnlock = unlock;
    }

    public Boolean getFullLevel() {
        return isFullLevel;
    }

    public void setFullLevel(Boolean fullLevel) {
        isFullLevel = fullLevel;
    }
}
