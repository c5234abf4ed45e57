/*
 * Holds one priced delivery option for an advert: the advert and delivery-package ids, the final
 * fee, live cost figures, budgets, targeting maps and the time periods the price applies to. Each
 * constructor that takes arguments sets fee and targetCpa to the same value, and from then on the
 * two change independently through their setters. gainPeriods picks the period that contains the
 * current clock time. compareTo orders instances by fee, then package id, then charge type, so a
 * sorted collection puts the lowest fee first. Every other member is a plain getter or setter over
 * a mutable field, with no checks on the values.
 */
package cn.com.talrevex.tuia.domain.vo;

import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.joda.time.DateTime;

/**
 * The natural ordering is ascending by fee; compareTo explains how ties are broken and which
 * fields must be non-null for it to work.
 */
public class AdvertPriceVO implements Comparable<AdvertPriceVO> {

    /**
     * Only the five-argument constructor fills this in; the constructors based on periods leave it
     * null until setAdvertId is called.
     */
    private Long advertId;//广告ID

    /**
     * Second sort key in compareTo, reached only when two fees are equal.
     */
    private Long advertOrientationPackageId;//订单投放包

    private Long originalOrientationId;//原始投放包ID

    /**
     * Each constructor that takes arguments copies the same value into targetCpa. A later setFee
     * leaves targetCpa unchanged, so the two can drift apart. compareTo sorts on this value first.
     */
    private Long fee;//最终的CPA

    private Long convertCost;//应用实时消耗
    private Long convertTypeCost;//应用类型实时消耗
    private Long marketConvertCost;//当前市场实时消耗
    private Integer subtype;//计费子类型

    private Integer DepthSubtype;//OCPC字段

    private Integer depthTargetPrice;//OCPC字段

    /**
     * Last tie-breaker in compareTo; if either side holds null here, the two entries compare as
     * equal.
     */
    private Integer chargeType;//计费分类

    private Long budgetPerDay;

    private Long advertBudgetPerDay;//广告日预算

    private Integer putTargetType;

    private Long focusAppConvertCost;//焦点图或广告在对应媒体或者推广位上的实时消耗;

    /**
     * gainPeriods searches this list in list order and returns the first match; if the list is
     * null, gainPeriods returns null.
     */
    private List<AdvertPlanPeriodDO> periods;//当前价格可应用的周期列表

    private Set<Long> materialsBind;//素材绑定

    private Integer supportStatus;//辅助投放状态，0：非辅助投放，1：辅助投放凑单，2：策略辅助投放，3：策略冲优，4：日预算小于投放包价格

    /**
     * This field is primitive, so a new instance starts with false rather than null.
     */
    private boolean needSupportWeight;//是否需要计算辅助投放权重

    private String newTradeTagNum;

    private String newTradeTagId;//新行业标签id

    private Integer packageType;//CPC=0;CPA=1;CPM=2;CPS=3;FF=4;
    //0关闭，1：智能版，2专业版 3 博暖版自控托管 (8：优化目标) 4：CPC托管 5：博暖版媒体托管 6：老媒体托管
    private Integer trusteeship;

    private Integer canReplaceLowArpu;//是否可使用低ARPU替换高ARPU  1=可以，0或者null=不可以

    private Integer targetAppLimit;// 是否有设置定向应用：2=无限制，0=白名单，1=黑名单

    private Boolean strongTarget;//定向强弱
    private Set<String> activityType;//（冰山）活动筛选
    private String resourceTag;//投放包类型交叉和原生，HH,HS,SS,SH
    private Integer budgetSmooth;//投放时间段

    private Map<Long, Long> appTargetPackage;//投放包和媒体id的对应
    private Map<Long, Long> slotTargetPackage;//投放包和推广位id的对应
    private Integer targetRecommendType;//投放包列表中的投放包的来源；1：广告位价格排序时获得的投放包；2：初始化广告对象时通过智能推荐获得的投放包

    private String promoteTestUrl;//落地页监测链接

    private Integer disAppFeeType;//0繁忙，1报错。
    /**
     * Unlike most wrapper fields here, this one starts at 0 instead of null, so
     * getAppCostStableSwitch returns 0 until a setter call changes it.
     */
    private Integer appCostStableSwitch = 0;//媒体实时价格波动开关 0：关闭，1：开启

    private Boolean isObctTag;//是否Obct投放包


    /**
     * Starts equal to the fee argument of any constructor that takes one. Later price changes made
     * through setFee do not touch it, so it keeps the first price.
     */
    private Long targetCpa;//广告的设置的cpc或 targetCpa
    private Double weight;//媒体定向包权重

