/*
 * Holds one travel-map location's configuration row, with several columns kept as raw JSON text
 * and decoded on demand. The explicit setters trim surrounding whitespace and pass null through,
 * and Lombok does not generate a setter where one is already written; addressDesc has no such
 * setter and is stored untrimmed. The nested classes give typed shapes for the output ceiling,
 * city unlock condition and unlock award JSON. Each matching getter parses the current string with
 * fastjson on every call, so nothing is cached and edits to the returned object never reach the
 * stored string.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel.config;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class TravelAddressConfigDTO implements Serializable {

    @ApiModelProperty("地点编号")
    private String addressCode;

    @ApiModelProperty("父级地点编号")
    private String parentCode;

    @ApiModelProperty("地点名称")
    private String addressName;

    /**
     * JSON text shaped like BuildOutputCeil, read through getOutputCeil.
     */
    @ApiModelProperty("产出上限配置")
    private String outputCeilConfig;

    @ApiModelProperty("地点类型 -1地图起点 0-城市起点 1-普通 2-城市终点")
    private Integer addressType;

    @ApiModelProperty("地点属性 1城市 2景点 3美食 4文化馆")
    private Integer addressProp;

    /**
     * JSON text shaped like CityUnlockCondition, read through getCityUnlockCondition.
     */
    @ApiModelProperty("解锁条件")
    private String unlockCondition;

    /**
     * JSON text shaped like TravelCoinDTO, read through getUnlockAwardDTO.
     */
    @ApiModelProperty("解锁奖励")
    private String unlockAward;

    @ApiModelProperty("上一个地区编码")
    private String lastAddressCode;

    @ApiModelProperty("地址介绍")
    private String addressDesc;

    @ApiModelProperty("最高等级")
    private Integer levelCeil;

    @ApiModelProperty("配置版本")
    private Integer configVersion;

    /**
     * Each trimming setter keeps null as null and otherwise stores the value without leading or
     * trailing whitespace, so " A01 " becomes "A01".
     */
    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode == null ? null : addressCode.trim();
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode == null ? null : parentCode.trim();
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName == null ? null : addressName.trim();
    }

    public void setOutputCeilConfig(String outputCeilConfig) {
        this.outputCeilConfig = outputCeilConfig == null ? null : outputCeilConfig.trim();
    }

    public void setUnlockCondition(String unlockCondition) {
        this.unlockCondition = unlockCondition == null ? null : unlockCondition.trim();
    }

    public void setUnlockAward(String unlockAward) {
        this.unlockAward = unlockAward == null ? null : unlockAward.trim();
    }

    public void setLastAddressCode(String lastAddressCode) {
        this.lastAddressCode = lastAddressCode == null ? null : lastAddressCode.trim();
    }

    @Getter
    @Setter
    public static class BuildOutputCeil {
        //奖励类型
        private Integer awardType;
        //数额上限
        private Integer amountCeil;
    }

    /**
     * Builds a new object from outputCeilConfig on each call, so two calls return different
     * instances.
     */
    public BuildOutputCeil getOutputCeil() {
        return JSONObject.parseObject(outputCeilConfig, BuildOutputCeil.class);
    }

    @Getter
    @Setter
    public static class CityUnlockCondition {

        //开放时间戳
        private Long openTimeStamp;
    }

    public CityUnlockCondition getCityUnlockCondition() {
        return JSONObject.parseObject(unlockCondition, CityUnlockCondition.class);
    }

    @Getter
    @Setter
    public static class TravelCoinDTO {

        private Integer coinType;

        private Long coinAmount;
    }

    public TravelCoinDTO getUnlockAwardDTO() {
        return JSONObject.parseObject(unlockAward, TravelCoinDTO.class);
    }
}
