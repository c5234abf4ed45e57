/*
 * Bundles a FinanceConfigDto, a BizActivityUserDto and an optional BizUserDto into one
 * serializable value. The two-argument constructor leaves bizUser null until setBizUser is called.
 * The three-argument constructor fills all three fields.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial;

import cn.com.talrevex.tuia.adx.center.api.dto.commercial.finance.FinanceConfigDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.user.BizActivityUserDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.user.BizUserDto;

import java.io.Serializable;

public class FinanceDto implements Serializable {
    /**
     * Fixed serial version id; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 5947645374193100303L;
    private FinanceConfigDto financeConfig;
    private BizActivityUserDto activityUser;
    private BizUserDto bizUser;

    /**
     * Declaring these constructors removes Java's default no-argument constructor, so callers must
     * supply at least the config and the activity user.
     */
    public FinanceDto(FinanceConfigDto financeConfig, BizActivityUserDto activityUser) {
        this.financeConfig = financeConfig;
        this.activityUser = activityUser;
    }

    public FinanceDto(FinanceConfigDto financeConfig, BizActivityUserDto activityUser, BizUserDto bizUser) {
        this.financeConfig = financeConfig;
        this.activityUser = activityUser;
        this.bizUser = bizUser;
    }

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
