package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import lombok.Data;

import java.util.List;

/**
 * @className CommonSeatBid
 * @desc 广告主节点的返回结构
 */
@Data
public class CommonSeatBid {

    /**
     * 广告主ID
     */
    private String advertiserId;

    /**
     * 出价价格
     */
    private Double price;

    /**
     * 用于比价的cpm
     */
    private double compareCpm;

    /**
     * 结算类型
     */
    private int priceType;

    /**
     * win监播
     */
    private List<String> winCallbackUrls;

    /**
     * 曝光监播
     */
    private List<String> exposureCallbackUrls;

    /**
     * 点击监播
     */
    private List<String> clickCallbackUrls;

    /**
     * 开始下载
     */
    private List<String> startDownloadUrls;

    /**
     * 下载完成
     */
    private List<String> finishDownloadUrls;

    /**
     * 开始安装
     */
    private List<String> startInstallUrls;

    /**
     * 安装完成
     */
    private List<String> finishInstallUrls;

    /**
     * 应用打开
     */
    private List<String> appOpenUrls;

    /**
     * deeplink唤醒成功
     */
    private List<String> deeplinkSuccessUrls;

    /**
     * 关闭广告
     */
    private List<String> closeAdUrls;

    /**
     * 主创意
     */
    private CommonCreative commonCreative;

    /**
     * 精简上下文
     */
    private CommonContext commonContext;

    /**
     * 精简请求
     */
    private AdxCommonBidRequest commonBidRequest;

    /**
     * 广告位类型
     */
    private Integer adSlotType;
}
