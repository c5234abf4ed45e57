/*
 * Holds a bid response as nested plain data classes that fastjson fills from JSON. The top level
 * carries a status code, the echoed sid, a reason and a list of slots. Each slot holds its ads and
 * key/value extension entries, and each ad holds one action, one content object and its tracking
 * URLs. Lombok @Data generates accessors, equals, hashCode and toString, so there is no logic and
 * no shared state. Field names double as the snake_case JSON keys, except the three video fields
 * that use @JSONField.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.huichuan.resp;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.util.List;

/**
 * Top-level envelope. Nothing here ties code to slot_ad, so a reader must handle a null or empty
 * slot list whatever the code is, and should read reason only as text for logging.
 */
@Data
public class HuichuanResponse {
    /**
     * 系统错误码
     * 的定义为：
     *
     * 0：成功
     *
     * 101：没有广告返回
     *
     * 102：其它错误（
     *
     * reason
     *
     * 详细描述）
     */
    private Integer code;
    /**
     * 请求中的sid
     */
    private String sid;
    /**
     * 错误信息
     */
    private String reason;
    /**
     * 广告位列表
     */
    private List<SlotAd> slot_ad;


    /**
     * Groups the ads returned for one slot_id. ad_ext_info is a List rather than a Map, so
     * repeated keys keep their received order and a lookup has to scan the list.
     */
    @Data
    public static class SlotAd {
        /**
         * 广告位 ID
         */
        private Integer slot_id;
        /**
         * 广告位下广告列表
         */
        private List<Ad> ad;
        /**
         * 广告扩展信息列表
         */
        private List<HuichuanResponse.AdExtInfo> ad_ext_info;
    }


    /**
     * Tracking URLs come in two shapes. furl, wnurl and eurl are single strings. turl, vurl and
     * curl are lists in which each entry is a separate URL to report, so every element is fired,
     * not just the first. Note that style here is an Integer while AdContent.style is a String.
     */
    @Data
    public static class Ad {
        /**
         * 点击素材详情
         */
        private HuichuanResponse.AdAction ad_action;
        /**
         * 广告素材详情
         */
        private HuichuanResponse.AdContent ad_content;
        /**
         * 广告 id
         */
        private Long ad_id;
        /**
         * 返回广告样式，ad_content中的字段变动
         * 目前为5
         */
        private Integer style;
        /**
         * 排名
         */
        private Integer rank;
        /**
         * 下次点击上报
         */
        private String furl;
        /**
         * 下次曝光上报
         */
        private List<String> turl;
        /**
         *  视频相关上报,一共9个
         *  有视频素材才会有上报
         */
        private List<String> vurl;
        /**
         * 素材曝光上报,最多2个,一般为1个
         */
        private List<String> curl;
        /**
         * win notice上报
         */
        private String wnurl;
        /**
         * 汇川点击区域，格式为(x,y)
         * x为xy轴中心为0，x轴从左边或上方点点击或下方点击（向下为正）的像素点坐标
         */
        private String click_area_report_url;
        /**
         * 转换上报list
         */
        private List<Integer> convert_type;
        /**
         * 转化上报
         * 有转化上报,才有该字段
         */
        private String eurl;
        /**
         * 不是实际需要上报的dsp的链接，为视频实际播放完成后回调到汇川服务器的确认视频播放完成的地址
         */
        private String video_play_url;

        /***
         * 不是实际需要上报的dsp的链接，为打开app是否成功的反馈地址
         * 点击跳deeplink时，参数为 event=scheme_async&slot_id=xxx&ad_id=xxx&ad=brand_show&scene=xxx&scheme_status=xxx&ad_request_id=xxxx
         * 成功时 scene=scheme&scheme_status=success
         * 失败时 scene=scheme_url_fail&scheme_status=fail
         * 或拉起第三方落地页成功或者失败；上报统一都走失败： 传scene=third2h5_fail
         */
        private String scheme_feedback_url;
        /**
         * 过期时间 （秒）, 0 为长期, Android 暂不支持动态修改过期时间
         */
        private Long expired_time;
    }

