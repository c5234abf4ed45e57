/*
 * Carries one travel-map location's configuration as a serializable data object. Three fields hold
 * JSON text, and getOutputCeil, getCityUnlockCondition and getUnlockAwardDTO parse that text with
 * fastjson into the nested BuildOutputCeil, CityUnlockCondition and TravelCoinDTO types. Parsing
 * runs again on each call and nothing is cached, so a getter always reflects the string stored at
 * that moment. The setters for the code, name and JSON string fields trim their input and pass
 * null through, while the remaining setters store values exactly as given.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel.config;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class TravelAddressConfigDTO implements Serializable {

    @ApiModelProperty("地点编号")
    private String addressCode;

    @ApiModelProperty("父级地点编号")
    private String parentCode;

    @ApiModelProperty("地点名称")
    private String addressName;

    @ApiModelProperty("产出上限配置")
    private String outputCeilConfig;

    @ApiModelProperty("地点类型 -1地图起点 0-城市起点 1-普通 2-城市终点")
    private Integer addressType;

    @ApiModelProperty("地点属性 1城市 2景点 3美食 4文化馆")
    private Integer addressProp;

    @ApiModelProperty("解锁条件")
    private String unlockCondition;

    @ApiModelProperty("解锁奖励")
    private String unlockAward;

    @ApiModelProperty("上一个地区编码")
    private String lastAddressCode;

    @ApiModelProperty("地址介绍")
    private String addressDesc;

    @ApiModelProperty("最高等级")
    private Integer levelCeil;

    @ApiModelProperty("地址介绍图")
    private String addressImage;

    @ApiModelProperty("配置版本")
    private Integer configVersion;

    public void setAddressCode(String addressCode) {
        // Trimming stores " A01 " as "A01", so codes from different sources compare equal; a null
        // argument is kept as null instead of throwing.
        this.addressCode = addressCode == null ? null : addressCode.trim();
    }


    public void setParentCode(String parentCode) {
        this.parentCode = parentCode == null ? null : parentCode.trim();
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName == null ? null : addressName.trim();
    }

    /**
     * Stored trimmed; this is the raw text that getOutputCeil later parses, so it must hold a JSON
     * object with awardType and amountCeil keys.
     */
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

    /**
     * Builds a fresh BuildOutputCeil from outputCeilConfig on every call, e.g.
     * {"awardType":1,"amountCeil":500} gives awardType 1 and amountCeil 500; callers that need the
     * value repeatedly should keep the result rather than re-parse.
     */
    public BuildOutputCeil getOutputCeil(){
        return JSONObject.parseObject(outputCeilConfig, BuildOutputCeil.class);
    }

    /**
     * Parses unlockCondition, and only its openTimeStamp key is bound, e.g. {"openTimeStamp":1000}
     * yields openTimeStamp 1000L.
     */
    public CityUnlockCondition getCityUnlockCondition(){
        return JSONObject.parseObject(unlockCondition, CityUnlockCondition.class);
    }

    /**
     * Parses unlockAward, not a separate field, e.g. {"coinType":2,"coinAmount":30} gives coinType
     * 2 and coinAmount 30L.
     */
    public TravelCoinDTO getUnlockAwardDTO(){
        return JSONObject.parseObject(unlockAward, TravelCoinDTO.class);
    }

    public String getAddressCode() {
        return addressCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getAddressName() {
        return addressName;
    }

    /**
     * Returns the unparsed JSON string, unlike getOutputCeil, which returns the parsed object.
     */
    public String getOutputCeilConfig() {
        return outputCeilConfig;
    }

    public Integer getAddressType() {
        return addressType;
    }

    public Integer getAddressProp() {
        return addressProp;
    }

    public String getUnlockCondition() {
        return unlockCondition;
    }

    public String getUnlockAward() {
        return unlockAward;
    }

    public String getLastAddressCode() {
        return lastAddressCode;
    }

    public String getAddressDesc() {
        return addressDesc;
    }

    public Integer getLevelCeil() {
        return levelCeil;
    }

    public String getAddressImage() {
        return addressImage;
    }

    public Integer getConfigVersion() {
        return configVersion;
    }

    public void setAddressType(Integer addressType) {
        this.addressType = addressType;
    }

    public void setAddressProp(Integer addressProp) {
        this.addressProp = addressProp;
    }

    /**
     * Unlike the code, name and JSON setters above, addressDesc and addressImage are stored
     * untrimmed, so surrounding spaces survive.
     */
    public void setAddressDesc(String addressDesc) {
        this.addressDesc = addressDesc;
    }

    public void setLevelCeil(Integer levelCeil) {
        this.levelCeil = levelCeil;
    }

    public void setAddressImage(String addressImage) {
        this.addressImage = addressImage;
    }

    public void setConfigVersion(Integer configVersion) {
        this.configVersion = configVersion;
    }

    /**
     * Target type for the outputCeilConfig JSON; fastjson fills it through the implicit no-arg
     * constructor and these setters, so renaming a field or setter changes which JSON key binds.
     */
    public static class BuildOutputCeil{
        private Integer awardType;
        private Integer amountCeil;

        public Integer getAwardType() {
            return awardType;
        }

        public Integer getAmountCeil() {
            return amountCeil;
        }
        public void setAwardType(Integer awardType) {
            this.awardType = awardType;
        }
        public void setAmountCeil(Integer amountCeil) {
            this.amountCeil = amountCeil;
        }
    }

    /**
     * Holds the single value read from unlockCondition; other keys in that JSON are not kept.
     */
    public static class CityUnlockCondition{
        private Long openTimeStamp;

        public Long getOpenTimeStamp() {
            return openTimeStamp;
        }

        public void setOpenTimeStamp(Long openTimeStamp) {
            this.openTimeStamp = openTimeStamp;
        }
    }

    /**
     * Shape of the unlockAward JSON, a coin type paired with a Long amount, so amounts beyond the
     * Integer range still parse.
     */
    public static class TravelCoinDTO {
        private Integer coinType;
        private Long coinAmount;

        public void setCoinType(Integer coinType) {
            this.coinType = coinType;
        }

        public void setCoinAmount(Long coinAmount) {
            this.coinAmount = coinAmount;
        }

        public Integer getCoinType() {
            return coinType;
        }

        public Long getCoinAmount() {
            return coinAmount;
        }
    }
}
