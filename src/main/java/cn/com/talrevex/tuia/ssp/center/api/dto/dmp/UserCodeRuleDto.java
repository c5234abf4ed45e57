/*
 * Groups several UserCodeRuleDetail entries into one custom rule; the Swagger text calls the list
 * a union of tags, and toString prints each entry through its own toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("基于用户标签自定义规则类")
public class UserCodeRuleDto {

    public List<UserCodeRuleDetail> getUserCodeRuleDetails() {
        return userCodeRuleDetails;
    }

    /**
     * Keeps the given list reference without copying it.
     */
    public void setUserCodeRuleDetails(List<UserCodeRuleDetail> userCodeRuleDetails) {
        this.userCodeRuleDetails = userCodeRuleDetails;
    }

    /**
     * 规则详情
     */
    @ApiModelProperty("规则标签并集合")
    private List<UserCodeRuleDetail> userCodeRuleDetails;

    @Override
    public String toString() {
        return "UserCodeRuleDto{" +
                "userCodeRuleDetails=" + userCodeRuleDetails +
                '}';
    }
}
