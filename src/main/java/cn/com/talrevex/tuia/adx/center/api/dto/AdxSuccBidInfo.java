package cn.com.talrevex.tuia.adx.center.api.dto;

import cn.com.talrevex.tuia.adx.center.api.annotation.AdxBidFullLink;
import lombok.Data;

import java.io.Serializable;

/**
 * 成功广告信息
 */
@Data
public class AdxSuccBidInfo implements Serializable {

    /**
     * Fixed so that instances serialized by one build still deserialize in another. Change it only
     * when old serialized copies no longer need reading. Every field is boxed or a String, so any
     * of them may be null after deserialization.
     */
    private static final long serialVersionUID = 6996300130162900166L;

    /**
     * AdxApi(快手渠道)使用加密的usid代替了原逻辑 adx:rid_{usid}
     * 百度渠道 adx:rid_{did} 或 adx:rid_{miid}
     */
    private String adxRid;

    private String tagId;

    /**
     * A String despite the name, so ordering or arithmetic needs an explicit parse, and that parse
     * fails on null or non-numeric text.
     */
    private String tagIndex;

    /**
     * 当前广告位下素材id
     */
    private Long resourceId;

    /**
     * 创意id
     */
    private Long ideaId;

    /**
     * A boxed Long like the other ids here, so an unset value is null rather than 0. The Lombok
     * getter returns the object, so compare it with equals, not ==.
     */
    private Long slotId;

    private Long addId;

    /**
     * 广告出价
     */
    private Long bidPrice;


    /**
     * 如果AD出价小于竞价价格，那么就只需要支付AD出价就可以了。反之，如果AD出价大于竞价价格，那么按照广告的点击结算规则支付计算，最高只需支付AD出价的价格
     * feePrice 实际成功计费的金额
     */
    private Long feePrice;

    /**
     * 广告位类型
     *
     * @see cn.com.talrevex.tuia.adx.center.api.enums.cache.UnitEnums.PutType
     */
    private Integer putType;

    /**
     * 广告出价方式
     *
     * @see cn.com.talrevex.tuia.adx.center.api.enums.cache.ResourceEnums.PriceType
     */
    private Integer priceType;

    /**
     * 记费方式
     *
     * @see cn.com.talrevex.tuia.adx.center.api.enums.cache.ResourceEnums.BillType
     */
    private Integer billType;

    /**
     * 记费节点
     *
     * @see cn.com.talrevex.tuia.adx.center.api.enums.cache.ResourceEnums.FeeType
     */
    private Integer feeType;

    /**
     * 预留 扩展字段
     */
    private Integer recodeStatus;

    /**
     * 价格等级
     */
    private Integer adxPriceLevel;

    /**
     * 对比组名字
     */
    private String isCompareGroup;

    private String strategy;

    /**
     * A String, unlike the Integer adxPriceLevel above, so the two cannot be compared without a
     * conversion.
     */
    private String level;

    /**
     * 其他信息
     *
     * @see ExtMapKey
     */
    private String extMap;

    /**
     * 算法类型
     */
    private String algType;

    /**
     * adx用户画像组id
     */
    private String adxGroupId;

    /**
     * 定向经度
     */
    private Double longitude;

    /**
     * 定向纬度
     */
    private Double latitude;

    /**
     * geohash
     */
    private String geohash;
    /**
     * 广告组id
     */
    private String groupId;

    /**
     * 快速启动 0-非快速启动 1-快速启动 联盟填充位置此值固定为0
     */
    private Integer preLaunch;

    /**
     * 是否付费 1-是 2-否
     */
    private Integer appPaid;

    /**
     * 是否实验组 100 普通开关 101-500多开关版本 >500实验组
     */
    private Integer isTestGroup;

    /**
     * 是否有预存间隔 0-没有 1-有
     */
    @AdxBidFullLink
    private Integer preInterval;
    /**
     * 匹配上map中key，filter 排序
     */
    @AdxBidFullLink
    private Integer filterIndex;

    /**
     * 竞价方式
     *
     * @see cn.com.talrevex.tuia.adx.center.api.enums.AdxEnums.AdxPmpType
     */
    @AdxBidFullLink
    private Integer pmpType;

    /**
     * 接口传过来的dealId
     */
    @AdxBidFullLink
    private Long tuiaDealId;

    /**
     * 点击价值分档
     */
    @AdxBidFullLink
    private Integer clickValueLevel;

    /**
     * 点击价值分档修正系数
     */
    @AdxBidFullLink
    private Double clickValueRectifyFactor;

    /**
     * 预测点击价值 元
     */
    @AdxBidFullLink
    private Double preClickValue;

    /**
     * 统计点击价值 元
     */
    @AdxBidFullLink
    private Double statClickValue;

    /**
     * 百度adx适配
     */
    @AdxBidFullLink
    private String baiduAppId;

    /**
     * 上层透传下来
     */
    @AdxBidFullLink
    private String thirdUserId;

    /**
     * 图片大小,百度adx 分白单选中广告id
     */
    @AdxBidFullLink
    private Long advertId;

    /**
     * 图片大小,百度adx 分白单优选bbt传递上来的id,不是广告的id
     */
    @AdxBidFullLink
    private Long orientationId;

    /**
     * 优选桶素材id
     */
    @AdxBidFullLink
    private Long materialId;

    /**
     * 算法控成本出价模式  0关闭算法 1国内模式 2海外模式
     * @see cn.com.talrevex.tuia.adx.center.active.algorithm.enums.AlgoEngineEnums.AlgoBidMode
     */
    @AdxBidFullLink
    private Integer algoBidMode;

