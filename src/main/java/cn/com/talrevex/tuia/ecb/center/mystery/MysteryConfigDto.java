/*
 * Plain mutable bean carrying one app's card-draw settings, with Swagger annotations that describe
 * each field for generated API docs. It has no logic, validation or defaults, so every field stays
 * null until its setter runs.
 */
package cn.com.talrevex.tuia.ecb.center.mystery;

import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

public class MysteryConfigDto {

    @ApiModelProperty(value = "媒体id")
    private Long appId;

    /**
     * These are boxed Integer fields and can be null, so code that unboxes them into int
     * arithmetic must check them first or it will get a NullPointerException.
     */
    @ApiModelProperty(value = "总共有几种卡片，到达n-1之前一定获得新卡片")
    private Integer cardNum;

    @ApiModelProperty(value = "初始化可参与次数")
    private Integer initTimes;

    @ApiModelProperty(value = "看视频额外获得次数")
    private Integer extraTimes;

    @ApiModelProperty(value = "到达第几次的时候获得未得到卡片概率提升到100%")
    private Integer completeTimes;

    @ApiModelProperty(value = "key是插件id,Integer是概率")
    private Map<Long, Integer> prizeMap;


    public Long getAppId() {
        return appId;
    }

    public Integer getCardNum() {
        return cardNum;
    }

    public Integer getInitTimes() {
        return initTimes;
    }

    public Integer getExtraTimes() {
        return extraTimes;
    }

    public Integer getCompleteTimes() {
        return completeTimes;
    }

    /**
     * The map is returned and stored by reference, not copied, so edits made through getPrizeMap
     * or after setPrizeMap change this object's state.
     */
    public Map<Long, Integer> getPrizeMap() {
        return prizeMap;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setCardNum(Integer cardNum) {
        this.cardNum = cardNum;
    }

    public void setInitTimes(Integer initTimes) {
        this.initTimes = initTimes;
    }

    public void setExtraTimes(Integer extraTimes) {
        this.extraTimes = extraTimes;
    }

    public void setCompleteTimes(Integer completeTimes) {
        this.completeTimes = completeTimes;
    }

    public void setPrizeMap(Map<Long, Integer> prizeMap) {
        this.prizeMap = prizeMap;
    }
}
