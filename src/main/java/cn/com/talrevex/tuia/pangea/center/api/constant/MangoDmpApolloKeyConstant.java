package cn.com.talrevex.tuia.pangea.center.api.constant;

/**
 * 用于mango dmp 包的配置
 */
public class MangoDmpApolloKeyConstant {

    /**
     * 请求dmp时每批的间隔时间
     */
    public static final String MANGO_DMP_CALL_PERIOD = "mango.dmp.call.period";
    /**
     * 存放app对应配额的映射字符串
     */
    public static final String MANGO_DMP_APP_QUOTA_MAPPING = "mango.dmp.app.quota.mapping";
}
