/*
 * Describes one ad resource location as it moves between services: its identity and group, ad
 * form, delivery date mode and window, switch and budget settings, display specs, reporting
 * figures and bound crowd packages. Each field is a plain property read and written through its
 * getter and setter. No method computes, validates or links one field to another. Any consistency
 * between related fields, such as the crowd lists and their type sets, is left to the code that
 * fills the object.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.adx;

import cn.com.talrevex.tuia.adx.center.api.dto.PopularGroupDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ResourceTimeDto;
import cn.com.talrevex.tuia.adx.center.api.dto.SeatDetailDTO;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class ResourceLocationDto implements Serializable {

    /**
     * Fixed so that serialized instances stay readable across builds while the field layout stays
     * compatible, instead of depending on a computed default.
     */
    private static final long serialVersionUID = 6379475736453923151L;

    /**
     * A boxed Long, so a missing id is null rather than 0.
     */
    private Long id;

    // 资源所在资源包编号
    private Long groupId;

    // 资源名称
    private String resourceName;

    // 广告形式0混合形式 1普通广告 2抽屉广告 3直播间广告 5开屏广告 7锁屏广告 8水滴屏广告 9插屏广告 10视频暂停广告
    private Integer advertType;

    // 投放日期方式：1 永久投放，2 时间段内投放，3 长期投放
    private Integer putDateState;

    /**
     * Kept as unparsed strings; the class does not check their format or that startDate precedes
     * endDate, and nothing here ties them to putDateState.
     */
    private String startDate;
    private String endDate;

    // 广告状态
    private Integer putState;

    // 是否启用开关位
    private Integer switchState;

    // 位置描述
    private String posDesc;

    // 1-普通资源位,2-动态资源位,3-热门域名资源位
    private Integer posType;

    // 0无预算，1天预算，2投放预算
    private Integer budgetType;

    // 每日预算
    private Double dayBudget;

    // 每日预算
    private String dayBudgetStr;

    /**
     * A free-form String; no set of allowed values is enforced here.
     */
    private String payType;

    // 投放时间段列表
    private List<ResourceTimeDto> timeDtos;

    /**
     * Separate from posIdList below; setting either list leaves the other untouched.
     */
    private List<String> posIds;
    // 资源位ID查询
    private List<String> posIdList;
    /**
     * Null until set; its elements are stored without any checks.
     */
    private List<SeatDetailDTO> slotDTOList;

    // 资源位尺寸列表
    private List<ResourcePicSpecificationDto> picSpecificationDtos;

    // 默认人群包
    private PopularGroupDto popularGroupDto;

    /**
     * exposurePv and clickPv are raw counts held as Long, while price, clickRate and agvPrice are
     * Strings and roi is a Double; this class does not compute any of them from the counts.
     */
    private Long exposurePv;

    private Long clickPv;

    /**
     * Held as a String, so formatting such as decimal places is decided by whoever sets it.
     */
    private String price;

    /**
     * A boxed Double; null means no value was set, which is distinct from 0.0.
     */
    private Double roi;

    private String clickRate;

    private String agvPrice;

    /**
     * The trailing note lists 1 and 3, but the setter still accepts any Integer or null without
     * checking.
     */
    private Integer putType;  // putType in (1,3)

    private Integer feedType;

    /**
     * Its note ties the values to advertType 5, yet nothing here checks advertType before a value
     * is stored.
     */
    private Integer styleType; //样式(5)   开屏  1应用动态样式，2H5样式

    /**
     * A list, so one location can carry several spec codes; it is kept apart from
     * picSpecificationDtos and is not synced with it.
     */
    private List<String> specCode;   //多规格

    private String templateId;

    private Long adTypeId;

    /**
     * Primitive boolean, so it reads false until set and can never be null, unlike the boxed
     * fields around it; its getter is isUpgrade rather than getUpgrade.
     */
    private boolean upgrade;

    private String adTypeName;

    private Integer adxType;

    /**
     * Separate lists for targeted and excluded crowd packages; this class does not check that each
     * element's crowdType matches the list it sits in.
     */
    private List<ResourceLocationCrowdBindDto> orientationCrowds;

    /**
     * Sets, so a type appears at most once however many crowd packages share it; none of the sets
     * is derived from the lists.
     */
    private Set<Integer> orientationCrowdTypes;

    private List<ResourceLocationCrowdBindDto> excludeCrowds;

    private Set<Integer> excludeCrowdTypes;

    private Set<Integer> crowdTypes;

    /**
     * crowdBindType and crowdBindLogicType are unconstrained Integers; their allowed values are
     * not defined in this class.
     */
    private Integer crowdBindType;

    private Integer crowdBindLogicType;

    /**
     * Resource idea entries attached to this location; null until set, like every other collection
     * field.
     */
    private List<ResourceIdeaDto> deliveryManageResourceIdeas;

    public List<SeatDetailDTO> getSlotDTOList() {
        return slotDTOList;
    }

    public void setSlotDTOList(List<SeatDetailDTO> slotDTOList) {
        this.slotDTOList = slotDTOList;
    }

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

    public Integer getBudgetType() {
        return budgetType;
    }

    public void setBudgetType(Integer budgetType) {
        this.budgetType = budgetType;
    }

    /**
     * dayBudget and dayBudgetStr are stored independently. Setting the Double does not refresh the
     * String, so a caller that changes one must set the other itself. Neither is checked against
     * budgetType.
     */
    public Double getDayBudget() {
        return dayBudget;
    }

    public void setDayBudget(Double dayBudget) {
        this.dayBudget = dayBudget;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public List<ResourceTimeDto> getTimeDtos() {
        return timeDtos;
    }

    public void setTimeDtos(List<ResourceTimeDto> timeDtos) {
        this.timeDtos = timeDtos;
    }

    public List<String> getPosIds() {
        return posIds;
    }

    public void setPosIds(List<String> posIds) {
        this.posIds = posIds;
    }

    public List<String> getPosIdList() {
        return posIdList;
    }

    public void setPosIdList(List<String> posIdList) {
        this.posIdList = posIdList;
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

    public Long getExposurePv() {
        return exposurePv;
    }

    public void setExposurePv(Long exposurePv) {
        this.exposurePv = exposurePv;
    }

    public Long getClickPv() {
        return clickPv;
    }

    public void setClickPv(Long clickPv) {
        this.clickPv = clickPv;
    }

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

    public List<String> getSpecCode() {
        return specCode;
    }

    public void setSpecCode(List<String> specCode) {
        this.specCode = specCode;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public Long getAdTypeId() {
        return adTypeId;
    }

    public void setAdTypeId(Long adTypeId) {
        this.adTypeId = adTypeId;
    }

    /**
     * Follows the JavaBeans boolean getter form, so property-based mappers see a property named
     * upgrade.
     */
    public boolean isUpgrade() {
        return upgrade;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }

    public String getAdTypeName() {
        return adTypeName;
    }

    public void setAdTypeName(String adTypeName) {
        this.adTypeName = adTypeName;
    }

    public Integer getAdxType() {
        return adxType;
    }

    public void setAdxType(Integer adxType) {
        this.adxType = adxType;
    }

    public Double getRoi() {
        return roi;
    }

    public void setRoi(Double roi) {
        this.roi = roi;
    }

    public String getDayBudgetStr() {
        return dayBudgetStr;
    }

    public void setDayBudgetStr(String dayBudgetStr) {
        this.dayBudgetStr = dayBudgetStr;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object; returns null if the
     * list was never set.
     */
    public List<ResourceLocationCrowdBindDto> getOrientationCrowds() {
        return orientationCrowds;
    }

    public void setOrientationCrowds(List<ResourceLocationCrowdBindDto> orientationCrowds) {
        this.orientationCrowds = orientationCrowds;
    }

    public List<ResourceLocationCrowdBindDto> getExcludeCrowds() {
        return excludeCrowds;
    }

    public void setExcludeCrowds(List<ResourceLocationCrowdBindDto> excludeCrowds) {
        this.excludeCrowds = excludeCrowds;
    }

    public Set<Integer> getOrientationCrowdTypes() {
        return orientationCrowdTypes;
    }

    public void setOrientationCrowdTypes(Set<Integer> orientationCrowdTypes) {
        this.orientationCrowdTypes = orientationCrowdTypes;
    }

    public Set<Integer> getExcludeCrowdTypes() {
        return excludeCrowdTypes;
    }

    public void setExcludeCrowdTypes(Set<Integer> excludeCrowdTypes) {
        this.excludeCrowdTypes = excludeCrowdTypes;
    }

    /**
     * A third set beside the targeted and excluded type sets; no method here merges those two into
     * it.
     */
    public Set<Integer> getCrowdTypes() {
        return crowdTypes;
    }

    public void setCrowdTypes(Set<Integer> crowdTypes) {
        this.crowdTypes = crowdTypes;
    }

    public Integer getCrowdBindType() {
        return crowdBindType;
    }

    public void setCrowdBindType(Integer crowdBindType) {
        this.crowdBindType = crowdBindType;
    }

    public Integer getCrowdBindLogicType() {
        return crowdBindLogicType;
    }

    public void setCrowdBindLogicType(Integer crowdBindLogicType) {
        this.crowdBindLogicType = crowdBindLogicType;
    }

    /**
     * Returns null until the setter is called, so callers that iterate the result must check for
     * null first.
     */
    public List<ResourceIdeaDto> getDeliveryManageResourceIdeas() {
        return deliveryManageResourceIdeas;
    }

    public void setDeliveryManageResourceIdeas(List<ResourceIdeaDto> deliveryManageResourceIdeas) {
        this.deliveryManageResourceIdeas = deliveryManageResourceIdeas;
    }

}
