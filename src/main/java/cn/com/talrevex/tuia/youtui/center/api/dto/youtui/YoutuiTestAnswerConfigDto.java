/*
 * Holds the settings for a test-style answer flow, adding a test type, a question type and a list
 * of label/value conditions to the shared answer settings. The nested condition class is a plain
 * pair of strings that Swagger documents as its own model. The setter stores the list reference it
 * is given, so later changes to that list show through the getter.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 用户测试题答题
 */
@ApiModel("测试题答题配置")
public class YoutuiTestAnswerConfigDto extends YoutuiBaseAnswerConfigDto{

    /**
     * 0 is an answer test and 1 is a random test.
     */
    @ApiModelProperty(value = "测试类型，0：答题测试，1：随机测试",dataType = "Integer")
    private Integer testType;

    /**
     * 0 scores each answer and 1 jumps to another question based on the answer.
     */
    @ApiModelProperty(value = "答题类型，0：得分，1：跳题",dataType = "Integer")
    private Integer questionType;

    /**
     * Stays null until a setter call supplies a list.
     */
    @ApiModelProperty(value = "需要条件",dataType = "List<needCondition>")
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

    public void setNeedConditions(List<needCondition> needConditions) {
        this.needConditions = needConditions;
    }

    /**
     * Static, so instances can be built without an outer config object.
     */
    @ApiModel("需要条件")
    public static class needCondition {

        /**
         * The accessors use the same spelling, so the bean property is exposed under that name;
         * renaming either side changes the property.
         */
        @ApiModelProperty(value = "条件名",dataType = "String")
        private String lable;

        @ApiModelProperty(value = "条件值",dataType = "String")
        private String value;

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
