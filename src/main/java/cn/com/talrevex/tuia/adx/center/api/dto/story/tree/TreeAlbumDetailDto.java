/*
 * Serializable holder for an album view: a list of TreeAlbumDto entries plus two Integer figures,
 * all set at once by the constructor and replaceable later through setters.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.story.tree;

import java.io.Serializable;
import java.util.List;

public class TreeAlbumDetailDto implements Serializable {

    private static final long serialVersionUID = 8985605870784140559L;

    private List<TreeAlbumDto> albumList;

    private Integer maxLevel;

    private Integer bestPickDays;

    /**
     * This is the only constructor, so the class has no no-argument constructor, and tools that
     * create objects through one cannot build it.
     */
    public TreeAlbumDetailDto(List<TreeAlbumDto> albumList, Integer maxLevel, Integer bestPickDays) {
        this.albumList = albumList;
        this.maxLevel = maxLevel;
        this.bestPickDays = bestPickDays;
    }

    public List<TreeAlbumDto> getAlbumList() {
        return albumList;
    }

    public void setAlbumList(List<TreeAlbumDto> albumList) {
        this.albumList = albumList;
    }

    public Integer getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(Integer maxLevel) {
        this.maxLevel = maxLevel;
    }

    public Integer getBestPickDays() {
        return bestPickDays;
    }

    public void setBestPickDays(Integer bestPickDays) {
        this.bestPickDays = bestPickDays;
    }

    @Override
    public String toString() {
        // The list is printed with its own toString, so each TreeAlbumDto appears in the default
        // Object form because that class does not override toString.
        return "TreeAlbumDetailDto{" +
                "albumList=" + albumList +
                ", maxLevel=" + maxLevel +
                ", bestPickDays=" + bestPickDays +
                '}';
    }
}
