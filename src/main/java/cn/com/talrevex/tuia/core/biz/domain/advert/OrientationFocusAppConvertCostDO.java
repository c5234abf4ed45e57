/*
 * Describes the conversion cost of one media app within one orientation package of an advert,
 * along with the package's type, charge mode, targeting mode, potential and test progress. Six
 * coded Integer fields start with defaults, so a bean built with the no-argument constructor
 * already holds codes, while ids, costs, test fields and startTime start null. The six-argument
 * constructor sets the package-level codes in one step. The class neither extends BaseDO nor
 * declares serialization.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import java.util.Date;

public class OrientationFocusAppConvertCostDO {
    //定向包转化成本id
    private Long id;
    //广告ID
    private Long advertId;
    //潜在广告定向包ID（定向包ID）
    private Long orientationId;
    //媒体ID
    private Long appId;
    //定向包subtype
    private Integer subtype = 0;
    //转化成本/app维度建议价
    private Long convertCost;
    //定向包类型 1测试包/2潜力包/3召回包
    private Integer packageType = 1;
    //定向包计费类型 1cpc/2ocpc
    private Integer chargeType = 1;
    //投向媒体类型 0.自动（系统） 1.自主
    private Integer putTargetType = 0;
    //定向包潜力
    private Integer potentialType = 0;
    //0:转化成本不稳定，1转化成本稳定
    private Integer appCostStableSwitch = 0;
    //建议价（实验广告，未实验数据，即无法得到curAppCost字段，使用建议价）
    private Long suggestFee;
    //是否测试过此map 1未进行测试实验 2正在进行测试实验 3测试实验已经完成
    private Integer testStatus;
    //媒体定向包测试轮次 0为实验包 1+为测试轮次，首轮稳定为1+
    private Integer testCount;
    //媒体类型（优先转化数据来源于基础表与优质媒体表，媒体类型使用基础表，兜底使用优质媒体表，问题建议价-未有转化数据媒体展示，媒体类型为0即可）
    private Integer appSource;
    //定向包的定向App首次开始投放时间
    private Date startTime;

    /**
     * The stability flag defaults to 0, the unstable case, so a cost counts as stable only once it
     * is set to 1.
     */
    public Integer getAppCostStableSwitch() {
        return appCostStableSwitch;
    }

    public void setAppCostStableSwitch(Integer appCostStableSwitch) {
        this.appCostStableSwitch = appCostStableSwitch;
    }

    public Integer getPackageType() {
        return packageType;
    }

    public void setPackageType(Integer packageType) {
        this.packageType = packageType;
    }

    public Integer getChargeType() {
        return chargeType;
    }

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    public Integer getPutTargetType() {
        return putTargetType;
    }

    public void setPutTargetType(Integer putTargetType) {
        this.putTargetType = putTargetType;
    }

    public Integer getPotentialType() {
        return potentialType;
    }

    public void setPotentialType(Integer potentialType) {
        this.potentialType = potentialType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getOrientationId() {
        return orientationId;
    }

    public void setOrientationId(Long orientationId) {
        this.orientationId = orientationId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Integer getSubtype() {
        return subtype;
    }

    public void setSubtype(Integer subtype) {
        this.subtype = subtype;
    }

    public Long getConvertCost() {
        return convertCost;
    }

    public void setConvertCost(Long convertCost) {
        this.convertCost = convertCost;
    }

    /**
     * Fallback price that the field comment names for apps without experiment data, where
     * convertCost cannot be derived; both may be set, and nothing here chooses between them.
     */
    public Long getSuggestFee() {
        return suggestFee;
    }

    public void setSuggestFee(Long suggestFee) {
        this.suggestFee = suggestFee;
    }

    public Integer getTestStatus() {
        return testStatus;
    }

    public void setTestStatus(Integer testStatus) {
        this.testStatus = testStatus;
    }

    /**
     * Test round; unlike the coded fields it has no default and stays null unless set, while 0
     * marks the experiment package.
     */
    public Integer getTestCount() {
        return testCount;
    }

    public void setTestCount(Integer testCount) {
        this.testCount = testCount;
    }

    public Integer getAppSource() {
        return appSource;
    }

    public void setAppSource(Integer appSource) {
        this.appSource = appSource;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    /**
     * Keeps the field defaults: subtype 0, packageType 1, chargeType 1, putTargetType 0,
     * potentialType 0, appCostStableSwitch 0.
     */
    public OrientationFocusAppConvertCostDO() {
    }

    /**
     * Sets the orientation id and five package codes, leaving appCostStableSwitch at 0 and ids,
     * costs and test fields null; a null argument replaces the matching default with null. For
     * example, packageType 2 with chargeType 2 gives a potential package charged by ocpc.
     */
    public OrientationFocusAppConvertCostDO(Long orientationId, Integer subtype, Integer packageType, Integer chargeType, Integer putTargetType, Integer potentialType) {
        this.orientationId = orientationId;
        this.subtype = subtype;
        this.packageType = packageType;
        this.chargeType = chargeType;
        this.putTargetType = putTargetType;
        this.potentialType = potentialType;
    }
}
