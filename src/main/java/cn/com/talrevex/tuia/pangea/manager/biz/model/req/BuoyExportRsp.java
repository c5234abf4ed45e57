package cn.com.talrevex.tuia.pangea.manager.biz.model.req;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so renaming a
 * field renames its accessors.
 */
@Data
public class BuoyExportRsp implements Serializable {

	/**
	 * The fixed UID keeps older serialized instances readable after compatible field changes;
	 * change it only to reject them.
	 */
	private static final long serialVersionUID = 380988989939784133L;
	private String curDateString;    //日期
	private String resourceTypeString;//資源位
	private Long buoyId;          //流量主id
	private Integer activityPrecent;  //激勵比例
    private Long activitySource;  //激勵來源
    private Long buoyExposurePv;  //小卡曝光
	private Long buoyExposureUv;    //小卡曝光UV
    private Long buoyClickPv;       //小卡點擊
    private Long buoyClickUv;       //小卡點擊UV
    /**
     * Rates are stored as Float, not computed here, so the exporter must fill them.
     */
    private Float buoyCtrPv;        //小卡點擊率
    private Float buoyCtrUv;        //小卡點擊率Uv
	private Long advertRequestPv;    //廣告請求數
	private Long advertRequestCountPv;    //廣告請求數 修复PV
	private Long advertShowCountPv;        //廣告曝光數
	private Long advertClickCountPv;        //廣告點擊数
	private Float ctr;                //廣告點擊率
	private Float adConsume;          //廣告消費
	private Long formLandPv;    //激勵頁点击数
	private Long formLandInnerPv;        //激勵頁自动跳
	private Float formAdvertCvr;        //到廣告轉化
	private Float perUvLaunchCount;       //平均着陆页曝光次数
	private Float perUvClickLaunchCount;      //平均着陆页點擊次数
	private Float perUvConsume;          //人均消費
	private String rptParticipateCount;          //激勵参与次数
	private Long landChangePv;          //着陆页跳转传去兑吧次数
    //以下为用户维度
    private Long advertRequestUv;      //广告请求数(赚钱机会) （用户）
    private Long advertRequestCountUv;      //广告请求数(次数) （用户）
    private Long advertShowCountUv;         //广告展示数   （用户）
    private Long advertClickCountUv;        //广告点击数   （用户）

}
