/*
 * Lists the farm tasks by id 1 to 7, among them logging in, reading three articles and inviting
 * friends, and looks a task up by its id through a static map.
 */
package cn.com.talrevex.tuia.news.center.enums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;

/**
 * 种地 任务
 */
public enum LandTaskType {
    /**
     * SIGN_IN1 and SIGN_IN2 are separate tasks with ids 1 and 2, though both describe a login.
     */
    SIGN_IN1(1, "登陆"),
    SIGN_IN2(2, "登录"),
    READYING_THERE(3, "阅读三篇文章"),
    NEXT_SIGN_IN(4, "次日登陆"),
    INVITE_ONE(5, "邀请一位活跃好友"),
    FIVE_SIGN_IN(6, "连续五天登陆"),
    INVITE_TEN(7, "邀请十位活跃好友"),
    ;


    private Integer taskId;
    private String taskDescription;

    /**
     * uniqueIndex rejects duplicate ids when the class loads, so each taskId must be unique.
     */
    private static final Map<Integer, LandTaskType> CACHE = Maps.uniqueIndex(Arrays.asList(LandTaskType.values()), LandTaskType::getTaskId);

    LandTaskType(Integer taskId, String taskDescription) {
        this.taskId = taskId;
        this.taskDescription = taskDescription;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    /**
     * Returns null for an unknown id such as 8; the ternary returns whatever the map gave either
     * way.
     */
    public static LandTaskType getByTaskId(Integer taskId){
        LandTaskType rewardTaskType = CACHE.get(taskId);
        return rewardTaskType != null ? rewardTaskType : null;
    }
}
