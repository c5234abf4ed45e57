/*
 * Records, for one level, which star boxes the player has earned and which of them are opened.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 欢乐消消乐 关卡宝箱记录
 */
public class HappyClearStarBoxRecordDTO implements Serializable {

    @ApiModelProperty(value = "关卡")
    private Integer levelNum;

    /**
     * Both box fields are plain Strings. Their format is neither parsed nor checked here, so it is
     * set by whoever fills them.
     */
    @ApiModelProperty(value = "已获得的箱子")
    private String awardedBox;

    @ApiModelProperty(value = "已打开的箱子")
    private String openBox;

    public Integer getLevelNum() {
        return levelNum;
    }

    public String getAwardedBox() {
        return awardedBox;
    }

    public String getOpenBox() {
        return openBox;
    }

    public void setLevelNum(Integer levelNum) {
        this.levelNum = levelNum;
    }

    public void setAwardedBox(String awardedBox) {
        this.awardedBox = awardedBox;
    }

    public void setOpenBox(String openBox) {
        this.openBox = openBox;
    }
}
