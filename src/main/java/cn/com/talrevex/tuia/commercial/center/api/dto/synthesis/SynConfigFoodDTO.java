/*
 * Holds one food entry of the synthesis configuration as a plain serializable bean. Fourteen
 * fields carry a Swagger label and an ExcelRowIndex position from 0 to 13, while configVersion
 * carries neither. Values go in through setters and come out through getters with no checks,
 * conversion or derived state, so whatever a caller stores, null included, is returned as is.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import cn.com.talrevex.tuia.adx.center.api.annotation.ExcelRowIndex;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Serializable works only while every field type is serializable. Integer, Long and String all
 * are, so a new field of another type must be serializable as well, or writing an instance fails
 * with NotSerializableException.
 */
public class SynConfigFoodDTO implements Serializable {

    /**
     * Kept fixed so instances serialized before a field change still deserialize. Changing this
     * value makes those older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4802195418264600173L;
    //配置版本
    private Integer configVersion;
    /**
     * Positions run 0 through 13 in declaration order, with no gap and no repeat. A new field
     * needs an unused number, since reusing one would give two fields the same position.
     */
    @ApiModelProperty("美食Id")
    @ExcelRowIndex(0)
    private Long foodSn;

    @ApiModelProperty("美食名称")
    @ExcelRowIndex(1)
    private String foodName;

    @ApiModelProperty("解锁等级")
    @ExcelRowIndex(2)
    private Integer unlockPetGrade;

    /**
     * Each food carries its group's id and name itself, so foods in one group repeat both values,
     * and nothing here checks that they agree.
     */
    @ApiModelProperty("图鉴组ID")
    @ExcelRowIndex(3)
    private Long foodGroupSn;

    @ApiModelProperty("图鉴组名称")
    @ExcelRowIndex(4)
    private String foodGroupName;

    @ApiModelProperty("美食奖励")
    @ExcelRowIndex(5)
    private Long foodPrize;

    /**
     * Sits at index 6, right after foodPrize at index 5. The two are distinct positions even
     * though their labels read the same.
     */
    @ApiModelProperty("美食奖励")
    @ExcelRowIndex(6)
    private Long foodGroupPrize;

    @ApiModelProperty("气泡文字")
    @ExcelRowIndex(7)
    private String popText;

    @ApiModelProperty("美食图片")
    @ExcelRowIndex(8)
    private String foodImg;
    /**
     * By its label, this image is for the food's not-yet-unlocked state, while foodImg at position
     * 8 is the plain food image.
     */
    @ApiModelProperty("美食图片(未解锁)")
    @ExcelRowIndex(9)
    private String unlockedFoodImg;

    /**
     * The subtitle takes position 10 and the title 11, so in position order the subtitle comes
     * first.
     */
    @ApiModelProperty("美食副标题")
    @ExcelRowIndex(10)
    private String foodSubtitle;

    @ApiModelProperty("美食标题")
    @ExcelRowIndex(11)
    private String foodTitle;

    @ApiModelProperty("场景图片")
    @ExcelRowIndex(12)
    private String sceneImg;

    @ApiModelProperty("场景名称")
    @ExcelRowIndex(13)
    private String sceneName;

    /**
     * Numeric getters return boxed values that stay null until set. Unboxing a null, for example
     * into an int, throws NullPointerException.
     */
    public Integer getConfigVersion() {
        return configVersion;
    }

    public Long getFoodSn() {
        return foodSn;
    }

    public String getFoodName() {
        return foodName;
    }

    public Integer getUnlockPetGrade() {
        return unlockPetGrade;
    }

    public Long getFoodGroupSn() {
        return foodGroupSn;
    }

    public String getFoodGroupName() {
        return foodGroupName;
    }

    public Long getFoodPrize() {
        return foodPrize;
    }

    public Long getFoodGroupPrize() {
        return foodGroupPrize;
    }

    public String getPopText() {
        return popText;
    }

    public String getFoodImg() {
        return foodImg;
    }

    public String getUnlockedFoodImg() {
        return unlockedFoodImg;
    }

    public String getFoodSubtitle() {
        return foodSubtitle;
    }

    public String getFoodTitle() {
        return foodTitle;
    }

    public String getSceneImg() {
        return sceneImg;
    }

    public String getSceneName() {
        return sceneName;
    }

    /**
     * Setters store the argument as given, null included, and check no range, so for example
     * setUnlockPetGrade(-1) keeps -1.
     */
    public void setConfigVersion(Integer configVersion) {
        this.configVersion = configVersion;
    }

    public void setFoodSn(Long foodSn) {
        this.foodSn = foodSn;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public void setUnlockPetGrade(Integer unlockPetGrade) {
        this.unlockPetGrade = unlockPetGrade;
    }

    public void setFoodGroupSn(Long foodGroupSn) {
        this.foodGroupSn = foodGroupSn;
    }

    public void setFoodGroupName(String foodGroupName) {
        this.foodGroupName = foodGroupName;
    }

    public void setFoodPrize(Long foodPrize) {
        this.foodPrize = foodPrize;
    }

    public void setFoodGroupPrize(Long foodGroupPrize) {
        this.foodGroupPrize = foodGroupPrize;
    }

    public void setPopText(String popText) {
        this.popText = popText;
    }

    public void setFoodImg(String foodImg) {
        this.foodImg = foodImg;
    }

    public void setUnlockedFoodImg(String unlockedFoodImg) {
        this.unlockedFoodImg = unlockedFoodImg;
    }

    public void setFoodSubtitle(String foodSubtitle) {
        this.foodSubtitle = foodSubtitle;
    }

    public void setFoodTitle(String foodTitle) {
        this.foodTitle = foodTitle;
    }

    public void setSceneImg(String sceneImg) {
        this.sceneImg = sceneImg;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }
}
