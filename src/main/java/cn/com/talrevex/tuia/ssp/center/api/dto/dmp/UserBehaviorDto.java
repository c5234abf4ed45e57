/*
 * Holds ad-based user-behavior targeting as two lists of integer codes, one for the behavior and
 * one for the back-end conversion event. Accessors and toString are written by hand rather than
 * generated.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 基于广告 的用户行为配置详情
 */
@ApiModel("基于广告 的用户行为配置详情")
public class UserBehaviorDto {

    /**
     * Codes per the description: 1 exposure without click, 2 click, 3 click without conversion, 4
     * conversion.
     */
    @ApiModelProperty("用户行为: 曝光无点击1，点击2，点击无转化3，转化4")
    private List<Integer> userBehaviorType;
    // 后端数据: 落地页转化1，启动app2，注册App3，付费6，完件8，留存10
    @ApiModelProperty("后端数据: 落地页转化1，启动app2，注册App3，付费6，完件8，留存10")
    private List<Integer> userBehaviorDetailType;

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes show up in this
     * object.
     */
    public List<Integer> getUserBehaviorType() {
        return userBehaviorType;
    }

    public void setUserBehaviorType(List<Integer> userBehaviorType) {
        this.userBehaviorType = userBehaviorType;
    }

    public List<Integer> getUserBehaviorDetailType() {
        return userBehaviorDetailType;
    }

    public void setUserBehaviorDetailType(List<Integer> userBehaviorDetailType) {
        this.userBehaviorDetailType = userBehaviorDetailType;
    }

    @Override
    public String toString() {
        // Builds the text from List.toString, so an unset list prints as null, for example
        // userBehaviorType=[1, 2].
        return "UserBehaviorDto{" +
                "userBehaviorType=" + userBehaviorType +
                ", userBehaviorDetailType=" + userBehaviorDetailType +
                '}';
    }
}
