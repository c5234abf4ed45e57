/*
 * Carries one ad creative's settings: its group, schedule, budget, billing, targeting, placement
 * ids, picture specs and forecast figures. Every field is a plain property with its own getter and
 * setter, and there are no checks, defaults or derived values, so the DTO holds exactly what the
 * caller puts in. Coded settings use boxed Integer or String, so null means the caller left them
 * unset. The list and nested DTO properties are stored and returned as the same references,
 * without copying.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.adx;

import java.io.Serializable;
import java.util.List;

/**
 * 创建Resource实体Dto
 */
public class ResourceLocationDto implements Serializable {
    /**
     * Id of the creative itself, separate from groupId, which names the ad group the creative
     * belongs to.
     */
    private Long id;
    /**
     * 广告组id
     */
    private Long groupId;
    /**
     * 创意名称
     */
    private String resourceName;
    /** 广告类型 */
    private Integer advertType;
    /**投放日期方式 1全天 2特定时间**/
    private Integer putDateState;
    /**开始日期**/
    private String startDate;
    /**结束日期**/
    private String endDate;
    /**创意投放状态 1投放中 2暂停**/
    private Integer putState;
    /**鼠标移动位置描述开关 1开启 2关闭**/
    private Integer switchState;
    /**位置描述 **/
    private String posDesc;
    /**位置类型 1Android 2 IOS**/
    private Integer posType;
    /**
     * 预算类型 1无限 2每天 3每周 4每月
     */
    private Integer budgetType;

    /**
     * 每天预算
     */
    private Double dayBudget;
    /*计费方式 1：CPC，2：CPM
    */
    private String payType;
    /*
    创意时段投放状态 list
     */
    private List<ResourceTimeDto> timeDtos;
    /*
    创意位置id集合
     */
    private List<String> posIds;
    /*
    创意接入属性 图片尺寸规格信息
     */
    private List<ResourcePicSpecificationDto> picSpecificationDtos;
    /*创意定向包信息*/
    private PopularGroupDto popularGroupDto;
    /**
     * 预估曝光量
     */
    private Integer exposurePv;

    /**
     * 预估点击量
     */
    private Integer clickPv;

    /**
     * 出价
     */
    private String price;


    /**
     * 点击率
     */
    private String clickRate;

    /**
     * 平均点击价格
     */
    private String agvPrice;


    /**
     * 无ocpx : 1 ;     ocpx : 2
     */
    private Integer putType;

    /**
     * 信息流类型 1非信息流 2信息流
     */
    private Integer feedType;

    /**
     * 广告制作类型 1：普通创意 2：动态创意
     */
    private Integer styleType;

    //单创意添加specCode
    private List<String> specCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public Integer getAdvertType() {
        return advertType;
    }

    public void setAdvertType(Integer advertType) {
        this.advertType = advertType;
    }

    public Integer getPutDateState() {
        return putDateState;
    }

    public void setPutDateState(Integer putDateState) {
        this.putDateState = putDateState;
    }

    /**
     * Start and end dates are kept as text. The class enforces no format and does not check that
     * the start comes before the end.
     */
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Integer getPutState() {
        return putState;
    }

    public void setPutState(Integer putState) {
        this.putState = putState;
    }

    public Integer getSwitchState() {
        return switchState;
    }

    public void setSwitchState(Integer switchState) {
        this.switchState = switchState;
    }

    public String getPosDesc() {
        return posDesc;
    }

    public void setPosDesc(String posDesc) {
        this.posDesc = posDesc;
    }

    public Integer getPosType() {
        return posType;
    }

    public void setPosType(Integer posType) {
        this.posType = posType;
    }

    /**
     * dayBudget is a Double that this class does not tie to budgetType, so a caller that changes
     * one must set the other as well.
     */
    public Integer getBudgetType() {
        return budgetType;
    }

    public void setBudgetType(Integer budgetType) {
        this.budgetType = budgetType;
    }

    public Double getDayBudget() {
        return dayBudget;
    }

    public void setDayBudget(Double dayBudget) {
        this.dayBudget = dayBudget;
    }

    /**
     * The CPC/CPM code is held as a String, so it must be compared as the text "1" or "2", not as
     * a number.
     */
    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this DTO. It is null
     * if never set.
     */
    public List<ResourceTimeDto> getTimeDtos() {
        return timeDtos;
    }

    public void setTimeDtos(List<ResourceTimeDto> timeDtos) {
        this.timeDtos = timeDtos;
    }

    /**
     * Placement ids are held as Strings, unlike id and groupId, which are Long.
     */
    public List<String> getPosIds() {
        return posIds;
    }

    public void setPosIds(List<String> posIds) {
        this.posIds = posIds;
    }

    public List<ResourcePicSpecificationDto> getPicSpecificationDtos() {
        return picSpecificationDtos;
    }

    public void setPicSpecificationDtos(List<ResourcePicSpecificationDto> picSpecificationDtos) {
        this.picSpecificationDtos = picSpecificationDtos;
    }

    public PopularGroupDto getPopularGroupDto() {
        return popularGroupDto;
    }

    public void setPopularGroupDto(PopularGroupDto popularGroupDto) {
        this.popularGroupDto = popularGroupDto;
    }

    /**
     * exposurePv and clickPv are Integer forecasts, while clickRate and agvPrice are Strings, and
     * nothing here computes one from the others. For example, 1000 exposures and 20 clicks only
     * show a 2% rate if the caller also fills clickRate that way.
     */
    public Integer getExposurePv() {
        return exposurePv;
    }

    public void setExposurePv(Integer exposurePv) {
        this.exposurePv = exposurePv;
    }

    public Integer getClickPv() {
        return clickPv;
    }

    public void setClickPv(Integer clickPv) {
        this.clickPv = clickPv;
    }

    /**
     * The bid is text, so any arithmetic on it needs parsing by the caller.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getClickRate() {
        return clickRate;
    }

    public void setClickRate(String clickRate) {
        this.clickRate = clickRate;
    }

    public String getAgvPrice() {
        return agvPrice;
    }

    public void setAgvPrice(String agvPrice) {
        this.agvPrice = agvPrice;
    }

    /**
     * putType, feedType and styleType are each two-value codes held as Integer, and nothing here
     * rejects other values.
     */
    public Integer getPutType() {
        return putType;
    }

    public void setPutType(Integer putType) {
        this.putType = putType;
    }

    public Integer getFeedType() {
        return feedType;
    }

    public void setFeedType(Integer feedType) {
        this.feedType = feedType;
    }

    public Integer getStyleType() {
        return styleType;
    }

    public void setStyleType(Integer styleType) {
        this.styleType = styleType;
    }

    /**
     * Holds the specCode values added for a single creative. The list is stored and returned by
     * reference.
     */
    public List<String> getSpecCode() {
        return specCode;
    }

    public void setSpecCode(List<String> specCode) {
        this.specCode = specCode;
    }
}
