/*
 * Holds the Cat alert threshold counts and binds them from configuration properties under the
 * prefix cat.monitor.warn. Spring fills the fields through the setters. With @RefreshScope the
 * bean is rebuilt on a context refresh, so changed values take effect without a restart. Any
 * property that is absent keeps the field's initial value.
 */
package cn.com.talrevex.tuia.domain.model;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

/**
 * 描述 cat告警阈值配置类
 */
@Component
@RefreshScope
@ConfigurationProperties(prefix = "cat.monitor.warn")
public class CatMonitorWarnThreshold {

    /**
     * The initial values are fallbacks; under relaxed binding a property such as
     * cat.monitor.warn.ip-empty=2000 replaces the 1000 given to ipEmpty. Fields are primitive
     * ints, so they can never be null, and a value that is not an integer fails binding.
     */
    private int reqNull = 100;
    private int consEmpty = 50;
    private int ipEmpty = 1000;
    private int uaEmpty = 1000;
    private int uaNotIn = 500;
    private int phoneLevelExc = 1000;
    private int ipDegrade = 1000;
    private int esFilterNoData = 5000;
    private int privilegeAdvert = 30000;
    private int hitRiskCheat = 50000;
    private int directNodata = 400;
    private int freeAdvert = 100;
    private int obtainAdvertError = 100;
    private int obtainAdvertExc = 100;
    private int directAdvertError = 100;
    private int directAdvertExc = 100;

    /**
     * Binding goes through these setters, so a field whose setter is removed or renamed is no
     * longer filled from configuration and keeps its initial value.
     */
    public int getDirectAdvertError() {
        return directAdvertError;
    }

    public void setDirectAdvertError(int directAdvertError) {
        this.directAdvertError = directAdvertError;
    }

    public int getDirectAdvertExc() {
        return directAdvertExc;
    }

    public void setDirectAdvertExc(int directAdvertExc) {
        this.directAdvertExc = directAdvertExc;
    }

    public int getObtainAdvertError() {
        return obtainAdvertError;
    }

    public void setObtainAdvertError(int obtainAdvertError) {
        this.obtainAdvertError = obtainAdvertError;
    }

    public int getObtainAdvertExc() {
        return obtainAdvertExc;
    }

    public void setObtainAdvertExc(int obtainAdvertExc) {
        this.obtainAdvertExc = obtainAdvertExc;
    }

    public int getFreeAdvert() {
        return freeAdvert;
    }

    public void setFreeAdvert(int freeAdvert) {
        this.freeAdvert = freeAdvert;
    }

    public int getDirectNodata() {
        return directNodata;
    }

    public void setDirectNodata(int directNodata) {
        this.directNodata = directNodata;
    }

    /**
     * The setters and getters are in no set order; each pair matches its field by name, and that
     * name is what ties it to a property key.
     */
    public void setReqNull(int reqNull) {
        this.reqNull = reqNull;
    }

    public void setConsEmpty(int consEmpty) {
        this.consEmpty = consEmpty;
    }

    public void setIpEmpty(int ipEmpty) {
        this.ipEmpty = ipEmpty;
    }

    public void setUaEmpty(int uaEmpty) {
        this.uaEmpty = uaEmpty;
    }

    public void setUaNotIn(int uaNotIn) {
        this.uaNotIn = uaNotIn;
    }

    public void setPhoneLevelExc(int phoneLevelExc) {
        this.phoneLevelExc = phoneLevelExc;
    }

    public void setEsFilterNoData(int esFilterNoData) {
        this.esFilterNoData = esFilterNoData;
    }

    public void setPrivilegeAdvert(int privilegeAdvert) {
        this.privilegeAdvert = privilegeAdvert;
    }

    public void setHitRiskCheat(int hitRiskCheat) {
        this.hitRiskCheat = hitRiskCheat;
    }

    public int getReqNull() {
        return reqNull;
    }

    public int getConsEmpty() {
        return consEmpty;
    }

    public int getIpEmpty() {
        return ipEmpty;
    }

    public int getUaEmpty() {
        return uaEmpty;
    }

    public int getUaNotIn() {
        return uaNotIn;
    }

    public int getPhoneLevelExc() {
        return phoneLevelExc;
    }

    public int getIpDegrade() {
        return ipDegrade;
    }

    public void setIpDegrade(int ipDegrade) {
        this.ipDegrade = ipDegrade;
    }

    public int getEsFilterNoData() {
        return esFilterNoData;
    }

    public int getPrivilegeAdvert() {
        return privilegeAdvert;
    }

    public int getHitRiskCheat() {
        return hitRiskCheat;
    }

    /**
     * Reflection lists every field with its current value, so logging the bean shows the
     * thresholds in effect after a refresh.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
