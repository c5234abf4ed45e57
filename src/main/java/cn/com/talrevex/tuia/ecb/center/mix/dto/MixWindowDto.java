/*
 * Wraps one window result as a business type plus a mission and a slot config, with plain getters
 * and setters. According to its field comment, the business type tells whether a mission or an ad
 * is returned.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;

public class MixWindowDto implements Serializable {

    private static final long serialVersionUID = -5435028944841833615L;
    /**
     * 返回的是任务还是广告，
     */
    private Integer businessType;

    /**
     * 任务
     */
    private MixMissionDto missionDto;

    /**
     * 广告位配置
     */
    private MixSlotConfigDto slotConfig;

    /**
     * The type is boxed, so it is null until set.
     */
    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public MixMissionDto getMissionDto() {
        return missionDto;
    }

    public void setMissionDto(MixMissionDto missionDto) {
        this.missionDto = missionDto;
    }

    public MixSlotConfigDto getSlotConfig() {
        return slotConfig;
    }

    public void setSlotConfig(MixSlotConfigDto slotConfig) {
        this.slotConfig = slotConfig;
    }
}
