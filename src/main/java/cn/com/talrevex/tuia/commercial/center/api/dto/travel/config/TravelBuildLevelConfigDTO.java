/*
 * Holds one building level's configuration: the upgrade cost and the periodic output that level
 * yields. Explicit setters take the place of Lombok's for the string columns, trimming whitespace
 * and keeping null as null. upgradeCondition and outputAward hold JSON text that
 * getUpgradeConditionDO and getOutputAwardDO decode with fastjson into the nested classes on every
 * call, so edits to the returned objects are not written back to the stored strings.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel.config;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class TravelBuildLevelConfigDTO implements Serializable {

    @ApiModelProperty("建筑ID，关联tb_travel_address.address_code")
    private String cityCode;

    @ApiModelProperty("建筑ID，关联tb_travel_address.address_code")
    private String buildingCode;

    @ApiModelProperty("建筑等级")
    private Integer buildingLevel;

    @ApiModelProperty("升级条件")
    private String upgradeCondition;

    @ApiModelProperty("图鉴url")
    private String photoUrl;

    /**
     * JSON text decoded into OutputAwardDO, whose fields are filled from keys named after that
     * class's properties.
     */
    @ApiModelProperty("产出收益信息json（产出周期(秒)\u00a0 每日产出次数上限\u00a0 产出数量\u00a0 产出收益类型）")
    private String outputAward;

    @ApiModelProperty("配置版本")
    private Integer configVersion;


    public void setCityCode(String cityCode) {
        this.cityCode = cityCode == null ? null : cityCode.trim();
    }

    public void setBuildingCode(String buildingCode) {
        this.buildingCode = buildingCode == null ? null : buildingCode.trim();
    }

    public void setUpgradeCondition(String upgradeCondition) {
        this.upgradeCondition = upgradeCondition == null ? null : upgradeCondition.trim();
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl == null ? null : photoUrl.trim();
    }

    public void setOutputAward(String outputAward) {
        this.outputAward = outputAward == null ? null : outputAward.trim();
    }

    @Getter
    @Setter
    public static class UpgradeConditionDO {

        //货币类型
        private Integer currencyType;

        //货币数额
        private Long amount;

    }

    /**
     * Returns a new object on each call, built from the current upgradeCondition string.
     */
    public UpgradeConditionDO getUpgradeConditionDO() {
        return JSONObject.parseObject(upgradeCondition, UpgradeConditionDO.class);
    }

    @Getter
    @Setter
    public static class OutputAwardDO {

        //秒数
        private Long intervalSecond;

        private Long dailyCeil;

        private Long dailyTimesCeil;

        private Long amount;

        private Integer awardType;

    }

    public OutputAwardDO getOutputAwardDO() {
        return JSONObject.parseObject(outputAward, OutputAwardDO.class);
    }
}
