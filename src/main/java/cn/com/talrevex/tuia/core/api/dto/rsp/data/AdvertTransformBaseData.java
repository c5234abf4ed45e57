/*
 * Extends AdvertStatisticsData with Long counters, in PV and UV pairs, for install, start,
 * register, activate, login, pay, entry, finish, sign and deny events, each starting at 0L.
 * Several accessors carry @Override, so calls made through an AdvertStatisticsData reference reach
 * the fields declared here. No accessor checks its argument, so a setter can replace a zero
 * default with null. toString builds its text by reflection over the object's fields.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.data;

import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsData;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 广告转化ui层统计对象
 *
 */
public class AdvertTransformBaseData extends AdvertStatisticsData {

    private static final long serialVersionUID = 3891823731372419168L;
    /**
     * 安装PV
     */
    private Long installPv = 0L;
    /**
     * 安装UV
     */
    private Long installUv = 0L;
    /**
     * 启动PV
     */
    private Long startPv = 0L;
    /**
     * 启动UV
     */
    private Long startUv = 0L;

    /**
     * 注册PV
     */
    private Long registePv = 0L;
    /**
     * 注册UV
     */
    private Long registeUv = 0L;
    /**
     * 激活PV
     */
    private Long activatePv = 0L;
    /**
     * 激活UV
     */
    private Long activateUv = 0L;

    /**
     * 登录PV
     */
    private Long loginPv = 0L;
    /**
     * 登陆UV
     */
    private Long loginUv = 0L;
    /**
     * 消耗PV
     */
    private Long payPv = 0L;
    /**
     * 消耗UV
     */
    private Long payUv = 0L;
    /**
     * 表单提交PV
     */
    private Long entryPv = 0L;
    /**
     * 表单提交UV
     */
    private Long entryUv = 0L;
    /**
     * 完成任务PV
     */
    private Long finishPv = 0L;
    /**
     * 完成任务UV
     */
    private Long finishUv = 0L;
    /**
     * 签到PV
     */
    private Long signPv = 0L;
    /**
     * 签到UV
     */
    private Long signUv = 0L;
    /**
     * 忽略PV
     */
    private Long denyPv = 0L;
    /**
     * 忽略UV
     */
    private Long denyUv = 0L;

    /**
     * Because this overrides the parent's getter, code holding only the base type reads this
     * subclass's entryPv, which is 0L until a setter changes it.
     */
    @Override
    public Long getEntryPv() {
        return entryPv;
    }

    /**
     * Stores the argument unchanged, null included; a caller that later unboxes getEntryPv to a
     * primitive would then throw NullPointerException.
     */
    @Override
    public void setEntryPv(Long entryPv) {
        this.entryPv = entryPv;
    }

    @Override
    public Long getEntryUv() {
        return entryUv;
    }

    @Override
    public void setEntryUv(Long entryUv) {
        this.entryUv = entryUv;
    }

    @Override
    public Long getFinishPv() {
        return finishPv;
    }

    @Override
    public void setFinishPv(Long finishPv) {
        this.finishPv = finishPv;
    }

    @Override
    public Long getFinishUv() {
        return finishUv;
    }

    @Override
    public void setFinishUv(Long finishUv) {
        this.finishUv = finishUv;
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

    @Override
    public Long getStartPv() {
        return startPv;
    }

    @Override
    public void setStartPv(Long startPv) {
        this.startPv = startPv;
    }

    public Long getStartUv() {
        return startUv;
    }

    public void setStartUv(Long startUv) {
        this.startUv = startUv;
    }

    @Override
    public Long getRegistePv() {
        return registePv;
    }

    @Override
    public void setRegistePv(Long registePv) {
        this.registePv = registePv;
    }

    public Long getRegisteUv() {
        return registeUv;
    }

    public void setRegisteUv(Long registeUv) {
        this.registeUv = registeUv;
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

    /**
     * Both pay accessors are overrides, so parent-typed callers read and write payPv and payUv
     * through this class.
     */
    @Override
    public Long getPayPv() {
        return payPv;
    }

    @Override
    public void setPayPv(Long payPv) {
        this.payPv = payPv;
    }

    @Override
    public Long getPayUv() {
        return payUv;
    }

    @Override
    public void setPayUv(Long payUv) {
        this.payUv = payUv;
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

    /**
     * ReflectionToStringBuilder by default walks superclass fields too and skips static and
     * transient ones, so the output covers the inherited statistics and leaves out
     * serialVersionUID; newly added counters appear without any edit to this method.
     */
    @Override
    public String toString(){
        return ToStringBuilder.reflectionToString(this);
    }


}
