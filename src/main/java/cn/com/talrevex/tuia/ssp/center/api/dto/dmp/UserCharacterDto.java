/*
 * Holds user-characteristic targeting: gender, age ranges, several label lists for interests,
 * marital status, occupation and consumer preference, a base type and custom rules. Every field
 * has a plain getter and setter with no validation. Getters return the stored references, so
 * callers share the lists with this object. Unlike some sibling DTOs it implements neither
 * Serializable nor a custom toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 基于用户特征配置详情
 */
@ApiModel("基于用户特征配置详情")
public class UserCharacterDto {
    /**
     * Stored as a String code: "1" unrestricted, "2" male, "3" female, per the description.
     */
    @ApiModelProperty("性别: 1不限，2男，3女")
    private String gender;
    @ApiModelProperty("'年龄段'")
    private List<String> ageRange;
    /**
     * Each LabelDto pairs an application category as key with an application interest as value,
     * per the description.
     */
    @ApiModelProperty("''应用类别'key 应用类别 ,value 应用兴趣")
    private List<LabelDto> appInterests;
    @ApiModelProperty("婚育情况")
    private List<LabelDto> maritalStatus;
    @ApiModelProperty("身份职业")
    private List<LabelDto> occupation;
    @ApiModelProperty("游戏兴趣")
    private List<LabelDto> gameInterest;
    @ApiModelProperty("消费偏好")
    private List<LabelDto> consumerPrefer;
    /**
     * Has no Swagger annotation, so the API docs give it no description.
     */
    private Integer baseType;
    /**
     * Custom rules are kept as CustomRuleDto entries, alongside the fixed label lists above.
     */
    @ApiModelProperty("自定义规则列表")
    private List<CustomRuleDto> customRules;

    /**
     * getter and setter
     */
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public List<String> getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(List<String> ageRange) {
        this.ageRange = ageRange;
    }

    public List<LabelDto> getAppInterests() {
        return appInterests;
    }

    public void setAppInterests(List<LabelDto> appInterests) {
        this.appInterests = appInterests;
    }

    public Integer getBaseType() {
        return baseType;
    }

    public void setBaseType(Integer baseType) {
        this.baseType = baseType;
    }

    public List<LabelDto> getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(List<LabelDto> maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public List<LabelDto> getOccupation() {
        return occupation;
    }

    public void setOccupation(List<LabelDto> occupation) {
        this.occupation = occupation;
    }

    public List<LabelDto> getGameInterest() {
        return gameInterest;
    }

    public void setGameInterest(List<LabelDto> gameInterest) {
        this.gameInterest = gameInterest;
    }

    public List<LabelDto> getConsumerPrefer() {
        return consumerPrefer;
    }

    public void setConsumerPrefer(List<LabelDto> consumerPrefer) {
        this.consumerPrefer = consumerPrefer;
    }

    public List<CustomRuleDto> getCustomRules() {
        return customRules;
    }

    public void setCustomRules(List<CustomRuleDto> customRules) {
        this.customRules = customRules;
    }
}