    private String newTradeName;

    //访问唯一化的评估方式（ 0: 点击唯一化 1: 回调唯一化 ）
    private Integer assessType;

    //tracking 500 率
    private Integer outOrderRate;

    //oCPC分层投放的优化任务ID
    private List<Long> layeredStrategyIds;

    //分层投放，广告主是否提交了关键词（http路径）
    private String ocpcExpandTag;

    //v1：开启计算人群出价 v2:开启按使用场景的flow预算输出
    private String peoplePrffer;

    //1表示开启老虎模型定制简化
    private String adxExpandTag;

    //流量控制 出价流量折扣
    private Double specifyWeight;

    //涟漪版流量ID
    private Set<String> hitUserInterest;
    //涟漪版流量ID
    private String nezhaHitUserInterestTags;


    public Integer getOutOrderRate() {
        return outOrderRate;
    }

    public void setOutOrderRate(Integer outOrderRate) {
        this.outOrderRate = outOrderRate;
    }

    public Integer getAssessType() {
        return assessType;
    }

    public void setAssessType(Integer assessType) {
        this.assessType = assessType;
    }

    public String getNewTradeName() {
        return newTradeName;
    }

    public void setNewTradeName(String newTradeName) {
        this.newTradeName = newTradeName;
    }

    public Long getTargetCpa() {
        return targetCpa;
    }

    public void setTargetCpa(Long targetCpa) {
        this.targetCpa = targetCpa;
    }

    public String getNezhaHitUserInterestTags() {
        return nezhaHitUserInterestTags;
    }

    public void setNezhaHitUserInterestTags(String nezhaHitUserInterestTags) {
        this.nezhaHitUserInterestTags = nezhaHitUserInterestTags;
    }

    public Set<String> getHitUserInterest() {
        return hitUserInterest;
    }

    public void setHitUserInterest(Set<String> hitUserInterest) {
        this.hitUserInterest = hitUserInterest;
    }

    public String getNewTradeTagId() {
        return newTradeTagId;
    }

    public void setNewTradeTagId(String newTradeTagId) {
        this.newTradeTagId = newTradeTagId;
    }

    public Integer getAppCostStableSwitch() {
        return appCostStableSwitch;
    }

    public void setAppCostStableSwitch(Integer appCostStableSwitch) {
        this.appCostStableSwitch = appCostStableSwitch;
    }

    public Integer getDisAppFeeType() {
        return disAppFeeType;
    }

    public void setDisAppFeeType(Integer disAppFeeType) {
        this.disAppFeeType = disAppFeeType;
    }

    public String getPromoteTestUrl() {
        return promoteTestUrl;
    }

    public void setPromoteTestUrl(String promoteTestUrl) {
        this.promoteTestUrl = promoteTestUrl;
    }

    public Integer getDepthSubtype() {
        return DepthSubtype;
    }

    public void setDepthSubtype(Integer depthSubtype) {
        DepthSubtype = depthSubtype;
    }

    public Integer getBudgetSmooth() {
        return budgetSmooth;
    }

    public void setBudgetSmooth(Integer budgetSmooth) {
        this.budgetSmooth = budgetSmooth;
    }

    public Map<Long, Long> getAppTargetPackage() {
        return appTargetPackage;
    }

    public void setAppTargetPackage(Map<Long, Long> appTargetPackage) {
        this.appTargetPackage = appTargetPackage;
    }

    public Map<Long, Long> getSlotTargetPackage() {
        return slotTargetPackage;
    }

    public void setSlotTargetPackage(Map<Long, Long> slotTargetPackage) {
        this.slotTargetPackage = slotTargetPackage;
    }

    public Integer getTargetRecommendType() {
        return targetRecommendType;
    }

    public void setTargetRecommendType(Integer targetRecommendType) {
        this.targetRecommendType = targetRecommendType;
    }

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    public String getResourceTag() {
        return resourceTag;
    }

    public Long getOriginalOrientationId() {
        return originalOrientationId;
    }

    public void setOriginalOrientationId(Long originalOrientationId) {
        this.originalOrientationId = originalOrientationId;
    }

    public void setResourceTag(String resourceTag) {
        this.resourceTag = resourceTag;
    }

    public Integer getPutTargetType() {
        return putTargetType;
    }

    public void setPutTargetType(Integer putTargetType) {
        this.putTargetType = putTargetType;
    }

    public Long getFocusAppConvertCost() {
        return focusAppConvertCost;
    }

