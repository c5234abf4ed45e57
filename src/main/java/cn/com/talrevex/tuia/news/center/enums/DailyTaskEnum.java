/*
 * Lists the daily tasks, each with an id, a type (0 for base, 1 for advanced) and a name, and
 * offers lists and id lookups split by type.
 */
package cn.com.talrevex.tuia.news.center.enums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum DailyTaskEnum {
    // 基础任务
    DAILY_SIGN(1, 0, "每日签到"),
    READING(2, 0, "阅读文章"),
    PLANT_PACKET(3, 0, "种植红包"),

    // 进阶任务
    LIMITED_PACKET(4, 1, "限时红包"),
    INVITE_FRIEND(5, 1, "邀请好友"),
    GROUP_PACKET(6, 1, "拼手气群红包"),
    WAKEUP_FRIEND(7, 1, "唤醒好友"),
    ;

    /**
     * Ids run 1 to 7 and must stay unique: the maps below use Maps.uniqueIndex, which throws
     * during class initialization on a duplicate.
     */
    private Integer taskId;

    /**
     * Must not be null, since the static filters call equals on it; a value other than 0 or 1
     * lands only in CACHE.
     */
    private Integer taskType;

    private String taskName;

    public Integer getTaskId() {
        return taskId;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public String getTaskName() {
        return taskName;
    }

    DailyTaskEnum(Integer id, Integer type, String name) {
        this.taskId = id;
        this.taskType = type;
        this.taskName = name;
    }

    public static DailyTaskEnum getByTaskId(Integer taskId) {
        return CACHE.get(taskId);
    }

    /**
     * Returns the shared static list itself, in declaration order: DAILY_SIGN, READING,
     * PLANT_PACKET.
     */
    public static List<DailyTaskEnum> getBaseTask() {
        return BASE_TASK_LIST;
    }

    public static List<DailyTaskEnum> getAdvancedTask() {
        return ADVANCED_TASK_LIST;
    }

    /**
     * Searches base tasks only, e.g. getBaseTaskByTaskId(4) is null because task 4 is advanced,
     * while getByTaskId(4) gives LIMITED_PACKET.
     */
    public static DailyTaskEnum getBaseTaskByTaskId(Integer taskId) {
        return BASE_TASK.get(taskId);
    }

    public static DailyTaskEnum getAdvancedTaskByTaskId(Integer taskId) {
        return ADVANCED_TASK.get(taskId);
    }


    /**
     * Built during class initialization after all constants exist, so values() is complete when
     * these filters run.
     */
    private static final List<DailyTaskEnum> BASE_TASK_LIST = Stream.of(values())
            .filter(task -> task.getTaskType().equals(0))
            .collect(Collectors.toList());

    private static final List<DailyTaskEnum> ADVANCED_TASK_LIST = Stream.of(values())
            .filter(task -> task.getTaskType().equals(1))
            .collect(Collectors.toList());

    private static final Map<Integer, DailyTaskEnum> BASE_TASK=Maps.uniqueIndex(Stream.of(values())
            .filter(task -> task.getTaskType().equals(0))
            .collect(Collectors.toList()), DailyTaskEnum::getTaskId);
    private static final Map<Integer, DailyTaskEnum> ADVANCED_TASK=Maps.uniqueIndex(Stream.of(values())
        .filter(task -> task.getTaskType().equals(1))
        .collect(Collectors.toList()), DailyTaskEnum::getTaskId);
    private static final Map<Integer, DailyTaskEnum>CACHE=Maps.uniqueIndex(Arrays.asList(values()),DailyTaskEnum::getTaskId);

}
