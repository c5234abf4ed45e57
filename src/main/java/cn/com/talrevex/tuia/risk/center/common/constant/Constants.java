/*
 * Groups shared string constants: an order-id prefix, an id-generator key and two type tags at the
 * top level, activity URL parameter names in ActUrlName, and, in Alipay, response codes, sub-codes
 * and order-table status values. Every member is a compile-time String constant and is read
 * statically, e.g. Constants.Alipay.STATUS_SUCCESS, so the nested classes act only as namespaces.
 */
package cn.com.talrevex.tuia.risk.center.common.constant;

/**
* 公共的常量
 */
public class Constants {

    /**前缀类型：taw*/
    public static final String PREFIX_ORDERID = "taw-";
    /**支付宝订单表生成ID*/
    public static final String ID_BALANCE_ORDER = "TWC_BALANCE_ORDER";
    /**
     * Type tags are stored lowercase, so an exact equals against them is case-sensitive: "Tuia"
     * would not match TYPE_TUIA.
     */
    public static final String TYPE_TALREVEX = "talrevex";
    public static final String TYPE_TUIA = "tuia";

    /**
     * 活动url名称常量
     */
    public class ActUrlName {
        //banner
        public static final String BANNERURL = "bannerUrl";
        //文章推荐
        public static final String RECOMMENDURL = "recommendUrl";
        //文章列表
        public static final String LISTURL = "listUrl";

        /**
         * Private constructor: the class only namespaces its constants, which are reached as
         * Constants.ActUrlName.BANNERURL without any instance.
         */
        private ActUrlName() {

        }
    }
    /**
     * 支付宝接口返回码及订单状态常量
     */
    public class Alipay {
        // 业务异常
        public static final String CODE_40004 = "40004";
        //收款成功
        public static final String CODE_10000 = "10000";
        //系统错误,需要调用接口查询订单
        public static final String SUBCODE_SYSTEM_ERROR = "SYSTEM_ERROR";
        //支付宝用户不存在
        public static final String SUBCODE_PAYEE_NOT_EXIST = "PAYEE_NOT_EXIST";
        //该实名用户同天内所绑定支付宝账号的收款次数已达10次（可能的原因：共享支付宝账号）
        //同天内，实名账号cardNo所绑定支付宝账号提现达到10次 建议提现账号共享
        public static final String SUBCODE_PERM_AML_NOT_REALNAME_REV = "PERM_AML_NOT_REALNAME_REV";
        //支付宝用户信息账号相关错误，账号不合法，非常规支付宝账号
        public static final String SUBCODE_PAYEE_USER_INFO_ERROR = "PAYEE_USER_INFO_ERROR";
        //支付宝收款账号被占用，请支付宝渠道反馈给风控
        //账号户名用同一个，但是支付宝是不一样的
       public static final String SUBCODE_PAYEE_ACC_OCUPIED = "PAYEE_ACC_OCUPIED";
       //支付宝收款账号已锁定，请支付宝渠道反馈给风控控；请找支付宝反馈，该账号已经锁定
       public static final String SUBCODE_PERMIT_NON_BANK_LIMIT_PAYEE = "PERMIT_NON_BANK_LIMIT_PAYEE";
       //提现失败，余额不足
       public static final String PAYER_BALANCE_NOT_ENOUGH = "PAYER_BALANCE_NOT_ENOUGH";

       //表状态条件枚举
       //成功
       public static final String STATUS_SUCCESS = "SUCCESS";
       //失败，平台币退还
       public static final String STATUS_FAIL = "FAIL";
       //初始化状态
       public static final String STATUS_INIT = "INIT";
       //调用完接口默认是处理中：SYSTEM_ERROR（未知错误，对应成功）
       public static final String STATUS_DEALING = "DEALING";
       //异常状态
       public static final String STATUS_UNKNOWN = "UNKNOWN";


        // 订单不存在
        public static final String SUBCODE_ORDER_NOT_EXIST = "ORDER_NOT_EXIST";

        // 账户不合规
        public static final String SUBCODE_ILLEGAL_ACCOUNT_STATUS_EXCEPTION = "ILLEGAL_ACCOUNT_STATUS_EXCEPTION";

        // 新消息说明
        public static final String SUBCODE_NEW_CONSUMER = "isv.certificate_send_success";

        /**
         * Private constructor for the same reason; codes and statuses are read statically, such as
         * Constants.Alipay.STATUS_DEALING.
         */
        private Alipay() {

        }
    }
}
