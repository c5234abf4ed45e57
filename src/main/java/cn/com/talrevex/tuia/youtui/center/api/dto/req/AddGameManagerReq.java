/*
 * Carries the fields for adding or managing a game: id, title, name, type, version, rules text, an
 * extension string, and several integer flags for deletion, sharing behaviour and full-screen
 * display. Every property is marked as not required and is held in a boxed type, so any of them
 * can stay null when omitted. The class only stores values through plain getters and setters.
 * Interpreting the flag codes, and deciding how a null id is treated, is left to whatever consumes
 * the request.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.req;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Description: 游戏管理实体类
 */
public class AddGameManagerReq  implements Serializable{

    private static final long serialVersionUID = -9102070621013193714L;

    /**
     * The id is optional like every other field, so nothing in this class marks a request as
     * creating or changing a game.
     */
    @ApiModelProperty(value = "id唯一标示", required = false)
    private Long id;

    @ApiModelProperty(value = "游戏标题", required = false)
    private String gameTitle;

    @ApiModelProperty(value = "游戏名称", required = false)
    private String gameName;

    /**
     * The documented codes are 1 and 2, but the setter accepts any Integer, including null.
     */
    @ApiModelProperty(value = "游戏类型(1:挤肥皂;2:吃鸡游戏;)", required = false)
    private Integer gameType;

    @ApiModelProperty(value = "游戏版本", required = false)
    private String gameVersion;

    @ApiModelProperty(value = "游戏规则", required = false)
    private String gameRule;

    /**
     * The extension string has no structure enforced here; its content is opaque to this class.
     */
    @ApiModelProperty(value = "扩展字段", required = false)
    private String extInfo;


    /**
     * This flag is a boxed Integer, so null (not supplied) is distinct from 0 (normal).
     */
    @ApiModelProperty(value = "是否删除（1：删除 0：正常）", required = false)
    private Integer isDeleted;

    /**
     * Null, 0 and 1 are three separate states here, so callers should not treat a missing value as
     * 0.
     */
    @ApiModelProperty(value = "分享时用户行为（1：分享时必须参与 0：无需参与）", required = false)
    private Integer isShareJoin;

    @ApiModelProperty(value = "默认分享（0：默认展示；1：定制唤起）", required = false)
    private Integer isDefaultShare;

    @ApiModelProperty(value = "全屏展示（0：不需要；1：全屏展示）", required = false)
    private Integer isFullScreen;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public Integer getGameType() {
        return gameType;
    }

    public void setGameType(Integer gameType) {
        this.gameType = gameType;
    }

    public String getGameVersion() {
        return gameVersion;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public String getGameRule() {
        return gameRule;
    }

    public void setGameRule(String gameRule) {
        this.gameRule = gameRule;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    /**
     * The value is stored as given, with no check that it is 0 or 1.
     */
    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Integer getIsShareJoin() {
        return isShareJoin;
    }

    public void setIsShareJoin(Integer isShareJoin) {
        this.isShareJoin = isShareJoin;
    }

    public Integer getIsDefaultShare() {
        return isDefaultShare;
    }

    public void setIsDefaultShare(Integer isDefaultShare) {
        this.isDefaultShare = isDefaultShare;
    }

    public Integer getIsFullScreen() {
        return isFullScreen;
    }

    public void setIsFullScreen(Integer isFullScreen) {
        this.isFullScreen = isFullScreen;
    }
}
