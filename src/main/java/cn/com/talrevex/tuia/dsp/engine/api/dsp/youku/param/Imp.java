package cn.com.talrevex.tuia.dsp.engine.api.dsp.youku.param;

import lombok.Data;

@Data
public class Imp {

    private String id; //必填,站内唯一标识

    private String slot_id; //广告位 id ,必填

    /**
     * An int, so an unset floor reads as 0 fen, not null.
     */
    private int bid_floor;//底价，单位：分

    private int width; //聚合样式下宽

    private int height; //聚合样式下高


    private int ad_num;
    private int screen_num;

    private int min_duration;//最小倒计时，单位：秒，暂不使用。
    private int max_duration;//最大允许倒计时，单位：秒，暂不使用。

}
