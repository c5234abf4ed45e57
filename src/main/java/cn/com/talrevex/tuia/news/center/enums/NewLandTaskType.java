/*
 * Describes land tasks, each with an Integer id, a description and allPlan, the progress total the
 * task calls for. An index keyed by id backs getByTaskId, which never returns null.
 */
package cn.com.talrevex.tuia.news.center.enums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;

public enum NewLandTaskType {

    SIGN_IN1(1,"登陆",1L),
    SIGN_IN2(2,"登录",1L),
    READYING_THERE(3,"阅读3篇文章即可解锁空地",3L),
    STEAL_NEAL_THREE(4,"偷取3个附近的人的红包",3L),
    SIGNIN_TWO(5,"连续2天登录天天趣闻",2L),
    INVITE_ONE(6,"成功邀请1名好友",1L),
    SIGNIN_FIVE(7,"连续5天登录天天趣闻",5L),
    INVITE_THREE(8,"成功邀请3名好友",3L),
    THOUSAND_NEWS(9,"累积阅读1000篇文章",1000L),
    INVITE_SEVEN(10,"成功邀请7名好友",7L),
    /**
     * The target is 300 * 60 = 18000, so progress toward this task is counted in seconds, not
     * minutes.
     */
    READ_TIME(11,"阅读时长达到300分钟",300*60L),
    SIGNIN_TEWENTYONE(12,"连续21天登录天天趣闻",21L),
    ;


    private Integer taskId;

    private String taskDescription;

    private Long allPlan;

    NewLandTaskType(Integer taskId,String taskDescription,Long allPlan){
        this.taskId = taskId;
        this.taskDescription=taskDescription;
        this.allPlan = allPlan;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public Long getAllPlan() {
        return allPlan;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    /**
     * Built with uniqueIndex, so a repeated taskId fails at class initialization.
     */
    private static final Map<Integer, NewLandTaskType> CACHE = Maps.uniqueIndex(Arrays.asList(values()), NewLandTaskType::getTaskId);

    /**
     * An id that matches no constant, null included, falls back to SIGN_IN1 instead of null. A
     * caller cannot tell a bad id from a real SIGN_IN1 lookup.
     */
    public static NewLandTaskType getByTaskId(Integer taskId) {
        NewLandTaskType rewardTaskType = CACHE.get(taskId);
        if (rewardTaskType != null) {
            return rewardTaskType;
        }
        return SIGN_IN1;
    }

}
