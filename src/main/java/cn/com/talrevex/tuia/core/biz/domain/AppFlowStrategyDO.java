/*
 * Holds an app's flow strategy: a shield URL, valid regions and period as strings, an invalid time
 * window, and a bit mask of switches. The three switch methods set, clear and test the single bit
 * chosen by an operation type. getSwitches and setSwitches read or replace the whole mask.
 */
package cn.com.talrevex.tuia.core.biz.domain;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AppFlowStrategyDO extends BaseDO {

    private static final long serialVersionUID = -1751669744543928318L;

    private Long appId;

    private String shieldUrl;

    private String validRegions;

    private String validPeriod;

    private Date invalidStartTime;

    private Date invalidEndTime;

    /**
     * Primitive int, so a new instance starts with every switch off.
     */
    private int switches;

    public void grantOpSwitches(int opType) {
        // Sets bit opType; for opType 3, v is 8 and switches 0b0001 becomes 0b1001. Java uses only
        // the low five bits of a shift count, so opType 32 hits the same bit as 0.
        int v = (1 << opType);
        switches |= v;
    }

    public void ungrantOpSwitches(int opType) {
        int v = (1 << opType);
        // XOR with all ones inverts v, leaving every bit set except opType's, so the AND clears
        // just that bit; for opType 3, 0b1001 becomes 0b0001.
        v ^= 0xffffffff;
        switches &= v;
    }

    public boolean isOpSwitches(int opType) {
        int v = (1 << opType);
        // The test is != 0 rather than > 0, so bit 31, the sign bit, is still reported as set.
        int ret = switches & v;
        return (ret != 0);
    }

    public int getSwitches() {
        return switches;
    }

    public void setSwitches(int switches) {
        this.switches = switches;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getShieldUrl() {
        return shieldUrl;
    }

    public void setShieldUrl(String shieldUrl) {
        this.shieldUrl = shieldUrl;
    }

    public String getValidRegions() {
        return validRegions;
    }

    public void setValidRegions(String validRegions) {
        this.validRegions = validRegions;
    }

    public String getValidPeriod() {
        return validPeriod;
    }

    public void setValidPeriod(String validPeriod) {
        this.validPeriod = validPeriod;
    }

    public Date getInvalidStartTime() {
        return invalidStartTime;
    }

    public void setInvalidStartTime(Date invalidStartTime) {
        this.invalidStartTime = invalidStartTime;
    }

    public Date getInvalidEndTime() {
        return invalidEndTime;
    }

    public void setInvalidEndTime(Date invalidEndTime) {
        this.invalidEndTime = invalidEndTime;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
