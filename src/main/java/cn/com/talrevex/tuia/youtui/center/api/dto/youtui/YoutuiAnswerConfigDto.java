/*
 * Carries the settings for a scored quiz, adding a counting mode, a question count and an
 * error-review switch to the shared answer settings inherited from YoutuiBaseAnswerConfigDto.
 * Swagger annotations describe each field, and plain getters and setters expose them.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 用户答题测试
 */
@ApiModel("答题测试配置")
public class YoutuiAnswerConfigDto extends YoutuiBaseAnswerConfigDto{

    /**
     * Per the annotation, 0 means counting correct answers; this class does not check the value.
     */
    @ApiModelProperty(value = "计算方式，0：答对数量",dataType = "countType")
    private Integer countType;

    /**
     * Number of questions to put to the user.
     */
    @ApiModelProperty(value = "出题数量",dataType = "Integer")
    private Integer putNum;

    /**
     * 0 hides wrong answers after the quiz and 1 lets the user review them.
     */
    @ApiModelProperty(value = "查看错题，0：不查看错题，1：查看错题",dataType = "Integer")
    private Integer isCheckError;

    public Integer getCountType() {
        return countType;
    }

    public void setCountType(Integer countType) {
        this.countType = countType;
    }

    public Integer getPutNum() {
        return putNum;
    }

    public void setPutNum(Integer putNum) {
        this.putNum = putNum;
    }

    public Integer getIsCheckError() {
        return isCheckError;
    }

    public void setIsCheckError(Integer isCheckError) {
        this.isCheckError = isCheckError;
    }
}
