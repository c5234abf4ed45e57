/*
 * Describes one content placement as an id, a content id, a content type code and a nested format
 * configuration. The nested AirticleCPutConfig holds reward settings and a list of
 * HotAirticleAppClientPutConfigDto display variants. Callers fill the list, then ask the nested
 * class for one variant. RandomFlowUtil turns the list, with or without a user id, into an index
 * that is used to read the chosen element.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import cn.com.talrevex.tuia.youtui.center.api.util.RandomFlowUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("投放配置")
public class HotAirticlePutConfigDto implements Serializable {
    @ApiModelProperty(value = "投放配置ID", dataType = "Long")
    private Long id;
    @ApiModelProperty(value = "投放内容ID", dataType = "Long")
    private Long contentId;//投放内容ID
    @ApiModelProperty(value = "投放内容类型(1:活动；2:直投页；3:任务；4:游戏)",dataType = "Integer")
    private Integer contentType;
    /**
     * May be null when unset; the getter returns whatever reference the setter stored.
     */
    @ApiModelProperty(value = "投放内容格式配置", dataType = "ContentPutConfig")
    private AirticleCPutConfig cpConfig;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getContentId() {
        return contentId;
    }

    public void setContentId(Long contentId) {
        this.contentId = contentId;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public AirticleCPutConfig getCpConfig() {
        return cpConfig;
    }

    public void setCpConfig(AirticleCPutConfig cpConfig) {
        this.cpConfig = cpConfig;
    }

    @ApiModel("投放内容格式配置")
    public static class AirticleCPutConfig implements Serializable {


        @ApiModelProperty(value = "平均收益基准值", dataType = "Long")
        private Long avgIncome;
        @ApiModelProperty(value = "奖励金额", dataType = "Long")
        private Long rewardAmount;//奖励金额
        @ApiModelProperty(value = "奖励方式", dataType = "Integer")
        private Integer rewardType; //奖励方式
        /**
         * These are the candidates the two find methods choose among, so this list must be set and
         * non-null before either method is called, because both pass it to RandomFlowUtil and then
         * call get on it.
         */
        @ApiModelProperty(value = "客户端内展示配置", dataType = "List<AppClientPutConfigDto>")
        private List<HotAirticleAppClientPutConfigDto> acpcDtos;//对应app端

        public Long getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(Long rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public Integer getRewardType() {
            return rewardType;
        }

        public void setRewardType(Integer rewardType) {
            this.rewardType = rewardType;
        }

        public Long getAvgIncome() {
            return avgIncome;
        }

        public void setAvgIncome(Long avgIncome) {
            this.avgIncome = avgIncome;
        }

        public List<HotAirticleAppClientPutConfigDto> getAcpcDtos() {
            return acpcDtos;
        }

        public void setAcpcDtos(List<HotAirticleAppClientPutConfigDto> acpcDtos) {
            this.acpcDtos = acpcDtos;
        }

        /**
         * Picks a variant using the user id: computeIndexById derives an index from userId and the
         * list, and get returns that element. The Integer index is unboxed for get, so a null
         * index throws NullPointerException, and an index outside zero to size minus one throws
         * IndexOutOfBoundsException.
         */
        public HotAirticleAppClientPutConfigDto findAcpcByUserIdRatio(Long userId) {
            Integer index = RandomFlowUtil.computeIndexById(userId, acpcDtos);
            return acpcDtos.get(index);
        }

        /**
         * Same lookup as findAcpcByUserIdRatio, but the index comes from computeIndex on the list
         * alone, with no user id involved.
         */
        public HotAirticleAppClientPutConfigDto findAcpcByRatio() {
            Integer index = RandomFlowUtil.computeIndex(acpcDtos);
            return acpcDtos.get(index);
        }
    }
}
