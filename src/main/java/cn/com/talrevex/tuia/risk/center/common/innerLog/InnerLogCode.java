/*
 * Holds Integer codes for inner logging, one group id and several type ids, shared as default
 * values for fixed configuration.
 */
package cn.com.talrevex.tuia.risk.center.common.innerLog;

public class InnerLogCode {

    private InnerLogCode() {
    }

    /**
     * 内部日志相关的常量,作为各固定配置默认参数的共享
     * */
    public static final Integer INNER_GROUP = 1;        // 内部第一组业务



    /**
     * Type ids are not in numeric order (36, 37, 39, 40, 41, 31, 45, 47, 54); check the whole set
     * before adding one so no value repeats. They are boxed Integers, so compare with equals.
     */
    public static final Integer KAOLA_INNER_TYPE=36;
    public static final Integer KAOLA_PUT_INNER_TYPE=37;


    /**
     * 今日头条广告列表
     */
    public static final Integer TOUTIAO_NEWS_INNER_TYPE = 39;

    /**
     * 头条广告列表
     */
    public static final Integer TOUTIAO_AD_INNER_TYPE = 40;

    /**
     * 头条广告列表中，用户不喜欢选项统计
     */
    public static final Integer TOUTIAO_AD_DIS_LIKE_INNER_TYPE = 41;

    /**
     * 用于消费者设备信息埋点
     */
    public static final Integer CONSUMER_DEVICE_TYPE = 31;

    /**
     * 聚石塔-生成 阿里支付cardNo账号的 提现订单,转账成功后的后续处理事件
     */
    public static final Integer ALI_PAY_ORDER_CHANGE_TYPE = 45 ;

    /**
     * 引导页 主动 金额变更类型
     */
    public static final Integer GUIDE_PAGE_MONEY_AMOUNT_CHANGE_TYPE = 47 ;

    /**
     * 保存http请求错误日志
     */
    public static final Integer HTTP_TYPE=54;
}
