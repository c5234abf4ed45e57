/*
 * Assigns int tag codes, which the comments describe as algorithm versions, exception outcomes,
 * plans and paired experiment and contrast groups (30/31, 50/51, 70/71). The codes are sparse and
 * not in source order. For example, 50 and 51 are declared after 68, and values such as 18, 19, 22
 * to 29 and 35 to 39 are not used at all. Every value in the class is distinct, but nothing checks
 * this, so a new tag must take a number that is not already listed. The fields are primitive
 * compile-time constants that callers inline, so changing a value requires recompiling the code
 * that uses it.
 */
package cn.com.talrevex.tuia.constant;

/**
 * The class holds only static final int fields and has no methods, so nothing maps a code back to
 * its name. Logs or stored data that carry these numbers must be read against this list. Because
 * the codes are plain ints rather than an enum, any int is accepted wherever a tag is expected,
 * including ints that are not defined here.
 */
public class TagConstant {

    //其它tag
    public static final int OTHER = 0;
    //单独拉出来tag
    public static final int ONLY = 1;
    //tag算法类型-人工优先tag
    public static final int PRIORITY_MANUAL = 2;
    //tag算法类型-算法优先tag
    public static final int PRIORITY_ALGO = 3;
    //算法3.0tag
    public static final int ALGO_30 = 4;
    //应用格式限制Tag
    public static final int ALGO_LIMIT = 5;
    //活动测试Tag
    public static final int ACT_TEST = 6;
    //算法3.0过滤
    public static final int ALGO_30_FILTER = 7;
    //算法3.5
    public static final int ALGO_35 = 8;
    //人工优先算法3.0异常
    public static final int MANUAL_ALGO_30_EXCEPTION = 9;
    //算法3.0异常
    public static final int ALGO_30_EXCEPTION = 10;
    //算法3.5异常
    public static final int ALGO_35_EXCEPTION = 11;
    //非人工优先算法3.0热门活动
    public static final int OTHER_ALGO_30_HOT_ACTIVITY = 12;
    //人工优先算法3.0热门活动
    public static final int PRIORITY_ALGO_30_HOT_ACTIVITY = 13;
    //非人工优先算法3.0热门活动异常
    public static final int OTHER_ALGO_30_HOT_ACTIVITY_EXCEPTION = 14;
    //人工优先算法3.0热门活动异常
    public static final int PRIORITY_ALGO_30_HOT_ACTIVITY_EXCEPTION = 15;
    //活动计划
    public static final int ALGO_UV_ACTIVITY_PLAN = 16;
    //活动计划异常
    public static final int ALGO_UV_ACTIVITY_PLAN_EXCEPTION = 17;
    //活跃度活动计划
    public static final int AVTIVE_PLAN = 20;
    //流量扶持计划
    public static final int UV_PLAN = 21;
    //broad 带近端活动机会的素材
    public static final int PANGEA_ACT_TEST = 30;
    //broad 带近端活动机会的素材对照组
    public static final int PANGEA_ACT_CONTRAST = 31;
    //算法4.0 抽取0.05
    public static final int PANGEA_ACT_TEST_ONE = 32;
    //算法4.0 抽取0.15
    public static final int PANGEA_ACT_TEST_THREE = 34;
    //算法4.0,所有活动都可以给,api接口
    public static final int ALGO_40_ALL_ACTIVITY = 40;
    //算法4.0,新计划活动可投放接口
    public static final int ALGO_40_NEW_ACTIVITY = 41;
    //算法4.0异常
    public static final int ALGO_40_EXCEPTION = 42;
    //同步算法4.0候选集数据到大数据
    public static final int ALGO_TRANSFER_TO_BIGDATA = 43;
    //同步算法4.0预估点击率,预估转化率到大数据,从exp-consumer-msg消息队列中获取文章例用数据
    public static final int ALGO_TRANSFER_TO_BIGDATA_OPTIMIZE = 44;
    //算法4.0cvr投放优选,投放抽取放40分流中
    public static final int ALGO_40_CVR_OPTIMIZE = 45;
    //算法4.1.1cvr投放优选,抽取放发送消息到大数据
    public static final int ALGO_41_CVR_OPTIMIZE = 46;
    //算法4.0预测调控计划
    public static final int ALGO_40_CVR_DRAW = 47;
    //算法4.1预测调控计划
    public static final int ALGO_41_CVR_DRAW = 48;
    //算法4.5预测调控计划
    public static final int ALGO_45_CVR_DRAW = 49;
    //算法4.5涌现抽投接口
    public static final int ALGO_47_OUT_DRAW = 53;
    //14天未优化降权计划
    public static final int DPA_ALGO_DEMOTION = 66;
    //优化计划实验
    public static final int CONFIG_ACT_ALGO = 68;

    //联通内容精细化经典喊话UV扶持对照组
    public static final int UNICOM_CONTRAST = 50;
    //联通内容精细化经典喊话UV扶持实验组
    public static final int UNICOM_TEST = 51;
    //移动内容精细化经典喊话UV扶持对照组
    public static final int CHINA_MOBILE_CONTRAST = 70;
    //移动内容精细化经典喊话UV扶持实验组
    public static final int CHINA_MOBILE_TEST = 71;
    //人口包UV流量实验组
    public static final int MAN_TEST = 126;
    //品牌词UV流量于积分流量对照组
    public static final int BRAND_TEST = 127;
    //地区UV流量实验组
    public static final int REGION_TEST = 128;
    //性别年龄UV流量实验组
    public static final int SEX_AGE_TEST = 129;
    //应用包体积UV流量实验组
    public static final int ACT_APP_PACKAGE_UV_TEST = 130;
}
