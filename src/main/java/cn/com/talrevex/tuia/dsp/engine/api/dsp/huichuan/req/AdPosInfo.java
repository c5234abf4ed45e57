/*
 * Describes one ad slot in a request, with Lombok @Data generating the accessors; ad_pos_ext_info
 * holds a list of AdPosExtInfo entries.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.huichuan.req;

import java.util.List;

import lombok.Data;

@Data
public class AdPosInfo {


    /**
     * 渠道
     */
    private String ch;
    /**
     * 广告位类型
     */
    private int slot_type;
    private int slot_id;
    /**
     * cpm底价
     */
    private int cpm_floor;
    private String wid;
    /**
     * 请求数量
     */
    private int req_cnt;

    private String media_slot_id;

    /**
     * 广告宽度
     */
    private int aw;
    /**
     * 广告高度
     */
    private int ah;
    private String query;

    /**
     * Stays null unless set, so callers must check it before iterating.
     */
    private List<AdPosExtInfo> ad_pos_ext_info;
}