    /**
     * filter类型
     * filterOn 2,controlOn 1,filterOff 0,controlOff -1
     * @see cn.com.talrevex.tuia.adx.center.active.algorithm.enums.AlgoEngineEnums.FilterType
     */
    @AdxBidFullLink
    private Integer filterType;

    /**
     * 预估建联pv数 单位：元
     */
    @AdxBidFullLink
    private Double preLaunchPv;

    /**
     * -1 未知 0 0档 1 1档 2 2档 3 3档
     * @see cn.com.talrevex.tuia.adx.center.active.algorithm.enums.AlgoEngineEnums.FrequencyLevelEnum
     */
    @AdxBidFullLink
    private Integer frequencyLevel;

    /**
     * 流量分组
     * 0:默认,1:预热,2:扶持,3:保护,4:压缩,5:鼓励
     */
    @AdxBidFullLink
    private Integer flowGroup;

    /**
     * 基础流量过滤标记
     * 基础流量过滤成功后，如果过滤原因为5。则记baseFilterFlag = 1，用于后链路过滤。
     */
    @AdxBidFullLink
    private Integer baseFilterFlag;

    /**
     * 预存建联pv 单位
     */
    @AdxBidFullLink
    private Double preChargePv;

    /**
     * 创意类型 11-HTML,12-视频+html,13-iOS原素材静态图文,14-安卓apk包
     */
    @AdxBidFullLink
    private Integer idea_type;

    /**
     * 流量过滤表id
     */
    @AdxBidFullLink
    private Long sckId;

    /**
     * 流量过滤测试参数
     * 1:关闭过滤,默认qps压测为1
     * 2:关闭过滤,qps压测为2
     * 3:关闭过滤,qps压测为3
     */
    @AdxBidFullLink
    private String flow_filter_test;

    /**
     * 流量过滤打底素材url_link
     */
    private String sck_url;

    /**
     * 订单号
     */
    @AdxBidFullLink
    private String orderId;

    /**
     * 流量过滤打底素材deeplink
     */
    private String deepLinkUrl;

    /**
     * 外部adx包id
     */
    @AdxBidFullLink
    private String externalDataPackageId;

    /**
     * 外部adx广告位id
     */
    @AdxBidFullLink
    private String externalAdBlockId;

    /**
     * 广告位yit广告位类型 10:开屏  0:banner 1:插屏  19:解锁插屏  20:push  7:退屏
     * @see cn.com.talrevex.tuia.adx.center.api.enums.cache.UnitEnums.UnitCutSwitch
     */
    @AdxBidFullLink
    private Integer unit_put_type;

    /**
     * 广告位id
     */
    @AdxBidFullLink
    private Long unit_id;

    /**
     * 分辨率
     */
    @AdxBidFullLink
    private String unit_size;

    /**
     * 广告位标签
     */
    @AdxBidFullLink
    private String unit_tag_List;

    /**
     * 外部用户id
     */
    @AdxBidFullLink
    private String adx_user_tag;

    /**
     * adxType
     * @see RtbSourceEnum
     */
    @AdxBidFullLink
    private Integer adxType;

    /**
     * 外部adx广告位样式id
     */
    @AdxBidFullLink
    private String externalAdBlockTypeId;

    /**
     * 广告位是否是 explore 101 explore
     */
    @AdxBidFullLink
    private  Integer exploreType;

    /**
     * 外部上架应用行业类型
     */
    @AdxBidFullLink
    private String extAppTrade;

    /**
     * 预估ctr
     */
    @AdxBidFullLink
    private Double preCtr;

    /**
     * 统计ctr
     */
    @AdxBidFullLink
    private Double statCtr;

    /**
     * ctr,为检验预充参数是否过高或过低,进行对比
     */
    @AdxBidFullLink
    private Double ctr;

    /**
     * 7天累计建联pv:7天建联pv/7天点击pv
     */
    @AdxBidFullLink
    private Double statLaunchPv;

    /**
     * 建联pv
     */
    @AdxBidFullLink
    private Double launchPv;

    /**
    * 预估预充arpu
    */
    @AdxBidFullLink
    private Double preArpu;

    /**
     * 实际arpu
     */
    @AdxBidFullLink
    private Double arpu;

    /**
     * 混合 arpu
     */
    @AdxBidFullLink
    private Double mixArpu;


    /**
     * win 时的中转价
     */
    private String winPrice;

    /**
     * 是否走产生一次冷启动探索流量
     */
    @AdxBidFullLink
    private Integer coldStartExploreStatus;

    /**
     * 产生一次冷启动探索流量的金额
     */
    private Long coldStartExploreFee;


    /**
     * No unit or range is fixed here. As a boxed Double it stays null until set, so unboxing it in
     * arithmetic without a null check throws.
     */
    private Double factor;

    /**
     * 分流无关注的流量筛选id
     */
    @AdxBidFullLink
    private String flowPolyId;

    /**
     * onedid
     */
    private String oneId;
    /**
     * onedid类型
     */
    private Integer oneIdType;

    /**
     * Key names for entries carried inside extMap, which is held as one plain String. Code that
     * writes extMap and code that reads it must use these same names, so renaming a constant
     * changes which entry is found.
     */
    public static class ExtMapKey {
        //adx预热相关缓存
        public static String PRE_LOAD_ADVERT_PARAMS = "preLoadAdvertParams";
    }
}
