/*
 * Holds three on/off switches for list sections, stored as strings rather than booleans.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.system;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class PddResource implements Serializable {


    /**
     * Each switch starts as the text "false", so a new object reports every section as off until a
     * setter stores a different string. Readers must compare text, not a boolean.
     */
    @ApiModelProperty("端内大家都在看")
    private String appList = "false";

    @ApiModelProperty("端外文章列表")
    private String articleList = "false";

    @ApiModelProperty("端外大家都在看")
    private String h5List = "false";

    public String getAppList() {
        return appList;
    }

    public void setAppList(String appList) {
        this.appList = appList;
    }

    public String getArticleList() {
        return articleList;
    }

    public void setArticleList(String articleList) {
        this.articleList = articleList;
    }

    public String getH5List() {
        return h5List;
    }

    public void setH5List(String h5List) {
        this.h5List = h5List;
    }
}
