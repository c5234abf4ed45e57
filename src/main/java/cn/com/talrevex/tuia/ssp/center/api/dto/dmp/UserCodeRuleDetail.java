/*
 * Carries one tag-based rule entry: a tag code and name, a list of rule content strings, and
 * integer codes for data source and match condition, with Swagger annotations for API docs, plain
 * accessors and a toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class UserCodeRuleDetail {
    /**
     * 标签值
     */
    @ApiModelProperty("当前标签编码")
    private String value;

    /**
     * 标签名称
     */
    @ApiModelProperty("当前标签名称")
    private String label;

    /**
     * 规则内容
     */
    @ApiModelProperty("规则内容列")
    private List<String> ruleNames;

    /**
     * 1安装APP名称\n2短信签名-全部\n3短信签名-非营销\n4文本关键词
     */
    @ApiModelProperty("数据源type: 1安装APP名称，2短信签名-全部 3，短信签名-非营销，4文本关键词")
    private Integer dataSourceType;

    /**
     * 条件 1 包含，2 等于 默认包含
     */
    @ApiModelProperty("条件 ：  1：包含， 2：等于,默认包含")
    private Integer mapLogic;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<String> getRuleNames() {
        return ruleNames;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * object.
     */
    public void setRuleNames(List<String> ruleNames) {
        this.ruleNames = ruleNames;
    }

    public Integer getDataSourceType() {
        return dataSourceType;
    }

    public void setDataSourceType(Integer dataSourceType) {
        this.dataSourceType = dataSourceType;
    }

    public Integer getMapLogic() {
        return mapLogic;
    }

    /**
     * Accepts any Integer, including null or codes other than 1 and 2; nothing here applies the
     * default.
     */
    public void setMapLogic(Integer mapLogic) {
        this.mapLogic = mapLogic;
    }

    @Override
    public String toString() {
        // Quotes value and label but not the list, whose entries print through List.toString; null
        // fields print as null.
        return "UserCodeRuleDetail{" +
                "value='" + value + '\'' +
                ", label='" + label + '\'' +
                ", ruleNames=" + ruleNames +
                ", dataSourceType=" + dataSourceType +
                ", mapLogic=" + mapLogic +
                '}';
    }
}
