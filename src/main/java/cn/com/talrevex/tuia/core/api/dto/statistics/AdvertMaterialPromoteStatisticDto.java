/*
 * Carries daily statistics for one advert, material and promote path, extending BaseDto. Most
 * funnel stages repeat a trio: a pv count and a uv count as Long plus a cost as BigDecimal, while
 * ratio-like values such as cvr are kept as Strings. Nothing is computed here: every setter stores
 * its argument unchecked and every getter returns it. Derived figures must therefore be filled by
 * whoever builds the object, and unset fields read as null.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 广告素材推广路径维度统计信息
 *
 */
public class AdvertMaterialPromoteStatisticDto extends BaseDto {

    /**
     * Pinned so serialized copies remain compatible across recompiles; altering it breaks
     * deserialization of previously written instances.
     */
    private static final long serialVersionUID = -5699436649196852627L;

    private String name;

    /**
     * No constructor is declared, so the implicit no-argument one leaves every field here null
     * until a setter runs.
     */
    private Long promoteId;

    /**
     * A mutable Date held by reference: changing the caller's instance after setCurDate also
     * changes the date reported here.
     */
    private Date curDate;

    private Long advertId;

    private String advertName;

    private Long material;

    private String promoteUrl;

    /**
     * consumeTotal and consumeTotalDecimal are independent fields: setting one never updates the
     * other, so a builder that fills only one leaves the other null.
     */
    private Long consumeTotal;

    private BigDecimal  consumeTotalDecimal;

    private Long coupons;

    private Long efClickPv;

    private Long efClickUv;

    /**
     * Unlike the other stage values, efClickRadio is a String, so its format is chosen by the
     * producer and it cannot be summed or compared numerically without parsing.
     */
    private String efClickRadio;

    private Long efPv;

    private Long efUv;

    /**
     * efConsume follows the BigDecimal cost pattern, which keeps decimal fractions exact where a
     * double would round.
     */
    private BigDecimal efConsume;

    /**
     * cvr, registeCvr and startCvr are Strings, not numbers; this class neither computes them from
     * the pv and uv fields nor checks that they agree with them.
     */
    private String cvr;

    /**
     * consumeAvg is stored as given; no division against any count happens in this class, so a
     * zero count elsewhere never raises an error here.
     */
    private BigDecimal consumeAvg;

    /**
     * Each of the install, start, registe, activate, login and pay stages keeps a pv count, a uv
     * count and a BigDecimal consume, all nullable boxed values.
     */
    private Long installPv;

    private Long installUv;

    private BigDecimal installConsume;

    private Long startPv;

    private Long startUv;

    private BigDecimal startConsume;

    private Long registePv;

    private Long registeUv;

    private BigDecimal registeConsume;

    private Long activatePv;

    private Long activateUv;

    private BigDecimal activateConsume;

    private Long loginPv;

    private Long loginUv;

    private BigDecimal loginConsume;

    private Long payPv;

    private Long payUv;

    private BigDecimal payConsume;

    /**
     * The promoteVisit trio differs: its consume is a String while its counts are Long, so code
     * that treats every consume as BigDecimal must handle it separately.
     */
    private Long promoteVisitPv;

    private Long promoteVisitUv;

    private String promoteVisitConsume;

    /**
     * The entry, finish, sign and deny stages name their money field cost rather than consume, but
     * hold it as BigDecimal just the same.
     */
    private Long entryPv;

    private Long entryUv;

    private BigDecimal entryCost;

    private Long finishPv;

    private Long finishUv;

    private BigDecimal finishCost;

    private Long signPv;

    private Long signUv;

    private BigDecimal signCost;

    private Long denyPv;

    private Long denyUv;

    private BigDecimal denyCost;

    /**
     * promoteVisitBig is a standalone Long with no matching uv or cost field, and this class does
     * not link it to promoteVisitPv.
     */
    private Long promoteVisitBig;


    private String registeCvr;

    private String startCvr;

    public Long getPromoteVisitBig() {
        return promoteVisitBig;
    }

    public void setPromoteVisitBig(Long promoteVisitBig) {
        this.promoteVisitBig = promoteVisitBig;
    }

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

    /**
     * Returns the String as set; callers needing arithmetic must parse it themselves and handle
     * null or non-numeric text.
     */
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

    /**
     * Returns the Long value, which is not kept in step with getConsumeTotalDecimal.
     */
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

    /**
     * No scale is imposed, so 1.5 and 1.50 both stay as given; compareTo, not equals, treats them
     * as the same amount.
     */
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
     * BigDecimal counterpart of consumeTotal; because BigDecimal is immutable, returning the
     * stored reference lets no caller alter the value.
     */
    public BigDecimal getConsumeTotalDecimal() {
        return consumeTotalDecimal;
    }

    public void setConsumeTotalDecimal(BigDecimal consumeTotalDecimal) {
        this.consumeTotalDecimal = consumeTotalDecimal;
    }

    public Long getEntryPv() {
        return entryPv;
    }

    public void setEntryPv(Long entryPv) {
        this.entryPv = entryPv;
    }

    public Long getEntryUv() {
        return entryUv;
    }

    public void setEntryUv(Long entryUv) {
        this.entryUv = entryUv;
    }

    public Long getFinishPv() {
        return finishPv;
    }

    public void setFinishPv(Long finishPv) {
        this.finishPv = finishPv;
    }

    public Long getFinishUv() {
        return finishUv;
    }

    public void setFinishUv(Long finishUv) {
        this.finishUv = finishUv;
    }

    public Long getSignPv() {
        return signPv;
    }

    public void setSignPv(Long signPv) {
        this.signPv = signPv;
    }

    public Long getSignUv() {
        return signUv;
    }

    public void setSignUv(Long signUv) {
        this.signUv = signUv;
    }

    public Long getDenyPv() {
        return denyPv;
    }

    public void setDenyPv(Long denyPv) {
        this.denyPv = denyPv;
    }

    public Long getDenyUv() {
        return denyUv;
    }

    public void setDenyUv(Long denyUv) {
        this.denyUv = denyUv;
    }

    public BigDecimal getEntryCost() {
        return entryCost;
    }

    public void setEntryCost(BigDecimal entryCost) {
        this.entryCost = entryCost;
    }

    public BigDecimal getFinishCost() {
        return finishCost;
    }

    public void setFinishCost(BigDecimal finishCost) {
        this.finishCost = finishCost;
    }

    public BigDecimal getSignCost() {
        return signCost;
    }

    public void setSignCost(BigDecimal signCost) {
        this.signCost = signCost;
    }

    public BigDecimal getDenyCost() {
        return denyCost;
    }

    public void setDenyCost(BigDecimal denyCost) {
        this.denyCost = denyCost;
    }

    /**
     * Returns the String exactly as stored, with no recalculation from registePv or registeUv.
     */
    public String getRegisteCvr() {
        return registeCvr;
    }

    public void setRegisteCvr(String registeCvr) {
        this.registeCvr = registeCvr;
    }

    /**
     * Like the other cvr getters, this returns stored text only; startPv and startUv are not
     * consulted.
     */
    public String getStartCvr() {
        return startCvr;
    }

    public void setStartCvr(String startCvr) {
        this.startCvr = startCvr;
    }
}
