/*
 * Holds a test question's answer settings as a plain bean: a test type, an answer type, and a list
 * of label/value conditions held in the nested needCondition class. Getters and setters return and
 * store fields directly, with no validation or copying.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("测试题答题配置")
public class YoutuiTestAnswerConfigDto extends YoutuiBaseAnswerConfigDto {

    /**
     * Per the annotation, 0 marks an answer test and 1 a random test; as an Integer it may also be
     * null, and other values are not rejected here.
     */
    @ApiModelProperty(value = "测试类型，0：答题测试，1：随机测试", dataType = "Integer")
    private Integer testType;

    @ApiModelProperty(value = "答题类型，0：得分，1：跳题", dataType = "Integer")
    private Integer questionType;

    @ApiModelProperty(value = "需要条件", dataType = "List<needCondition>")
    private List<needCondition> needConditions;

    public Integer getTestType() {
        return testType;
    }

    public void setTestType(Integer testType) {
        this.testType = testType;
    }

    public Integer getQuestionType() {
        return questionType;
    }

    public void setQuestionType(Integer questionType) {
        this.questionType = questionType;
    }

    public List<needCondition> getNeedConditions() {
        return needConditions;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this DTO.
     */
    public void setNeedConditions(List<needCondition> needConditions) {
        this.needConditions = needConditions;
    }

    /**
     * One condition as a free-form string label and value pair; it declares Serializable itself.
     */
    @ApiModel("需要条件")
    public static class needCondition implements Serializable {

        @ApiModelProperty(value = "条件名", dataType = "String")
        private String label;

        @ApiModelProperty(value = "条件值", dataType = "String")
        private String value;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
