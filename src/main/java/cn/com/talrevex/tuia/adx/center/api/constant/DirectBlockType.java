/*
 * Lists page block types by numeric code and flags which of them count as direct blocks.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

public enum DirectBlockType {

    ADVERT_BLOCK(1, "广告区块"),
    FREEDOM_BLOCK(2, "自由配置区块"),
    ACTIVITY_BLOCK(3, "活动区块"),
    ADVERT_BLOCK2(4, "三期广告区块"),
    ACTIVITY_BLOCK2(5, "三期活动区块"),
    MAINMEET_BLOCK(6, "主会场区块"),
    PLUGIN_BLOCK(7, "插件区块-嵌入式"),
    GAME_BLOCK(8, "游戏区块"),
    ;

    private Integer type;
    private String desc;

    DirectBlockType(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * True only for codes 4, 5, 6 and 7. Codes 1, 2, 3 and 8, unknown codes and null all give
     * false, because equals on a constant's code never matches null.
     */
    public static Boolean isDirectBlock(Integer blockType) {
        if (DirectBlockType.MAINMEET_BLOCK.getType().equals(blockType) ||
            DirectBlockType.ACTIVITY_BLOCK2.getType().equals(blockType) ||
            DirectBlockType.ADVERT_BLOCK2.getType().equals(blockType) ||
                DirectBlockType.PLUGIN_BLOCK.getType().equals(blockType)) {
            return true;
        }
        return false;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
