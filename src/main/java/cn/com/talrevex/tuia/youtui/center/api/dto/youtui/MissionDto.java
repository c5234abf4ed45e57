/*
 * Serializable mission bean identified by id and placed by a group number plus a position within
 * that group.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import java.io.Serializable;

public class MissionDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    /**
     * 任务分组
     */
    private Integer missionGroup;

    /**
     * 组内排序
     */
    private Integer missionSort;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getMissionGroup() {
        return missionGroup;
    }

    public void setMissionGroup(Integer missionGroup) {
        this.missionGroup = missionGroup;
    }

    public Integer getMissionSort() {
        return missionSort;
    }

    public void setMissionSort(Integer missionSort) {
        this.missionSort = missionSort;
    }
}
