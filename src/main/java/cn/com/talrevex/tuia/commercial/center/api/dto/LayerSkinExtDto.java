/*
 * Holds the extended settings of a skin that shows a floating layer image with a clickable hot
 * area and a separate button image. Each of these is placed by an X/Y position plus a width and
 * height. All fields are boxed and start as null, and every accessor stores or returns its value
 * unchanged. Nothing here checks that the hot area or button lies inside the layer image, that
 * sizes are positive, or that the hot area is used only when its switch is on.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto;

import java.io.Serializable;

public class LayerSkinExtDto implements Serializable {

    // 皮肤ID
    private Long skinId;
    // 悬浮层图像
    private String layerImage;
    // 热区开关
    private Integer hotSwitch;
    // 热区宽
    private Integer hotWidth;
    // 热区高
    private Integer hotHeight;
    // 热区左上角X坐标（相对于图像）
    private Integer hotX;
    // 热区左上角Y坐标
    private Integer hotY;
    // 按钮图
    private String buttonImage;
    // 按钮X坐标
    private Integer buttonX;
    // 按钮Y坐标
    private Integer buttonY;
    // 按钮宽度
    private Integer buttonWidth;
    // 按钮高度
    private Integer buttonHeight;

    public Long getSkinId() {
        return skinId;
    }
    public void setSkinId(Long skinId) {
        this.skinId = skinId;
    }
    public String getLayerImage() {
        return layerImage;
    }
    public void setLayerImage(String layerImage) {
        this.layerImage = layerImage;
    }
    public Integer getHotSwitch() {
        return hotSwitch;
    }
    public void setHotSwitch(Integer hotSwitch) {
        this.hotSwitch = hotSwitch;
    }
    public Integer getHotWidth() {
        return hotWidth;
    }
    public void setHotWidth(Integer hotWidth) {
        this.hotWidth = hotWidth;
    }
    public Integer getHotHeight() {
        return hotHeight;
    }
    public void setHotHeight(Integer hotHeight) {
        this.hotHeight = hotHeight;
    }
    /**
     * Together with the width and height, these coordinates describe a rectangle from (hotX, hotY)
     * to (hotX + hotWidth, hotY + hotHeight); for example, hotX 10 with hotWidth 200 spans x from
     * 10 to 210.
     */
    public Integer getHotX() {
        return hotX;
    }
    public void setHotX(Integer hotX) {
        this.hotX = hotX;
    }
    public Integer getHotY() {
        return hotY;
    }
    public void setHotY(Integer hotY) {
        this.hotY = hotY;
    }
    public String getButtonImage() {
        return buttonImage;
    }
    public void setButtonImage(String buttonImage) {
        this.buttonImage = buttonImage;
    }
    public Integer getButtonX() {
        return buttonX;
    }
    public void setButtonX(Integer buttonX) {
        this.buttonX = buttonX;
    }
    public Integer getButtonY() {
        return buttonY;
    }
    public void setButtonY(Integer buttonY) {
        this.buttonY = buttonY;
    }
    public Integer getButtonWidth() {
        return buttonWidth;
    }
    public void setButtonWidth(Integer buttonWidth) {
        this.buttonWidth = buttonWidth;
    }
    public Integer getButtonHeight() {
        return buttonHeight;
    }
    public void setButtonHeight(Integer buttonHeight) {
        this.buttonHeight = buttonHeight;
    }


}
