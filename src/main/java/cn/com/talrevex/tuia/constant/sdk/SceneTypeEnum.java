/*
 * Enumerates ad placement scenes by integer type with display descriptions; lookups by type return
 * the constant or its description, and a fixed subset of types forms the standard list.
 */
package cn.com.talrevex.tuia.constant.sdk;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public enum SceneTypeEnum {

    POPUP_WIN(1, "弹窗"),
    BANNER(2,"banner/横幅"),
    INFO_FLOW(3,"信息流"),
    BUOY(6,"悬浮"),
    WALL(7,"应用墙"),
    OPEN_SCREEN(8, "开屏"),
    CUSTOM(9, "自定义场景"),
    NATIVE_SCREEN(10, "原生插屏"),
    ICON(11, "icon"),
    TEXT_LINK(12, "文字链"),
    BUOY2(13, "悬浮升级"),
    ;

    SceneTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    private Integer type;

    private String desc;

    /**
     * Linear scan with Objects.equals, so a null or unlisted type (4 and 5 are skipped, for
     * example) yields null rather than throwing.
     */
    public static SceneTypeEnum getByType(Integer type){
        return Arrays.stream(SceneTypeEnum.values()).filter(v-> Objects.equals(type,v.getType())).findFirst().orElse(null);
    }

    public static String getDescByType(Integer type){
        SceneTypeEnum typeEnum = getByType(type);
        // Unknown or null types give an empty string, so this method never returns null.
        return Objects.isNull(typeEnum)?"":typeEnum.getDesc();
    }

    /**
     * 非上下游场景
     */
    public static List<Integer> getStandardList(){
        // Builds a new mutable list on each call, in the order 1, 8, 2, 6, 11; a caller may modify
        // it without affecting later calls.
        return Lists.newArrayList(
                POPUP_WIN.getType(),
                OPEN_SCREEN.getType(),
                BANNER.getType(),
                BUOY.getType(),
                ICON.getType()
        );
    }


}
