/*
 * Enumerates game categories by Integer code with a description and a rule-config class, which
 * every constant leaves null; getGameType maps a code back to its constant.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.constant;

import cn.com.talrevex.tuia.youtui.usercenter.api.dto.RuleConfigDto;

/**
 * 游戏类型
 */
public enum GameType {
    FISHING(1,"捕鱼类",null),
    PUZZLE(2,"拼图类",null),
    BET(3,"押注类",null),
    DISTRIBUTION(4,"分发类",null),
    EXTERNAL(5,"外部游戏类",null),
    BATTLE(6,"对战类",null),
    ZERO(0,"无",null);

    private Integer type;
    private String desc;
    private Class<? extends RuleConfigDto> clazz;

    GameType(Integer type, String desc, Class clazz) {
        this.type = type;
        this.desc = desc;
        this.clazz = clazz;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public Class<? extends RuleConfigDto> getClazz() {
        return clazz;
    }

    /**
     * Scans values() in declaration order; a null or unknown code, such as 7, falls through to
     * ZERO, just as 0 matches ZERO directly.
     */
    public static GameType getGameType(Integer type) {
        for (GameType game : GameType.values()) {
            if (game.getType().equals(type)) {
                return game;
            }
        }

        return ZERO;
    }
}
