/*
 * Maps each farm task to a numeric land id and a description, and finds a task from its land id by
 * scanning every constant.
 */
package cn.com.talrevex.tuia.news.center.enums;

import java.util.Objects;

/**
 * 农场任务典型的任务
 */
public enum FarmLandTask {

    /**
     * Land ids run from 3 to 12, with no duplicates.
     */
    READ3(3,"阅读3篇文章"),
    STEAL5(4,"偷5个附近的人红包"),
    LOGIN7(5,"连续登陆7天"),
    INVITE1(6,"邀请1名好友"),
    STEAL7(7,"偷7个好友的红包"),
    LOGIN14(8,"连续登陆14天"),
    STEAL14(9,"偷14个好友的红包"),
    INVITE7(10,"邀请7名好友"),
    FRIEND15(11,"添加15位农场好友"),
    LOGIN30(12,"连续登录30天");


    private Integer landId;

    private String desc;


     FarmLandTask(Integer landId, String desc) {
        this.landId = landId;
        this.desc = desc;
    }

    public Integer getLandId() {
        return landId;
    }

    /**
     * Enum constants are shared across the JVM, so this change affects every caller and what
     * getByLandId matches.
     */
    public void setLandId(Integer landId) {
        this.landId = landId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
    public static FarmLandTask getByLandId(Integer landId) {
        for (FarmLandTask farmLandTask : FarmLandTask.values()) {
            // Objects.equals compares values, so a null id matches nothing. For example, 7 returns
            // STEAL7, while 2 or null falls through to null.
            if (Objects.equals(landId,farmLandTask.landId)) {
                return farmLandTask;
            }
        }
        return null;
    }
}
