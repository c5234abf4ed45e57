/*
 * Parameter bundle carrying a dig user, a mission config and a business user together into
 * treasure-list generation. Unlike the neighbouring DTOs it does not implement Serializable, so
 * default Java serialization of it, or of any object holding it as a field, throws
 * NotSerializableException.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.MissionConfigDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.BizUserDto;

/**
 * 生成宝箱队列的入参封装类
 */
public class DigTreasureListParam {

    /**
     * 用户信息
     */
    private DigUserDto digUserDto;

    /**
     * 配置信息
     */
    private MissionConfigDto configDto;

    /**
     * 业务用户信息
     */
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