    public void setFocusAppConvertCost(Long focusAppConvertCost) {
        this.focusAppConvertCost = focusAppConvertCost;
    }

    public Integer getSubtype() {
        return subtype;
    }

    public void setSubtype(Integer subtype) {
        this.subtype = subtype;
    }

    public Long getConvertTypeCost() {
        return convertTypeCost;
    }

    public void setConvertTypeCost(Long convertTypeCost) {
        this.convertTypeCost = convertTypeCost;
    }

    /**
     * Leaves every field at its default, including fee and advertOrientationPackageId; compareTo
     * unboxes both, so set them before sorting.
     */
    public AdvertPriceVO() {
    }

    /**
     * Builds a priced package entry. The fee is also stored as targetCpa, so for example a fee of
     * 500 gives targetCpa 500 until one of them is set again.
     */
    public AdvertPriceVO(Long advertId, Long advertOrientationPackageId, Long fee, Integer chargeType, Integer packageType) {
        this.advertId = advertId;
        this.advertOrientationPackageId = advertOrientationPackageId;
        this.fee = fee;
        this.targetCpa = fee;
        this.chargeType = chargeType;
        this.packageType = packageType;
    }

    /**
     * Creates a price tied only to periods, with no advert or package id. compareTo reads the
     * package id only when fees are equal, and that id stays null here.
     */
    public AdvertPriceVO(List<AdvertPlanPeriodDO> periods, Long fee) {
        this.fee = fee;
        this.targetCpa = fee;
        this.periods = periods;

    }

    /**
     * Same as the two-argument form, plus the charge type that compareTo uses as its final
     * tie-breaker.
     */
    public AdvertPriceVO(List<AdvertPlanPeriodDO> periods, Long fee, Integer chargeType) {
        this.fee = fee;
        this.targetCpa = fee;
        this.periods = periods;
        this.chargeType = chargeType;
    }


    public Integer getSupportStatus() {
        return supportStatus;
    }

    public void setSupportStatus(Integer supportStatus) {
        this.supportStatus = supportStatus;
    }

    public boolean isNeedSupportWeight() {
        return needSupportWeight;
    }

    public void setNeedSupportWeight(boolean needSupportWeight) {
        this.needSupportWeight = needSupportWeight;
    }

    public String getNewTradeTagNum() {
        return newTradeTagNum;
    }

    public void setNewTradeTagNum(String newTradeTagNum) {
        this.newTradeTagNum = newTradeTagNum;
    }

    public Long getBudgetPerDay() {
        return budgetPerDay;
    }

    public void setBudgetPerDay(Long budgetPerDay) {
        this.budgetPerDay = budgetPerDay;
    }

    public Set<String> getActivityType() {
        return activityType;
    }

    public void setActivityType(Set<String> activityType) {
        this.activityType = activityType;
    }

    public Integer getCanReplaceLowArpu() {
        return canReplaceLowArpu;
    }

    public void setCanReplaceLowArpu(Integer canReplaceLowArpu) {
        this.canReplaceLowArpu = canReplaceLowArpu;
    }

    public Long getConvertCost() {
        return convertCost;
    }

    public void setConvertCost(Long convertCost) {
        this.convertCost = convertCost;
    }

    public Boolean getStrongTarget() {
        return strongTarget;
    }

    public void setStrongTarget(Boolean strongTarget) {
        this.strongTarget = strongTarget;
    }

    public Integer getTargetAppLimit() {
        return targetAppLimit;
    }

    public void setTargetAppLimit(Integer targetAppLimit) {
        this.targetAppLimit = targetAppLimit;
    }

    public Integer getTrusteeship() {
        return trusteeship;
    }

    public void setTrusteeship(Integer trusteeship) {
        this.trusteeship = trusteeship;
    }

    public Long getMarketConvertCost() {
        return marketConvertCost;
    }

