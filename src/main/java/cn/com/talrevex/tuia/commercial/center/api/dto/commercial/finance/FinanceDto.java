/*
 * Bundles a finance configuration with an activity user and, optionally, a business user so they
 * can be passed together as one serializable object. The two-argument constructor leaves the
 * business user null, while the three-argument one sets all three fields. There is no no-argument
 * constructor, so every instance must be created through one of these two.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.BizActivityUserDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.BizUserDto;

import java.io.Serializable;

public class FinanceDto implements Serializable{
    private static final long serialVersionUID = 5947645374193100303L;

    public FinanceDto(FinanceConfigDto financeConfig, BizActivityUserDto activityUser) {
        this.financeConfig = financeConfig;
        this.activityUser = activityUser;
    }

    public FinanceDto(FinanceConfigDto financeConfig, BizActivityUserDto activityUser, BizUserDto bizUserDto) {
        this.financeConfig = financeConfig;
        this.activityUser = activityUser;
        this.bizUser = bizUserDto;
    }

    /**财务配置*/
    private FinanceConfigDto financeConfig;
    /**活动用户*/
    private BizActivityUserDto activityUser;
    /**
     * Null whenever the two-argument constructor was used and setBizUser has not been called
     * since.
     */
    private BizUserDto bizUser;

    public void setFinanceConfig(FinanceConfigDto financeConfig) {
        this.financeConfig = financeConfig;
    }

    public void setActivityUser(BizActivityUserDto activityUser) {
        this.activityUser = activityUser;
    }

    public FinanceConfigDto getFinanceConfig() {
        return financeConfig;
    }

    public BizActivityUserDto getActivityUser() {
        return activityUser;
    }


    public BizUserDto getBizUser() {
        return bizUser;
    }

    public void setBizUser(BizUserDto bizUser) {
        this.bizUser = bizUser;
    }
}
