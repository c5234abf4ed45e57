/*
 * Holds one stored layer statistics record: the layer id, the chosen picture id, the click jump
 * target, the scene id and the frame orientation. It also carries the stay, click and jump
 * counters as PV and UV pairs, the statistics date, and the creation and modification timestamps.
 * Each getter returns its field as it is and each setter overwrites it with no checks, so any
 * field may be null.
 */
package cn.com.talrevex.tuia.core.api.dto.jfsite;

import java.io.Serializable;
import java.util.Date;

/**
 * The serialVersionUID is fixed at 1, so Java serialization does not derive an id from the field
 * layout, and older serialized copies still read after fields are added.
 */
public class AdvertStatisticsLayerBuriedpointDTO implements Serializable {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键，AUTO_INCREMENT
     */
    private Long id;

    /**
     * 楼层id
     */
    private Long layerId;

    /**
     * 楼层指定图片id
     */
    private Long cnameId;

    /**
     * 描点跳转地址
     */
    private  String clickJump;

    /**
     * The scene id is kept as a String, while the layer and picture ids are Long.
     */
    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    private String sceneId;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setLayerId(Long layerId) {
        this.layerId = layerId;
    }

    public Long getLayerId() {
        return this.layerId;
    }

    public void setCnameId(Long cnameId) {
        this.cnameId = cnameId;
    }

    public Long getCnameId() {
        return this.cnameId;
    }

    public void setClickJump(String clickJump) {
        this.clickJump = clickJump;
    }

    public String getClickJump() {
        return this.clickJump;
    }

    /**
     * Returns the stored code unchanged; nothing here limits it to the 0 and 1 values described on
     * the field.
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
     * Accepts any string; the layer and poster codes described on the field are not checked here.
     */
    public void setEventsCode(String eventsCode) {
        this.eventsCode = eventsCode;
    }

    public String getEventsCode() {
        return this.eventsCode;
    }

    /**
     * 事件唯一标识如果是一个楼层事件【layer】，如果是一个广告块事件【poster】
     */
    private String eventsCode;

    /**
     * The counters are boxed Integer fields, so an instance built without this setter holds null
     * rather than the default of 0 in the field note, and unboxing such a value throws a
     * NullPointerException.
     */
    public void setAccessPv(Integer accessPv) {
        this.accessPv = accessPv;
    }

    public Integer getAccessPv() {
        return this.accessPv;
    }

    /**
     * 停留PV，默认0
     */
    private Integer accessPv;

    public void setAccessUv(Integer accessUv) {
        this.accessUv = accessUv;
    }

    public Integer getAccessUv() {
        return this.accessUv;
    }

    /**
     * 停留UV，默认0
     */
    private Integer accessUv;

    /**
     * Click counts are kept apart from stay and jump counts, and each comes as a PV and UV pair
     * set on its own.
     */
    public void setClickPv(Integer clickPv) {
        this.clickPv = clickPv;
    }

    public Integer getClickPv() {
        return this.clickPv;
    }

    /**
     * 点击PV，默认0
     */
    private Integer clickPv;

    public void setClickUv(Integer clickUv) {
        this.clickUv = clickUv;
    }

    public Integer getClickUv() {
        return this.clickUv;
    }

    /**
     * 点击UV，默认0
     */
    private Integer clickUv;

    public void setJumpPv(Integer jumpPv) {
        this.jumpPv = jumpPv;
    }

    public Integer getJumpPv() {
        return this.jumpPv;
    }

    /**
     * 跳转PV，默认0
     */
    private Integer jumpPv;

    public void setJumpUv(Integer jumpUv) {
        this.jumpUv = jumpUv;
    }

    public Integer getJumpUv() {
        return this.jumpUv;
    }

    /**
     * 跳转UV，默认0
     */
    private Integer jumpUv;

    /**
     * Keeps the Date reference as passed, so a caller that later mutates that Date also changes
     * this record.
     */
    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public Date getCurDate() {
        return this.curDate;
    }

    /**
     * 统计日期
     */
    private Date curDate;

    /**
     * The creation and modification timestamps are plain fields that only change through their
     * setters.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtCreate() {
        return this.gmtCreate;
    }

    /**
     * gmt_create
     */
    private Date gmtCreate;

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public Date getGmtModified() {
        return this.gmtModified;
    }

    /**
     * gmt_modified
     */
    private Date gmtModified;

}
