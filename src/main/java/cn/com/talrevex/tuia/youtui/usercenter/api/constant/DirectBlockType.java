/*
 * Lists direct-page block types by code and marks which of them count as direct blocks.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.constant;

public enum DirectBlockType {
    ADVERT_BLOCK(1, "广告区块"),
    FREEDOM_BLOCK(2, "自由配置区块"),
    ACTIVITY_BLOCK(3, "活动区块"),
    ADVERT_BLOCK2(4, "三期广告区块"),
    ACTIVITY_BLOCK2(5, "三期活动区块"),
    MAINMEET_BLOCK(6, "主会场区块"),
    PLUGIN_BLOCK(7, "插件区块-嵌入式"),
    GAME_BLOCK(8, "游戏区块")
    ;

    private Integer type;

    private String desc;

    DirectBlockType(Integer type, String desc){
        this.type = type;
        this.desc = desc;
    }

    /**
     * True only for codes 4, 5, 6 and 7; codes 1, 2, 3 and 8, unknown codes and null give false,
     * since equals is called on the constant's code.
     */
    public static Boolean isDirectBlock(Integer blockType){
        if(MAINMEET_BLOCK.getType().equals(blockType) || ACTIVITY_BLOCK2.getType().equals(blockType) || ADVERT_BLOCK2.getType().equals(blockType) || PLUGIN_BLOCK.getType().equals(blockType)){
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
