/*
 * Serializable record that links an activity to an ad slot with a delivery ratio. It also carries
 * display and scheduling details: name, type, tag, publish and enable flags, an exposure cap, a
 * cron type with its expression, and a region id. The Integer flags use the 0/1 codes noted on
 * each field, and the constants MEDIA_BELONGTO, ACT_BELONGTO and DEFAULT_ACT name the values for
 * belongTo and isDefault. There is no logic beyond getters and setters, and every field is an
 * object type that may be null until set.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

public class ActivityRatioDto implements Serializable {
  /**
   * Fixed serial version id. Changing it breaks reading instances serialized with the current
   * value.
   */
  private static final long serialVersionUID = 5126263884975870956L;

  /**
   * 主键id
   */
  private Long actRatioId;

  /**
   * 活动分组id
   */
  private Long actGroupId;

  /**
   * 活动id，营销活动、落地页、任务墙活动id
   */
  private Long activityId;

  /**
   * 0 默认就是营销活动，1表示落地页
   */
  private Integer actSource;

  /**
   * 广告位id
   */
  private Long slotId;

  /**
   * 活动投放比例
   */
  private Integer ratio;

  /**
   * 0表示不是默认活动，1代表默认活动
   */
  private Integer isDefault;

  /**
   * 0 表示媒体自己，1表示运营后台
   */
  private Integer belongTo;

  /**
   * 类型: shake--摇一摇, lottery--大转盘, egg--砸金蛋, present--积分礼品, tencent--应用宝
   */
  private String tag;

  /**
   * 活动名称
   */
  private String actName;

  /**
   * 活动类型
   */
  private Integer activityType;

  /**
   * 活动的子类型
   */
  private String subType;

  /**
   * 是否生效
   */
  private Integer isEnable;

  /**
   * 是否发布
   */
  private Integer isPublish;

  /**
   * 1-表示境外
   */
  private Integer overseas;

  /**
   * 最大曝光次数
   */
  private Integer num;

  /**
   * Carried as an unparsed string; nothing in this class validates its content.
   */
  private String dayuModel;

  /**
   * 定时类型(0:实时 1:固定时间 2:周期时间)
   */
  private Integer cronType;

  /**
   * cron表达式
   */
  private String cronExpression;

  /**
   * 地域id
   */
  private Long regionId;


  /**
   * Value of belongTo for an entry owned by the media itself, which is 0.
   */
  public static final int MEDIA_BELONGTO = 0;

  /**
   * Value of belongTo for an entry owned by the operations back office, which is 1.
   */
  public static final int ACT_BELONGTO = 1;

  /**
   * Compare isDefault against this value of 1. The non-default value 0 has no constant.
   */
  public static final int DEFAULT_ACT = 1;

  public Long getActRatioId() {
    return actRatioId;
  }

  public void setActRatioId(Long actRatioId) {
    this.actRatioId = actRatioId;
  }

  public Long getActGroupId() {
    return actGroupId;
  }

  public void setActGroupId(Long actGroupId) {
    this.actGroupId = actGroupId;
  }

  public Long getActivityId() {
    return activityId;
  }

  public void setActivityId(Long activityId) {
    this.activityId = activityId;
  }

  public Integer getActSource() {
    return actSource;
  }

  public void setActSource(Integer actSource) {
    this.actSource = actSource;
  }

  public Long getSlotId() {
    return slotId;
  }

  public void setSlotId(Long slotId) {
    this.slotId = slotId;
  }

  /**
   * The ratio is an Integer here, but UvActRatioRsp carries its ratio as a Byte, so values above
   * 127 do not fit when copying from this class to that one.
   */
  public Integer getRatio() {
    return ratio;
  }

  public void setRatio(Integer ratio) {
    this.ratio = ratio;
  }

  public Integer getIsDefault() {
    return isDefault;
  }

  public void setIsDefault(Integer isDefault) {
    this.isDefault = isDefault;
  }

  public Integer getBelongTo() {
    return belongTo;
  }

  public void setBelongTo(Integer belongTo) {
    this.belongTo = belongTo;
  }

  public Integer getActivityType() {
    return activityType;
  }

  public void setActivityType(Integer activityType) {
    this.activityType = activityType;
  }

  public String getSubType() {
    return subType;
  }

  public void setSubType(String subType) {
    this.subType = subType;
  }

  public Integer getIsEnable() {
    return isEnable;
  }

  public void setIsEnable(Integer isEnable) {
    this.isEnable = isEnable;
  }

  public Integer getIsPublish() {
    return isPublish;
  }

  public void setIsPublish(Integer isPublish) {
    this.isPublish = isPublish;
  }

  public String getActName() {
    return actName;
  }

  public void setActName(String actName) {
    this.actName = actName;
  }

  public String getTag() {
    return tag;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public Integer getOverseas() {
    return overseas;
  }

  public void setOverseas(Integer overseas) {
    this.overseas = overseas;
  }

  /**
   * The type selects real-time (0), fixed time (1) or periodic (2). This class does not check that
   * cronExpression is present for types 1 and 2.
   */
  public Integer getCronType() {
    return cronType;
  }

  public void setCronType(Integer cronType) {
    this.cronType = cronType;
  }

  public String getCronExpression() {
    return cronExpression;
  }

  public void setCronExpression(String cronExpression) {
    this.cronExpression = cronExpression;
  }

  /**
   * The exposure cap is a nullable Integer; this class does not enforce a positive count.
   */
  public Integer getNum() {
    return num;
  }

  public void setNum(Integer num) {
    this.num = num;
  }

  public Long getRegionId() {
    return regionId;
  }

  public void setRegionId(Long regionId) {
    this.regionId = regionId;
  }

  /**
   * activityName and activityUrl are declared after the accessors and are separate from actName.
   * Nothing here keeps actName and activityName in step.
   */
  private String activityName;

  private String activityUrl;

  public String getActivityName() {
    return activityName;
  }

  public void setActivityName(String activityName) {
    this.activityName = activityName;
  }

  public String getActivityUrl() {
    return activityUrl;
  }

  public void setActivityUrl(String activityUrl) {
    this.activityUrl = activityUrl;
  }

  public String getDayuModel() {
    return dayuModel;
  }

  public void setDayuModel(String dayuModel) {
    this.dayuModel = dayuModel;
  }
}
