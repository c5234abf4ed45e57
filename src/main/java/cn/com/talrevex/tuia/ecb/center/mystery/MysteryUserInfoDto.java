/*
 * Mutable bean holding one user's draw state: counters, the cards held, and a flag for the extra
 * grant. It only stores and returns values, and nothing here keeps the counters consistent with
 * each other.
 */
package cn.com.talrevex.tuia.ecb.center.mystery;

import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

public class MysteryUserInfoDto {

    @ApiModelProperty(value = "用户id")
    private String userId;

    @ApiModelProperty(value = "参与次数")
    private Integer joinTimes;

    @ApiModelProperty(value = "剩余次数")
    private Integer remainTimes;

    @ApiModelProperty(value = "获得的卡片")
    private Map<Integer, Integer> cards;

    @ApiModelProperty(value = "是否已经获得了额外次数")
    private Boolean receiveExtraTimes;

    @ApiModelProperty(value = "插件id 当这个字段不为空，则说明集齐了")
    private Long plugin;

    public String getUserId() {
        return userId;
    }

    public Integer getJoinTimes() {
        return joinTimes;
    }

    public Integer getRemainTimes() {
        return remainTimes;
    }

    /**
     * The card map is handed out by reference, so edits made through getCards change this object's
     * state directly. A user with no cards may show up as null rather than as an empty map.
     */
    public Map<Integer, Integer> getCards() {
        return cards;
    }

    public Boolean getReceiveExtraTimes() {
        return receiveExtraTimes;
    }

    public Long getPlugin() {
        return plugin;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setJoinTimes(Integer joinTimes) {
        this.joinTimes = joinTimes;
    }

    public void setRemainTimes(Integer remainTimes) {
        this.remainTimes = remainTimes;
    }

    public void setCards(Map<Integer, Integer> cards) {
        this.cards = cards;
    }

    public void setReceiveExtraTimes(Boolean receiveExtraTimes) {
        this.receiveExtraTimes = receiveExtraTimes;
    }

    /**
     * Stays null by default, and no code here derives it from the card map, so callers must keep
     * the two consistent.
     */
    public void setPlugin(Long plugin) {
        this.plugin = plugin;
    }
}
