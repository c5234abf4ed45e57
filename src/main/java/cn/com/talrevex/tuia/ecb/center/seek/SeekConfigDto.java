/*
 * Holds the seek activity settings as a serializable bean: gift choices, fragment amounts, several
 * count settings, special cells and a list of positions. SeekDto reuses gifts, videoTimes and
 * cells with the same types, so changing a type here means changing it there too.
 */
package cn.com.talrevex.tuia.ecb.center.seek;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class SeekConfigDto implements Serializable {

    /**
     * Lists are stored and returned by reference, with no copy and no empty default, so a config
     * never given one returns null, and callers that change a returned list change this config.
     */
    @ApiModelProperty("可选商品配置")
    private List<SeekGiftDto> gifts;

    @ApiModelProperty("初始送的碎片")
    private Integer free;

    @ApiModelProperty("看视频给的碎片")
    private Integer freeForVideo;

    @ApiModelProperty("免费次数")
    private Integer freeTimes;

    @ApiModelProperty("不看视频给的次数")
    private Integer extraTimes;

    @ApiModelProperty("看视频给的次数")
    private Integer videoTimes;

    @ApiModelProperty("特殊格子的配置")
    private List<CellConfigDto> cells;

    /**
     * positions is a plain Integer list; nothing here checks its size or values against the cells
     * list.
     */
    @ApiModelProperty("每次能到的位置")
    private List<Integer> positions;

    public List<SeekGiftDto> getGifts() {
        return gifts;
    }

    public Integer getFree() {
        return free;
    }

    public Integer getFreeForVideo() {
        return freeForVideo;
    }

    public Integer getFreeTimes() {
        return freeTimes;
    }

    public Integer getExtraTimes() {
        return extraTimes;
    }

    public Integer getVideoTimes() {
        return videoTimes;
    }

    public List<CellConfigDto> getCells() {
        return cells;
    }

    public List<Integer> getPositions() {
        return positions;
    }

    public void setGifts(List<SeekGiftDto> gifts) {
        this.gifts = gifts;
    }

    public void setFree(Integer free) {
        this.free = free;
    }

    public void setFreeForVideo(Integer freeForVideo) {
        this.freeForVideo = freeForVideo;
    }

    public void setFreeTimes(Integer freeTimes) {
        this.freeTimes = freeTimes;
    }

    public void setExtraTimes(Integer extraTimes) {
        this.extraTimes = extraTimes;
    }

    public void setVideoTimes(Integer videoTimes) {
        this.videoTimes = videoTimes;
    }

    public void setCells(List<CellConfigDto> cells) {
        this.cells = cells;
    }

    public void setPositions(List<Integer> positions) {
        this.positions = positions;
    }
}
