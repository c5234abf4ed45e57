/*
 * Groups one month's visitor-price adjustment amounts by three companies, each held as a nullable
 * Long with plain accessors. toString reflects over the fields and leaves out the static
 * serialVersionUID.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class SettledMonthReportAdjustAmountDTO implements Serializable {

    private static final long serialVersionUID = 4043179444829285000L;

    /**
     * 杭州 访客价调整金额
     */
    private Long hzIncome;

    /**
     * 霍尔果斯 访客价调整金额
     */
    private Long hegsIncome;

    /**
     * 霍城兑捷 访客价调整金额
     */
    private Long hcdjIncome;


    /**
     * A null result means no amount was set, which is not the same as an adjustment of zero.
     */
    public Long getHzIncome() {
        return hzIncome;
    }

    public void setHzIncome(Long hzIncome) {
        this.hzIncome = hzIncome;
    }

    public Long getHegsIncome() {
        return hegsIncome;
    }

    public void setHegsIncome(Long hegsIncome) {
        this.hegsIncome = hegsIncome;
    }

    public Long getHcdjIncome() {
        return hcdjIncome;
    }

    public void setHcdjIncome(Long hcdjIncome) {
        this.hcdjIncome = hcdjIncome;
    }


    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
