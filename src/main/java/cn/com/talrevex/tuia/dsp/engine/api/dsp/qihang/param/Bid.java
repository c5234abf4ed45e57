package cn.com.talrevex.tuia.dsp.engine.api.dsp.qihang.param;

import lombok.Data;

import java.util.List;

/**
 * One bid; price, user_score_level and bid_type are ints, so they read 0 when unset, while Strings
 * and lists stay null.
 */
@Data
public class Bid {
    //竞价id
    private String id;
    //广告位ID
    private String imp_id;
    //出价
    private int price;
    //广告标识
    private String creative_id;
    //竞价成功通知
    private String nurl ;
    //竞价失败通知
    private String lurl;
    //曝光监测地址
    private List<String> imp_trackers ;
    //点击监测地址
    private List<String> clk_trackers ;
    //物料信息
    private Adm adm ;
    //包名
    private String package_name;
    //应用名
    private String app_name;
    //icon
    private String icon_url;
    //等级
    private int user_score_level;
    //竞价类型
    private int bid_type;

}
