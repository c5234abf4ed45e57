/*
 * Describes one tree entry in an album: its type and status codes plus two Boolean flags, one for
 * unlocked and one for full level.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.tree;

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
     * Accessors drop the "is" prefix, so bean-style tools see properties named unlock and
     * fullLevel; as Boolean wrappers, either flag may also be null.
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
