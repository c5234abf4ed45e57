/*
 * Describes one launch-page slot: its id, which system and ad source it uses, and whether it is
 * running or paused. Every field is boxed, so each is null until set.
 */
package cn.com.talrevex.tuia.news.center.dto.firstscreen;

import java.io.Serializable;

/**
 * 启动页
 */
public class LaunchDto  implements Serializable{

    private Long id;

    /**
     * 启动系统 渠道字典表：link_dictionarycode_item
     */
    private Integer advertSort;

    /**
     * 启动广告渠道:1，推啊 2，XX联盟
     */
    private Integer advertSource;


    /**
     * 启动页状态:1，正常 2，暂停
     */
    private Integer launchStatus;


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

    /**
     * The status codes in the field comment are plain Integers here, so any other value is
     * accepted without a check.
     */
    public Integer getLaunchStatus() {
        return launchStatus;
    }

    public void setLaunchStatus(Integer launchStatus) {
        this.launchStatus = launchStatus;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
