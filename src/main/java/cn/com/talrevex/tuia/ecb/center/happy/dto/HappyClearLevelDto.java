/*
 * Returns a player's level progress as two lists: one entry per level, plus the star-box records.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

/**
 * 欢乐消消乐个人关卡信息
 */
public class HappyClearLevelDto implements Serializable {

    /**
     * Both lists start empty rather than null, so the getters return a usable list unless a setter
     * was passed null.
     */
    private List<PersonalLevelInfoDto> levels = Lists.newArrayList();

    private List<HappyClearStarBoxRecordDTO> starBoxList = Lists.newArrayList();

    public List<PersonalLevelInfoDto> getLevels() {
        return levels;
    }

    public List<HappyClearStarBoxRecordDTO> getStarBoxList() {
        return starBoxList;
    }

    public void setLevels(List<PersonalLevelInfoDto> levels) {
        this.levels = levels;
    }

    public void setStarBoxList(List<HappyClearStarBoxRecordDTO> starBoxList) {
        this.starBoxList = starBoxList;
    }
}
