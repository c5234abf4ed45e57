/*
 * Maps game categories to numeric codes, Chinese labels and, where one exists, the RuleConfigDto
 * subclass that describes the category's rule configuration. getGameType resolves a code to a
 * constant and falls back to ZERO.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

import cn.com.talrevex.tuia.adx.center.api.dto.BettingDto;
import cn.com.talrevex.tuia.adx.center.api.dto.BreakGateConfigDto;
import cn.com.talrevex.tuia.adx.center.api.dto.DistributionDto;
import cn.com.talrevex.tuia.adx.center.api.dto.FishingConfigDto;
import cn.com.talrevex.tuia.adx.center.api.dto.PuzzleDto;
import cn.com.talrevex.tuia.adx.center.api.dto.RuleConfigDto;

public enum GameType {
    FISHING(1, "捕鱼类", FishingConfigDto.class)
    ,PUZZLE(2, "拼图类", PuzzleDto.class)
    ,BET(3,"押注类", BettingDto.class)
    ,DISTRIBUTION(4,"分发类", DistributionDto.class)
    ,EXTERNAL(5,"外部游戏类",null)
    ,BATTLE(6,"对战类",null)
    ,HOT_GUESS(7,"赛事竞猜类",null)
    ,ACT(8,"动作类", BreakGateConfigDto.class)
    ,ZERO(0,"无",null)
    ;

    private Integer type;

    private String desc;

    /**
     * Null for EXTERNAL, BATTLE, HOT_GUESS and ZERO, so getClazz can return null.
     */
    private Class<? extends RuleConfigDto> clazz;

    /**
     * The raw Class parameter is stored without a type check, so only the constant list keeps
     * clazz a RuleConfigDto subtype.
     */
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
     * Uses equals on the boxed code, so a null argument matches nothing; unknown codes and null
     * both return ZERO, which makes getGameType(9) the same result as getGameType(0).
     */
    public static GameType getGameType(Integer type) {
        for (GameType game : GameType.values()) {
            if (game.getType().equals(type)) {
                return game;
            }
        }
        return GameType.ZERO;
    }
}
