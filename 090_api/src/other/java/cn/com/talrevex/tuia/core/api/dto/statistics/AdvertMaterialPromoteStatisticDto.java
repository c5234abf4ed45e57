/*
 * Holds one row of an advert, material and promote-link statistics report: a date and ids, then
 * per funnel step (effective click, effective view, install, start, register, activate, login,
 * pay, promote page visit) a PV count, a UV count and a cost. Every getter and setter reads or
 * writes its own field directly, so no rate or cost is derived here; whoever fills the row
 * supplies each value and readers get it back unchanged. Counts are Long wrappers and most costs
 * BigDecimal, so any value left unset reads as null, not zero.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 统计报表部分DTO
 */
public class AdvertMaterialPromoteStatisticDto extends BaseDto {

    /**
     * Fixed serialization version id; if rows are serialized, changing it makes data written under
     * the old id unreadable.
     */
    private static final long serialVersionUID = -5699436649196852627L;

    /**
     * name is separate from advertName; setting one never changes the other.
     */
    private String name;

    private Long promoteId;


    /**
     * The setter keeps the caller's Date object and the getter hands out that same object, so
     * mutating it afterwards changes this row's date.
     */
    private Date curDate;    // 当前日期

    private Long advertId;    // 广告ID

    private String advertName;    // 广告名称

    private Long material;    // 素材id

    private String promoteUrl;        // 促链

    /**
     * Total consumption is held twice, here as a Long and below as a BigDecimal; the two setters
     * are independent, e.g. setConsumeTotal(100L) leaves getConsumeTotalDecimal() null.
     */
    private Long consumeTotal;        // 总消耗

    private BigDecimal consumeTotalDecimal;        // 总消耗

    /**
     * coupons is a Long wrapper like the counts, null until set.
     */
    private Long coupons;        // 券

    private Long efClickPv;    // 有效点击PV

    private Long efClickUv;    // 有效点击UV

    /**
     * The click rate is kept as a String, so its formatting is fixed by whoever sets it and
     * readers must parse it before doing arithmetic.
     */
    private String efClickRadio;    // 有效点击率

    private Long efPv;            // 有效PV

    private Long efUv;            // 有效UV

    /**
     * Cost fields are BigDecimal; compare them with compareTo rather than equals, since equals
     * also compares scale and treats 2.0 and 2.00 as different.
     */
    private BigDecimal efConsume;    // 有效成本

    /**
     * The conversion rate is a String like the click rate, stored as given with no calculation
     * from the PV or click counts.
     */
    private String cvr;            // 转化率

    private BigDecimal consumeAvg;    // 平均消耗

    /**
     * From install through pay, each step repeats the same PV, UV and BigDecimal cost triple, each
     * with its own getter and setter, so a new step needs all three fields plus their accessors.
     */
    private Long installPv;    // 安装PV

    private Long installUv;    // 安装UV

    private BigDecimal installConsume;            // 安装成本

    private Long startPv;        // 启动PV

    private Long startUv;        // 启动UV

    private BigDecimal startConsume;    // 启动成本

    private Long registePv;    // 注册PV

    private Long registeUv;    // 注册UV

    private BigDecimal registeConsume;    // 注册成本

    private Long activatePv;    // 激活PV

    private Long activateUv;    // 激活UV

    private BigDecimal activateConsume;    // 激活成本

    private Long loginPv;        // 登录PV

    private Long loginUv;        // 登录UV

    private BigDecimal loginConsume;    // 登录成本

    private Long payPv;        // 支付PV

    private Long payUv;        // 支付UV

    private BigDecimal payConsume;    // 支付成本

    private Long promoteVisitPv;    // 促链页面访问PV

    private Long promoteVisitUv;    // 促链页面访问UV

    /**
     * Unlike the other step costs this one is a String, so it can't be summed with the BigDecimal
     * costs without parsing.
     */
    private String promoteVisitConsume;    // 促链页面访问成本

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getPromoteId() {
        return promoteId;
    }

    public void setPromoteId(Long promoteId) {
        this.promoteId = promoteId;
    }

    /**
     * The promote-visit accessors sit ahead of the others but behave the same, each touching only
     * its own field.
     */
    public Long getPromoteVisitPv() {
        return promoteVisitPv;
    }

    public void setPromoteVisitPv(Long promoteVisitPv) {
        this.promoteVisitPv = promoteVisitPv;
    }

    public Long getPromoteVisitUv() {
        return promoteVisitUv;
    }

    public void setPromoteVisitUv(Long promoteVisitUv) {
        this.promoteVisitUv = promoteVisitUv;
    }

    public String getPromoteVisitConsume() {
        return promoteVisitConsume;
    }

