package cn.com.talrevex.tuia.dsp.engine.api.dsp.qihang.param;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * bid_floor and cpc_bid_floor are primitive ints, so an unset floor reads as 0, the allowed
 * minimum. bid_floor is in fen.
 */
@ToString
@EqualsAndHashCode
@Getter
@Setter
public class Imp {

    /**
     * id的请求--该请求模块的唯一标识(他会在响应里面返回)
     * maxLength=32
     */
    private String id;

    /**
     * 媒体广告位标识
     * maxLength=128
     */
    private String tag_id;

    /**
     * 二级广告位标识，暂不用
     * maxLength=128
     */
    private String sub_tag_id;

    /**
     * 广告形式：BANNER = 1 INSERT = 2 SPLASH = 3 FEED = 4
     * enum= 1、2、3、4、7、9
     */
    private int ad_type;

    /**
     * 竞价方式:CPM=1
     * enum= 1
     */
    private int bid_type;

    /**
     * 底价 单位：分
     * minimum= 0 , maxLength=64
     */
    private int bid_floor;

    /**
     * 暂不用
     */
    private List<Asset> asset;

    /**
     * 预期cpc底价
     * minimum= 0 , maxLength=64
     */
    private int cpc_bid_floor;
}
