/*
 * Pairs an app category code with a list of app interest codes. appCategory defaults to an empty
 * string, while appInterest stays null until set.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class AppInterest {

    @ApiModelProperty(value = "应用类别Code")
    private String       appCategory  = "";

    @ApiModelProperty(value = "应用兴趣code列表")
    private List<String> appInterest;

    public String getAppCategory() {
        return appCategory;
    }

    public void setAppCategory(String appCategory) {
        this.appCategory = appCategory;
    }

    public List<String> getAppInterest() {
        return appInterest;
    }

    public void setAppInterest(List<String> appInterest) {
        this.appInterest = appInterest;
    }

}
