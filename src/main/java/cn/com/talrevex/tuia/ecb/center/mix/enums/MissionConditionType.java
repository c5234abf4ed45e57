/*
 * Each constant pairs a fixed Integer type code with a Chinese label, read through getType and
 * getDesc. The codes run from 9 to 15 without gaps, so each constant has a different one. No
 * lookup from a code back to a constant exists here.
 */
package cn.com.talrevex.tuia.ecb.center.mix.enums;

/**
 * 任务条件类型. BusinessType also names codes 1 to 8 and 101 as plain numbers; the codes here
 * follow those, so no two missions share a condition type.
 */
public enum MissionConditionType {

    WULI_VIDEO(9, "看视频新闻"),
    READ_NEWS(10, "阅读新闻"),
    DIANHUN_GAME(11, "电魂游戏"),
    FARM_GAME(12, "红包农场"),
    SYN_GAME(13, "合成游戏"),
    NOVEL(14, "看小说"),
    ENCOURAGE_VIDEO_CHUANSHANJIA(15, "激励视频-媒体穿山甲");

    private Integer type;

    private String desc;

    MissionConditionType(Integer type, String desc) {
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
