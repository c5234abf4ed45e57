/*
 * Groups a list of TreeAlbumDto entries with two numbers, the maximum tree level and the best
 * picking value, into one serializable object; the single constructor sets every field, and
 * setters can replace any of them.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.tree;

import java.io.Serializable;
import java.util.List;

public class TreeAlbumDetailDto implements Serializable {
    private static final long serialVersionUID = 8985605870784140559L;
    /**
     * 果园列表
     */
    private List<TreeAlbumDto> albumList;
    /**
     * 果树最高级别
     */
    private Integer maxLevel;
    /**
     * 最佳摘取时间
     */
    private Integer bestPickDays;

    /**
     * Only constructor, so instances cannot be created empty; null arguments are stored as given.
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
        // The album list is printed through the list's own toString, which covers each element in
        // turn.
        return "TreeAlbumDetailDto{" +
                "albumList=" + albumList +
                ", maxLevel=" + maxLevel +
                ", bestPickDays=" + bestPickDays +
                '}';
    }
}
