/*
 * Describes one detail row of a layer statistics response: its layer, jump target, scene, date,
 * frame orientation and event code, with a single PV and UV pair held as Long. Lists of these rows
 * fill the map values in AdvertStatisticsLayerBuriedPointRsp.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import java.io.Serializable;
import java.util.Date;

public class CnameInfoRsp implements Serializable {

    /**
     * 楼层id
     */
    private Long layerId;

    /**
     *点击跳转地址
     */
    private String clickJump;

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    /**
     * 场景id
     */
    private String sceneId;

    /**
     * Returns the stored Date reference, not a copy.
     */
    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * 日期
     */
    private  Date date;

    public Long getLayerId() {
        return layerId;
    }

    public void setLayerId(Long layerId) {
        this.layerId = layerId;
    }

    public String getClickJump() {
        return clickJump;
    }

    public void setClickJump(String clickJump) {
        this.clickJump = clickJump;
    }

    /**
     * As in the record DTO, the orientation code is stored unchecked.
     */
    public Integer getFrame() {
        return frame;
    }

    public void setFrame(Integer frame) {
        this.frame = frame;
    }

    /**
     * 0横屏 1竖屏
     */
    private  Integer frame;

    /**
     *事件唯一标识
     */
    private String eventsCode;

    public String getEventsCode() {
        return eventsCode;
    }

    public void setEventsCode(String eventsCode) {
        this.eventsCode = eventsCode;
    }

    /**
     * Only one PV and UV pair is kept, not the separate stay, click and jump counts of the record
     * DTO, so whoever fills the row decides which measure it carries.
     */
    public Long getPV() {
        return PV;
    }

    public void setPV(Long PV) {
        this.PV = PV;
    }

    public Long getUV() {
        return UV;
    }

    public void setUV(Long UV) {
        this.UV = UV;
    }

    /**
     * PV
     */
    private  Long PV;

    /**
     * UV
     */
    private  Long UV;
}