    public void setPromoteVisitConsume(String promoteVisitConsume) {
        this.promoteVisitConsume = promoteVisitConsume;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public Long getMaterial() {
        return material;
    }

    public void setMaterial(Long material) {
        this.material = material;
    }

    public String getPromoteUrl() {
        return promoteUrl;
    }

    public void setPromoteUrl(String promoteUrl) {
        this.promoteUrl = promoteUrl;
    }

    public Long getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(Long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public Long getCoupons() {
        return coupons;
    }

    public void setCoupons(Long coupons) {
        this.coupons = coupons;
    }

    public Long getEfClickPv() {
        return efClickPv;
    }

    public void setEfClickPv(Long efClickPv) {
        this.efClickPv = efClickPv;
    }

    public Long getEfClickUv() {
        return efClickUv;
    }

    public void setEfClickUv(Long efClickUv) {
        this.efClickUv = efClickUv;
    }

    public String getEfClickRadio() {
        return efClickRadio;
    }

    public void setEfClickRadio(String efClickRadio) {
        this.efClickRadio = efClickRadio;
    }

    public Long getEfPv() {
        return efPv;
    }

    public void setEfPv(Long efPv) {
        this.efPv = efPv;
    }

    public Long getEfUv() {
        return efUv;
    }

    public void setEfUv(Long efUv) {
        this.efUv = efUv;
    }

    public BigDecimal getEfConsume() {
        return efConsume;
    }

    public void setEfConsume(BigDecimal efConsume) {
        this.efConsume = efConsume;
    }

    public String getCvr() {
        return cvr;
    }

    public void setCvr(String cvr) {
        this.cvr = cvr;
    }

    public BigDecimal getConsumeAvg() {
        return consumeAvg;
    }

    public void setConsumeAvg(BigDecimal consumeAvg) {
        this.consumeAvg = consumeAvg;
    }

    public Long getInstallPv() {
        return installPv;
    }

    public void setInstallPv(Long installPv) {
        this.installPv = installPv;
    }

    public Long getInstallUv() {
        return installUv;
    }

    public void setInstallUv(Long installUv) {
        this.installUv = installUv;
    }

    public BigDecimal getInstallConsume() {
        return installConsume;
    }

    public void setInstallConsume(BigDecimal installConsume) {
        this.installConsume = installConsume;
    }

    public Long getStartPv() {
        return startPv;
    }

    public void setStartPv(Long startPv) {
        this.startPv = startPv;
    }

    public Long getStartUv() {
        return startUv;
    }

    public void setStartUv(Long startUv) {
        this.startUv = startUv;
    }

    public BigDecimal getStartConsume() {
        return startConsume;
    }

    public void setStartConsume(BigDecimal startConsume) {
        this.startConsume = startConsume;
    }

    public Long getRegistePv() {
        return registePv;
    }

    public void setRegistePv(Long registePv) {
        this.registePv = registePv;
    }

    public Long getRegisteUv() {
        return registeUv;
    }

    public void setRegisteUv(Long registeUv) {
        this.registeUv = registeUv;
    }

    public BigDecimal getRegisteConsume() {
        return registeConsume;
    }

    public void setRegisteConsume(BigDecimal registeConsume) {
        this.registeConsume = registeConsume;
    }

    public Long getActivatePv() {
        return activatePv;
    }

    public void setActivatePv(Long activatePv) {
        this.activatePv = activatePv;
    }

    public Long getActivateUv() {
        return activateUv;
    }

    public void setActivateUv(Long activateUv) {
        this.activateUv = activateUv;
    }

    public BigDecimal getActivateConsume() {
        return activateConsume;
    }

    public void setActivateConsume(BigDecimal activateConsume) {
        this.activateConsume = activateConsume;
    }

    public Long getLoginPv() {
        return loginPv;
    }

    public void setLoginPv(Long loginPv) {
        this.loginPv = loginPv;
    }

    public Long getLoginUv() {
        return loginUv;
    }

    public void setLoginUv(Long loginUv) {
        this.loginUv = loginUv;
    }

    public BigDecimal getLoginConsume() {
        return loginConsume;
    }

    public void setLoginConsume(BigDecimal loginConsume) {
        this.loginConsume = loginConsume;
    }

    public Long getPayPv() {
        return payPv;
    }

    public void setPayPv(Long payPv) {
        this.payPv = payPv;
    }

    public Long getPayUv() {
        return payUv;
    }

    public void setPayUv(Long payUv) {
        this.payUv = payUv;
    }

    public BigDecimal getPayConsume() {
        return payConsume;
    }

    public void setPayConsume(BigDecimal payConsume) {
        this.payConsume = payConsume;
    }

    /**
     * The decimal total's accessors come last, apart from consumeTotal's, yet the two fields still
     * never update each other.
     */
    public BigDecimal getConsumeTotalDecimal() {
        return consumeTotalDecimal;
    }

    public void setConsumeTotalDecimal(BigDecimal consumeTotalDecimal) {
        this.consumeTotalDecimal = consumeTotalDecimal;
    }
}
