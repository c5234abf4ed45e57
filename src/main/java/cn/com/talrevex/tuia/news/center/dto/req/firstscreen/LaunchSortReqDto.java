/*
 * Carries the sort position, source and launch status for one launched advert id, as a
 * serializable request bean with plain accessors.
 */
package cn.com.talrevex.tuia.news.center.dto.req.firstscreen;

import java.io.Serializable;

public class LaunchSortReqDto  implements Serializable{

    // 投放广告id
    private Long id;

    // 排序ID
    private Integer advertSort;

    // 广告来源
    private Integer advertSource;

    // 投放状态
    private Integer launchStatus;

    /**
     * A plain Integer with no range check, so duplicate or negative sort values reach the receiver
     * unchanged; any ordering rule is applied wherever the value is read.
     */
    public Integer getAdvertSort() {
        return advertSort;
    }

    public void setAdvertSort(Integer advertSort) {
        this.advertSort = advertSort;
    }

    public Integer getAdvertSource() {
        return advertSource;
    }

    public void setAdvertSource(Integer advertSource) {
        this.advertSource = advertSource;
    }

    public Integer getLaunchStatus() {
        return launchStatus;
    }

    public void setLaunchStatus(Integer launchStatus) {
        this.launchStatus = launchStatus;
    }

    /**
     * Identifies which launched advert the sort, source and status values apply to; null is
     * accepted.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
