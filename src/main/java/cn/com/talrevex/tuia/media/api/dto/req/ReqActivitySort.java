/*
 * Query criteria for the activity sort table: a slot id, a name, a list of activity ids and a sort
 * string, plus rowStart and pageSize for paging. ActivitySortDAOImpl passes the whole object as
 * the parameter of selectByCondition and selectByConditionAmount, so its property names are what
 * those mapped statements read.
 */
package cn.com.talrevex.tuia.media.api.dto.req;

import java.io.Serializable;
import java.util.List;

public class ReqActivitySort implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every field is boxed or a reference and stays null until set, so a criterion left out
     * reaches the mapped statements as null.
     */
    private Long slotId;

    private String name;

    private List<Long> activityIds;

    private String sort;

    private Integer rowStart;

    private Integer pageSize;

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Long> getActivityIds() {
        return activityIds;
    }

    public void setActivityIds(List<Long> activityIds) {
        this.activityIds = activityIds;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public Integer getRowStart() {
        return rowStart;
    }

    public void setRowStart(Integer rowStart) {
        this.rowStart = rowStart;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
