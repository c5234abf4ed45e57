/*
 * Describes one loading slot of a land: its sort position, task id, whether something is planted,
 * a status code, the land id and an attached LandPacketDto. The boolean plant defaults to false,
 * while the boxed fields stay null until set.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class LandConditionDto implements Serializable {

    /**
     * 第几个加载项
     */
    private Integer sort;

    /**
     * 任务id
     */
    private Integer taskId;

    /**
     * 是否种植了植物
     */
    private boolean plant;


    /**
     * Status code with no range check here; null until set.
     */
    private Integer landStatus;

    /**
     * landId
     */
    private Long landId;


    /**
     * Nested packet details; null unless a caller attaches one.
     */
    private LandPacketDto landPacketDto;

    public Integer getLandStatus() {
        return landStatus;
    }

    public void setLandStatus(Integer landStatus) {
        this.landStatus = landStatus;
    }

    public LandPacketDto getLandPacketDto() {
        return landPacketDto;
    }

    public void setLandPacketDto(LandPacketDto landPacketDto) {
        this.landPacketDto = landPacketDto;
    }

    public Long getLandId() {
        return landId;
    }

    public void setLandId(Long landId) {
        this.landId = landId;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public boolean isPlant() {
        return plant;
    }

    public void setPlant(boolean plant) {
        this.plant = plant;
    }
}
