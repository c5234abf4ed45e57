/*
 * Groups a dig user, a mission configuration and a business user into one parameter object for
 * listing dig treasures, held by reference through plain getters and setters. No field is checked
 * or defaulted, so each stays null until set.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.MissionConfigDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.BizUserDto;

import java.io.Serializable;

/**
 * @Description: 获取挖矿宝藏列表参数
 */
public class DigTreasureListParam implements Serializable {
    private static final long serialVersionUID = 8194211434900470686L;
 
    /**
     * Serializing an instance also serializes these three objects, so each must itself be
     * serializable.
     */
    private DigUserDto digUserDto;
    private MissionConfigDto configDto;
    private BizUserDto bizUserDto;

    public DigUserDto getDigUserDto() {
        return digUserDto;
    }

    public void setDigUserDto(DigUserDto digUserDto) {
        this.digUserDto = digUserDto;
    }

    public MissionConfigDto getConfigDto() {
        return configDto;
    }

    public void setConfigDto(MissionConfigDto configDto) {
        this.configDto = configDto;
    }

    public BizUserDto getBizUserDto() {
        return bizUserDto;
    }

    public void setBizUserDto(BizUserDto bizUserDto) {
        this.bizUserDto = bizUserDto;
    }
}
