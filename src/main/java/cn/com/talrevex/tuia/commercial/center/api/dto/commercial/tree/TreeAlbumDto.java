/*
 * Album entry for one tree: a type code, a status code and unlock and full-level flags, all
 * nullable wrappers with plain accessors.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.tree;

import java.io.Serializable;

public class TreeAlbumDto implements Serializable {

    private static final long serialVersionUID = 1073635124172125830L;
    private Integer treeType;
    /**
     * The Boolean fields start with "is" but their accessors drop it (getUnlock/setUnlock,
     * getFullLevel/setFullLevel), so JavaBeans-based mappers see properties named unlock and
     * fullLevel.
     */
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
