/*
 * Activity types by code: 1 for an ordinary task, 2 for a task backed by a game.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * 活动类型
 */
public enum  ActivityType {

    /**
     * 普通的推啊任务
     */
    TUIA(1),

    /**
     * 接入游戏的任务
     */
    GAME(2);

    private Integer type;

    public Integer getType() {
        return type;
    }

    ActivityType(Integer type) {
        this.type = type;
    }

}
