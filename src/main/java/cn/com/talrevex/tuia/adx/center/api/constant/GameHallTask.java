/*
 * Defines game-hall tasks, each tying a game type code to a completion count, a '#'-delimited
 * description, a priority and two channel dpm configuration values. Every field has a public
 * setter, and because each enum constant is a single shared instance, any set call changes the
 * value every caller in the process sees. TOTAL_PLAY carries only its type code.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

public enum GameHallTask {
    /**
     * In every constant that has a description, the number after the first '#' equals
     * taskCondition, and dpmDFish is dpmDGo plus 20 (lev2 has 17 and 37); keep both relations when
     * adding a task.
     */
    lev2("1-0", 30, "炮炮堂 击杀%只%#30#//static.example/media/img/0mo3b4k76i.png", 1, "17", "37"),
    lev3("1-0", 15, "炮炮堂 击杀%只%#15#//static.example/media/img/iehv4p27vn.png", 2, "18", "38"),
    lev6("1-0", 8, "炮炮堂 击杀%只%#8#http://static.example/media/img/zyizqhzswl.png", 3, "19", "39"),
    play("1-0", 3, "参与%次炮炮堂#3", 4, "20", "40"),
    boss("1-0", 5, "炮炮堂 击杀%只%#5#http://static.example/media/img/54ghqtos2q.png", 5, "21", "41"),
    DOLL_PLAY_FIRST("-1", 12, "参与%次游戏#12", 1, "11", "31"),
    DOLL_PLAY_SECOND("-1", 15, "参与%次游戏#15", 1, "12", "32"),
    DOLL_PLAY_DAILY("-1", 15, "参与%次游戏#15", 1, "13", "33"),
    BET2_PLAY_DAILY("3-1", 3, "参与%次猜猫猫游戏#3", 1, "22", "42"),
    CHICKEN_PLAY_SUCCESS("6-0", 3, "成功吃鸡%次#3", 1, "23", "43"),
    /**
     * Condition, description, priority and both dpm values are null here, so unboxing
     * getTaskCondition or getPriority to int throws NullPointerException.
     */
    TOTAL_PLAY("0",null,null,null,null,null),
    TOTAL_PLAY_FIRST("0-1",12,"参与%次游戏#12",1,"14","34"),
    TOTAL_PLAY_SECOND("0-2",15,"参与%次游戏#15",1,"15","35"),
    TOTAL_PLAY_DAILY("0-3",15,"参与%次游戏#15",1,"16","36");
    /**
     * 任务完成规范-游戏类型
     * 游戏类型-完成任务次数-描述-优先级-渠道DSPconfig-渠道DSPconfig（Fish）
     */
    private String type;
    //任务完成规范-条件
    private Integer taskCondition;
    //任务完成规范-描述
    private String taskDesc;
    //任务优先级
    private Integer priority;
    //渠道DSPconfig-dpm配置
    private String dpmDGo;
    //渠道DSPconfig-dpm配置（Fish）
    private String dpmDFish;

    GameHallTask(String type, Integer taskCondition, String taskDesc, Integer priority, String dpmDGo, String dpmDFish) {
        this.type = type;
        this.taskCondition = taskCondition;
        this.taskDesc = taskDesc;
        this.priority = priority;
        this.dpmDGo = dpmDGo;
        this.dpmDFish = dpmDFish;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getTaskCondition() {
        return taskCondition;
    }

    public void setTaskCondition(Integer taskCondition) {
        this.taskCondition = taskCondition;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public String getDpmDGo() {
        return dpmDGo;
    }

    public void setDpmDGo(String dpmDGo) {
        this.dpmDGo = dpmDGo;
    }

    public String getDpmDFish() {
        return dpmDFish;
    }

    public void setDpmDFish(String dpmDFish) {
        this.dpmDFish = dpmDFish;
    }
}
