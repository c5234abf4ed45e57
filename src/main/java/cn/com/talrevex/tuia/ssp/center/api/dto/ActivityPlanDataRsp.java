/*
 * Holds a list of ActivityDto and a mode number; the list is kept and returned by reference and is
 * null until set.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 获取优投落地页活动列表 出参
 */
public class ActivityPlanDataRsp implements Serializable {
    private static final long serialVersionUID = -9152728637941204259L;

    /**
     * 优投落地页活动列表
     */
    private List<ActivityDto> planList;
    /**
     * 模式类型,1表示合投计划，2表示分投计划
     */
    private int num;

    public List<ActivityDto> getPlanList() {
        return planList;
    }

    public void setPlanList(List<ActivityDto> planList) {
        this.planList = planList;
    }

    /**
     * An int, so unset reads 0, which is outside the 1 and 2 the field comment lists.
     */
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