    @Data
    public static class AdContent {
        /**
         * style的值为5时表示标准信息流;6表示小图视频;返回的字段根据此值决定，不同值，返回的字段不完全相同
         */
        private String style;
        /**
         * 广告标题
         */
        private String title;
        /**
         * 广告来源
         */
        private String source;
        /**
         * 第一图片
         */
        private String img_1;
        /**
         * 第二图片
         */
        private String img_2;
        /**
         * 第三图片
         */
        private String img_3;
        /**
         * 图片高度
         */
        private String img_1_h;
        /**
         * 图片宽度
         */
        private String img_1_w;
        /**
         * 渲染模板 0 为natvie
         */
        private String img_1_t;

        /**
         * 第一视频素材（仅方案二支持视频
         */
        @JSONField(name = "1_video_aliyun")
        private String v_1_video_aliyun;

        /**
         * 第一视频素材的时长(若creative_type
         * 为zip的userTemplateId为1时则不返回（仅方案二支持视频）
         */
        @JSONField(name = "1_video_duration")
        private String v_1_video_duration;

        /**
         * 第一视频素材的大小，复用algebra_stat的parseResponse巨型解析类时需要存在此字段（仅方案二支持视频）
         */
        @JSONField(name = "1_video_size")
        private String v_1_video_size;
        /**
         * 下载地址
         */
        private String download_url;
        /**
         * 包名, 若为http,https开头的,作为下载地址处理
         */
        private String package_name;
        /**
         * app版本
         */
        private String version_name;
        /**
         * 应用名称
         */
        private String app_name;
        /**
         * app图标
         */
        private String app_logo;
        /**
         * app开发者名字
         */
        private String developer;
        /**
         * 按钮上文案
         */
        private String button_content;
        /**
         * 深度唤端链接
         */
        private String scheme;
        /**
         * deeplink唤醒成功后回跳h5链接
         */
        private String scheme_url_ad;
        /**
         * 点击跳转第三方市场链接
         */
        private String market_direct_url;
        /**
         * 用户权限
         */
        private String permission;
        /**
         * 隐私协议
         */
        private String privacy;
        /**
         * 功能描述
         */
        private String function_desc;
        /**
         * Filled for the mini-program actions 131 and 132 listed on AdAction.action; this field
         * names the target mini-program.
         */
        private String mini_app_id;
        /**
         * The page path opened inside the mini-program named by mini_app_id, used together with it
         * for actions 131 and 132.
         */
        private String mini_app_path;
        /**
         * 广告主代号
         */
        private Integer account_id;
        /**
         * DSP出价（分）
         */
        private Integer dsp_bid_price;
        /**
         * DSP标（URL）
         */
        private String dsp_logo;
        /**
         * DSP名称
         */
        private String dsp_name;
        /**
         * adm固定链接,如果素材跟Adc有包名相关,则需要优先采用
         */
        private String adm_fixed_ulk;
        /**
         * adm_fixed应用唯一标识符
         */
        private String app_key;
        /**
         * adm_fixed 图标
         */
        private String logo_url;
        /**
         * adm_fixed 更新时间
         */
        private String update_time;
        /**
         * 小米创意id
         */
        private String xiaomi_creative_id;
    }

    /**
     * action is a String even though its values are numeric codes. Comparisons must use the text
     * form, for example "4" for download, because an integer 4 would never match.
     */
    @Data
    public static class AdAction {
        /**
         * 广告动作
         * 2: 普通点击行为（html）
         * 4: 下载行为
         * 96: 浏览器跳转
         * 131: 微信小程序，adm_fixed里走30的参数透传到mini_app_id与mini_app_path，返回至广告主的服务端和click_action一致
         * 132: 支付宝小程序，adm_fixed里走30的参数透传到mini_app_id与mini_app_path，返回至广告主的服务端和click_action一致
         */
        private String action;
    }

    /**
     * One extension entry. Both key and value are strings, so numeric or boolean values arrive as
     * text and the reader converts them.
     */
    @Data
    public static class AdExtInfo {
        /**
         * key
         */
        private String key;
        /**
         * 值
         */
        private String value;
    }

}
