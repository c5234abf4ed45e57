/*
 * Holds one media slot's conversion-report settings as a Lombok-generated, serializable data
 * holder. It carries the slot and platform identifiers, several per-platform credential fields, a
 * list of report-route configurations and a list of time-period income rules.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, including
 * both lists.
 */
@Data
public class ProgrammaticMediaReportRspDTO implements Serializable {

    /**
     * Java serialization compares only this fixed value, not the field layout, when reading
     * earlier streams.
     */
    private static final long  serialVersionUID                        = 1L;
    /**
     * 媒体方开启配置
     */
    private Long id;
    /**
     * Boxed Long and Integer fields start as null, so an unset value stays distinguishable from
     * zero.
     */
    private Long slotId;
    private Integer mediaPlatform;
    //接口服务凭证
    private String accountId;
    private Integer strategyId;
    //反馈备注
    private String remark;
    //上报配置
    //event_type    上报类型
    //up_api    路由地址
    //report_type   1/0 是否开启
    private List<ProgrammaticMediaReportConfigDTO> reportConfigList;

    //荔枝
    private String extendValue;
    /**
     * 360参数
     */
    private String srcId;
    private String api360Key;
    private String api360Secret;

    //微鸟
    private String wnClientId;
    private String wnSecretkey;

    //晶智慧
    private String clientId;
    private String clientSecret;

    // 凤凰
    private Long income;
    private String apiId;
    private String apiKey;

    //腾讯转化数据
    private String convId;

    //广点通token
    private String token;

    //appKey
    private String appKey;

    //凤凰参数
    private String fenghuangConvertId;
    private String fenghuangSecretKey;

    private String industryName; //行业分类
    private Integer industry;//行业编码

    //支付宝广告平台参数
    private String alipayAppId;

    private String alipayToken;

    private String alipayTag;

    //支付宝广告平台参数
    private String alipayPath;

    private String advertKey;

    //优先使用签到上报数据
    private Integer signPriorityReport;

    //上报域名
    private String putDomain;

    //资金账户id
    private String capitalld;

    //转化上报调试
    private Integer conversionDebug;
    /**
     * 新版本API金额停编功能，0否1是
     */
    private Integer timeIncomeEnable;

    /**
     * 时间段收益规则
     */
    private List<ProgrammaticMediaReportTimeIncomeDTO> timeIncomeList;
}
