/*
 * Lists the activity kinds with an integer type and a description each; the types run from 1 to 11
 * but skip 5 and 9, so they cannot serve as ordinal positions.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

public enum ActivityTypeEnum {

    COMMMON(1,"普通活动"),
    SELF(2,"自定义"),
    DIRECT(3,"直投页"),
    NATIVE(4,"原生"),
    REWARD(6,"激励互动"),
    REWARD_PLUGIN(7,"激励插件"),
    COMMERCE(8,"二类电商"),
    VIDEO_INTERACT(10,"视频互动"),
    STATIC_ACTIVITY(11,"静态活动")
    ;

    private Integer type;
    private String desc;

    ActivityTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }


}
