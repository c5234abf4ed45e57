package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;

import lombok.Data;

import java.util.List;

/**
 * <p>
 * 标准竞价返回数据结构建议
 * </p>
 *
 */
@Data
public class CommonSeatBid {

    /**
     * 广告主id
     */
    private String advertiserId;

    /***
     * 出价金额，元
     */
    private Double price;

    /**
     * dsp返回多素材比较cpm
     */
    private double compareCpm;

    /**
     * 价格类型
     * 0普通 1CPC广告(价格固定) 2CPM广告(CPM广告投放是CPC结算) 3优惠券广告(优惠金额固定) 4代言人广告
     */
    private int priceType;

    /**
     * 出价成功的中标回调url
     */
    private List<String> winCallbackUrls;

    /**
     * 出价成功的曝光回调url
     */
    private List<String> exposureCallbackUrls;

    /**
     * 出价成功的点击回调url
     */
    private List<String> clickCallbackUrls;

    /**
     * 竞价素材
     */
    private CommonCreative commonCreative;


    /**
     * 创意上下文{@link CommonContext}
     */
    private CommonContext commonContext;

    /**
     * 本次竞价对应的请求
     */
    private AdxCommonBidRequest commonBidRequest;

    /**
     * 广告位类型：@AdSlotType
     */
    private Integer adSlotType;
}
