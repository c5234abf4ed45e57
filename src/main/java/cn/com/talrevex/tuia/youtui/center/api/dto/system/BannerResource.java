/*
 * Carries four image strings for banner slots, split by position (top or bottom) and by platform
 * (Android or iOS). It is a plain serializable bean with no defaults, so a slot that is never set
 * stays null.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.system;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class BannerResource implements Serializable{

    @ApiModelProperty("顶通的图片")
    private String topAndroid;

    @ApiModelProperty("顶通ios的图片")
    private String topIos;

    @ApiModelProperty("安卓低通的图片")
    private String bottomAndroid;


    /**
     * Each slot has separate Android and iOS values, so setting one platform's image leaves the
     * other unchanged.
     */
    @ApiModelProperty("ios低通的图片")
    private String bottomIos;

    public String getTopAndroid() {
        return topAndroid;
    }

    public void setTopAndroid(String topAndroid) {
        this.topAndroid = topAndroid;
    }

    public String getTopIos() {
        return topIos;
    }

    public void setTopIos(String topIos) {
        this.topIos = topIos;
    }

    public String getBottomAndroid() {
        return bottomAndroid;
    }

    public void setBottomAndroid(String bottomAndroid) {
        this.bottomAndroid = bottomAndroid;
    }

    public String getBottomIos() {
        return bottomIos;
    }

    public void setBottomIos(String bottomIos) {
        this.bottomIos = bottomIos;
    }
}
