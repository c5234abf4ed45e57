/*
 * Carries the summed result of a layer statistics query: six Long totals for stay, click and jump
 * PV and UV, and a map from a Long key to lists of detail rows. Accessors store and return the
 * references as given.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure, and any change
 * to the fields changes it.
 */
public class AdvertStatisticsLayerBuriedPointRsp implements Serializable {
    /**
     * 全部停留PV
     */
    private  Long totalAccessPV;

    /**
     * 全部停留UV
     */
    private  Long totalAccessUV;

    /**
     * 全部点击PV
     */
    private Long totalClickPV;

    /**
     * 全部点击UV
     */
    private Long totalClickUV;

    /**
     * 全部跳转PV
     */
    private Long totalJUmpPV;

    /**
     * 全部跳转UV
     */
    private  Long totalJUmpUV;

    /**
     * 指定图片详情
     */
    private Map<Long, List<CnameInfoRsp>> cnameList;

    /**
     * The totals are Long, so they can exceed the Integer range of the per-record counters they
     * sum.
     */
    public Long getTotalAccessPV() {
        return totalAccessPV;
    }

    public void setTotalAccessPV(Long totalAccessPV) {
        this.totalAccessPV = totalAccessPV;
    }

    public Long getTotalAccessUV() {
        return totalAccessUV;
    }

    public void setTotalAccessUV(Long totalAccessUV) {
        this.totalAccessUV = totalAccessUV;
    }

    public Long getTotalClickPV() {
        return totalClickPV;
    }

    public void setTotalClickPV(Long totalClickPV) {
        this.totalClickPV = totalClickPV;
    }

    public Long getTotalClickUV() {
        return totalClickUV;
    }

    public void setTotalClickUV(Long totalClickUV) {
        this.totalClickUV = totalClickUV;
    }

    public Long getTotalJUmpPV() {
        return totalJUmpPV;
    }

    public void setTotalJUmpPV(Long totalJUmpPV) {
        this.totalJUmpPV = totalJUmpPV;
    }

    public Long getTotalJUmpUV() {
        return totalJUmpUV;
    }

    public void setTotalJUmpUV(Long totalJUmpUV) {
        this.totalJUmpUV = totalJUmpUV;
    }

    /**
     * Returns the map itself, so edits made through it change this response; it is null until
     * setCnameList is called.
     */
    public Map<Long, List<CnameInfoRsp>> getCnameList() {
        return cnameList;
    }

    public void setCnameList(Map<Long, List<CnameInfoRsp>> cnameList) {
        this.cnameList = cnameList;
    }
}
