package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString. For the boolean isWebTraffic the
 * accessors are isWebTraffic() and setWebTraffic(). The primitive ints mediaChargeType and
 * mediaLaunchType read as 0 (cpm, 快量) when never set, while the boxed Integer fields stay null.
 */
@Data
public class AdxCommonBidRequest {

     // 请求id
     private String requestId;

     private String adxOrderId;
     // 曝光列表
     private List<CommonImp> impList;
     // 设备信息
     private CommonDevice device;
     // 媒体信息
     private CommonAppInfo appInfo;
     // 用户信息
     private CommonUserInfo userInfo;
     // 接受的价格类型(应与impression中的bidfloor类型一致) 1:cpm 2:cpc 3:oCPM(优化点击价格) 4:oCPA(优化转化价格) 5: cpt(包天)
     private Integer at;
     // 是否测试广告 0:否 1:是
     private Integer test;

     // adx的id,用于初始化adx包 1:谷歌等 2:百度 3:广点通 4:有道 5:美数 6:艾狄欧 7:聚效'
     private Integer adxType;
     // adx的加密code
     private String adxCode;

     // 标识是否测试组: 1是，0否
     private Integer isTestGroup;

     // 是否wap端
     private boolean isWebTraffic;
     // mdg三方标识
     private String thirdUserId;

     /**
      *  广告位类型
      *  1 	开屏
      *  2 	banner
      *  3 	信息流广告
      *  4 	插屏
      *  5 	激励视频
      */
     private Integer slotType;

     /**
      * 素材交互类型
      * 0 欢迎页, 1 视频下载并唤起应用, 2 广点通原生广告
      * 3 百川短信提醒 无需填装，搜索不返回3. 新浪在隐私眼睛广告类型共用
      * 4 仅图片。达点需要有这个类型才能投放
      */
     private List<Integer> acceptedInteractionType;
     //PDB浮价交易场景必填
     private String dealId;
     private String externalDataPackageId;
     //1表示http/http
     private Integer httpProtocol;
     // 广告位所属行业
     private String category;
     //流量计费方式 0cpm/1cpc
     private int mediaChargeType;
     //上量产品方式 0:快量，1:慢量
     private int mediaLaunchType;
     // adx 广告请求唯一id
     private String adxRid;

     private String externalAdBlockId;

     private String baiduAppId;

}
