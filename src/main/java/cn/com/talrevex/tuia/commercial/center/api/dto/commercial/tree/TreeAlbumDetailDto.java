/*
 * Response that holds a list of album entries plus two integers, a maximum level and a best-pick
 * day count. It declares only the three-argument constructor, so Java adds no no-argument one and
 * every instance starts from these three values.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.tree;

import java.io.Serializable;
import java.util.List;

public class TreeAlbumDetailDto implements Serializable {


    private static final long serialVersionUID = 8985605870784140559L;

    private List<TreeAlbumDto> albumList;

    private Integer maxLevel;

    private Integer bestPickDays;


    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here.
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

    /**
     * Prints the list through its own toString; because TreeAlbumDto does not override toString,
     * each entry shows as the default class name and hash code.
     */
    @Override
    public String toString() {
        return "TreeAlbumDetailDto{" +
                "albumList=" + albumList +
                ", maxLevel=" + maxLevel +
                ", bestPickDays=" + bestPickDays +
                '}';
    }
}
