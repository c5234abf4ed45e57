/*
 * Holds one device-model record with brand, market, model, operating system, price level, carrier
 * setting, traffic counts, sample UA, JSON extension text and audit fields, each behind an
 * unchecked getter and setter. It extends BaseQuery and is Serializable; the remote device service
 * takes it as the filter of its list call and as the payload of save and update, and returns it
 * from the model and id lookups. RemoteDeviceUaParseCacheImpl caches the instance it receives
 * inside an Optional and writes it to the log through toString. No setter validates or copies its
 * argument, so any field may be null.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp;

import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.common.page.BaseQuery;

import java.io.Serializable;
import java.util.Date;

/**
 * 设备信息查询对象
 *
 */
public class MobileUaInfoDTO extends BaseQuery implements Serializable {
    /**
     * 自增id
     */
    private Long id;

    /**
     * 品牌-英文
     */
    private String brandNameEn;

    /**
     * 品牌-中文
     */
    private String brandNameCn;

    /**
     * 上市市场 0：国产，1：国际品牌,2:iphone
     */
    private String brandMarket;

    /**
     * 手机型号
     */
    private String phoneModel;

    /**
     * 操作系统：android/ios/win10/win phone 7
     */
    private String phoneOs;

    /**
     * 操作系统版本号
     */
    private String phoneOsVersion;

    /**
     * 手机档次：1-千元机及以下 2-两千左右 3-三千左右 4-四千左右 5-五千以上  6-10000左右 7-10000+
     */
    private Integer phonePriceLevel;

    /**
     * 媒体方自定义的运营商（like壳价值等级） 全网：00000000 表示全价值投放
     */
    private Integer dmpIspCustom;

    /**
     * 消费者标签
     */
    private String consumerTag;

    /**
     * 卡槽数
     */
    private Integer cardSlotCount;

    /**
     * 样例ua
     */
    private String sampleUa;

    /**
     * 第一次展示时间
     */
    private Long firstShowTime;

    /**
     * 扩展字段，json存储
     */
    private String jsonExt;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 更新时间
     */
    private Date gmtModified;

    /**
     * 是否删除
     */
    private Integer isDeleted;

    /**
     * pv数
     */
    private Integer pv;

    /**
     * 当前日期
     */
    private String curDate;

    /**
     * Stored as text, unlike the Integer pv; no format is enforced here, and toString leaves it
     * out.
     */
    private String historyPv;

    /**
     * From here on, each setter stores whatever it is given, null included, and each getter hands
     * back that same reference.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBrandNameEn() {
        return brandNameEn;
    }

    public void setBrandNameEn(String brandNameEn) {
        this.brandNameEn = brandNameEn;
    }

    public String getBrandNameCn() {
        return brandNameCn;
    }

    public void setBrandNameCn(String brandNameCn) {
        this.brandNameCn = brandNameCn;
    }

    public String getBrandMarket() {
        return brandMarket;
    }

    public void setBrandMarket(String brandMarket) {
        this.brandMarket = brandMarket;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getPhoneOs() {
        return phoneOs;
    }

    public void setPhoneOs(String phoneOs) {
        this.phoneOs = phoneOs;
    }

    public String getPhoneOsVersion() {
        return phoneOsVersion;
    }

    public void setPhoneOsVersion(String phoneOsVersion) {
        this.phoneOsVersion = phoneOsVersion;
    }

    /**
     * Nothing here keeps the level inside the range listed on the field; any Integer, including
     * null or 0, is stored as is.
     */
    public Integer getPhonePriceLevel() {
        return phonePriceLevel;
    }

    public void setPhonePriceLevel(Integer phonePriceLevel) {
        this.phonePriceLevel = phonePriceLevel;
    }

    /**
     * Because the field is an Integer, the all-network value 00000000 is held and read back as 0,
     * so its leading zeros do not survive a round trip.
     */
    public Integer getDmpIspCustom() {
        return dmpIspCustom;
    }

    public void setDmpIspCustom(Integer dmpIspCustom) {
        this.dmpIspCustom = dmpIspCustom;
    }

    public Long getFirstShowTime() {
        return firstShowTime;
    }

    public void setFirstShowTime(Long firstShowTime) {
        this.firstShowTime = firstShowTime;
    }

    public String getHistoryPv() {
        return historyPv;
    }

    public void setHistoryPv(String historyPv) {
        this.historyPv = historyPv;
    }

    public String getJsonExt() {
        return jsonExt;
    }

    public void setJsonExt(String jsonExt) {
        this.jsonExt = jsonExt;
    }

    /**
     * Date is mutable and no copy is made, so a caller that changes the returned Date also changes
     * this record's creation time; the same holds for gmtModified.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Integer getPv() {
        return pv;
    }

    public void setPv(Integer pv) {
        this.pv = pv;
    }

    public String getCurDate() {
        return curDate;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }

    public String getConsumerTag() {
        return consumerTag;
    }

    public void setConsumerTag(String consumerTag) {
        this.consumerTag = consumerTag;
    }

    public Integer getCardSlotCount() {
        return cardSlotCount;
    }

    public void setCardSlotCount(Integer cardSlotCount) {
        this.cardSlotCount = cardSlotCount;
    }

    public String getSampleUa() {
        return sampleUa;
    }

    public void setSampleUa(String sampleUa) {
        this.sampleUa = sampleUa;
    }

    /**
     * Starts with the label DeviceUaInfoDto and prints fourteen of the fields; consumerTag,
     * cardSlotCount, sampleUa, pv, curDate and historyPv do not appear, so the lookup log line in
     * RemoteDeviceUaParseCacheImpl does not show them either.
     */
    @Override
    public String toString() {
        return "DeviceUaInfoDto{" +
                "id=" + id +
                ", brandNameEn='" + brandNameEn + '\'' +
                ", brandNameCn='" + brandNameCn + '\'' +
                ", brandMarket='" + brandMarket + '\'' +
                ", phoneModel='" + phoneModel + '\'' +
                ", phoneOs='" + phoneOs + '\'' +
                ", phoneOsVersion='" + phoneOsVersion + '\'' +
                ", phonePriceLevel=" + phonePriceLevel +
                ", dmpIspCustom=" + dmpIspCustom +
                ", firstShowTime=" + firstShowTime +
                ", jsonExt='" + jsonExt + '\'' +
                ", gmtCreate=" + gmtCreate +
                ", gmtModified=" + gmtModified +
                ", isDeleted=" + isDeleted +
                '}';
    }
}