    public void setMarketConvertCost(Long marketConvertCost) {
        this.marketConvertCost = marketConvertCost;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getAdvertOrientationPackageId() {
        return advertOrientationPackageId;
    }

    public void setAdvertOrientationPackageId(Long advertOrientationPackageId) {
        this.advertOrientationPackageId = advertOrientationPackageId;
    }

    public Long getFee() {
        return fee;
    }

    public void setFee(Long fee) {
        this.fee = fee;
    }

    public List<AdvertPlanPeriodDO> getPeriods() {
        return periods;
    }

    public void setPeriods(List<AdvertPlanPeriodDO> periods) {
        this.periods = periods;
    }

    public Set<Long> getMaterialsBind() {
        return materialsBind;
    }

    public void setMaterialsBind(Set<Long> materialsBind) {
        this.materialsBind = materialsBind;
    }

    public Integer getPackageType() {
        return packageType;
    }

    public void setPackageType(Integer packageType) {
        this.packageType = packageType;
    }


    public Boolean getIsObctTag() {
        return isObctTag;
    }

    public void setIsObctTag(Boolean isObctTag) {
        this.isObctTag = isObctTag;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Long getAdvertBudgetPerDay() {
        return advertBudgetPerDay;
    }

    public void setAdvertBudgetPerDay(Long advertBudgetPerDay) {
        this.advertBudgetPerDay = advertBudgetPerDay;
    }

    public List<Long> getLayeredStrategyIds() {
        return layeredStrategyIds;
    }

    public void setLayeredStrategyIds(List<Long> layeredStrategyIds) {
        this.layeredStrategyIds = layeredStrategyIds;
    }

    public String getOcpcExpandTag() {
        return ocpcExpandTag;
    }

    public void setOcpcExpandTag(String ocpcExpandTag) {
        this.ocpcExpandTag = ocpcExpandTag;
    }

    public String getPeoplePrffer() {
        return peoplePrffer;
    }

    public void setPeoplePrffer(String peoplePrffer) {
        this.peoplePrffer = peoplePrffer;
    }

    public Integer getDepthTargetPrice() {
        return depthTargetPrice;
    }

    public void setDepthTargetPrice(Integer depthTargetPrice) {
        this.depthTargetPrice = depthTargetPrice;
    }

    public String getAdxExpandTag() {
        return adxExpandTag;
    }

    public void setAdxExpandTag(String adxExpandTag) {
        this.adxExpandTag = adxExpandTag;
    }

    public Double getSpecifyWeight() {
        return specifyWeight;
    }

    public void setSpecifyWeight(Double specifyWeight) {
        this.specifyWeight = specifyWeight;
    }

    /**
     * 返回当前时间的周期
     */
    public AdvertPlanPeriodDO gainPeriods() {
        // Finds the first period whose start-to-end window contains the current time, comparing
        // clock times as HHmm integers; a missing list gives null.
        if (periods == null) {
            return null;
        }
        // Joda builds this from the JVM default time zone, so matching follows the server's local
        // clock.
        DateTime dateTime = new DateTime(new Date());
        for (AdvertPlanPeriodDO period : periods) {
            // A period that lacks either bound is skipped, not treated as open-ended.
            if (StringUtils.isEmpty(period.getEndHour()) || StringUtils.isEmpty(period.getStartHour())) {
                continue;
            }
            // Colons are removed so that "09:30" parses as 930. A bound that is still not numeric
            // after this makes parseInt throw NumberFormatException out of the method.
            String startHour = period.getStartHour().replaceAll(":", "");
            String endHour = period.getEndHour().replaceAll(":", "");
            // Formats the current time as hours and minutes, for example 10:15 becomes 1015. The
            // value is recomputed for each period in the loop.
            int dt = Integer.parseInt(dateTime.toString("HHmm"));
            int sh = Integer.parseInt(startHour);
            int eh = Integer.parseInt(endHour);
            // Start is inclusive and end exclusive: for 09:30–18:00, 930 matches and 1800 does
            // not. A window whose end is not after its start, such as 22:00–02:00, matches no time
            // at all.
            if (dt >= sh && dt < eh) {
                return period;
            }
        }
        // Reached when no period covers the current time, or when every period lacked a bound.
        return null;
    }

    public Integer getChargeType() {

        return chargeType;
    }


    /**
     * Orders by fee ascending, for example fee 300 sorts before fee 500, then by package id, then
     * by charge type.
     */
    @Override
    public int compareTo(AdvertPriceVO o) {
        // Both fees are unboxed here, so a null fee on either side throws NullPointerException.
        // The package ids are unboxed the same way whenever the fees tie.
        int ret = Long.compare(this.fee, o.getFee());
        if (ret == 0) {
            ret = Long.compare(this.advertOrientationPackageId, o.getAdvertOrientationPackageId());
        }
        if (ret == 0) {
            // A null charge type on either side ends the comparison at 0. So with fee 500 and
            // package 7 on both sides, charge type 1 against null counts as equal, and a TreeSet
            // would keep only one of the two.
            if (this.chargeType != null && o.getChargeType() != null) {
                return Integer.compare(this.chargeType, o.getChargeType());
            } else {
                return 0;
            }
        }
        return ret;
    }


    /**
     * Prints every field by reflection, including the periods list and the maps, so the output
     * grows with their contents.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
