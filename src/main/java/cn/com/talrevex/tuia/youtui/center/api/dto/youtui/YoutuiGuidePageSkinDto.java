/*
 * Overrides the parent's styleConfig getter and setter to read and write a private field declared
 * here instead.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

public class YoutuiGuidePageSkinDto extends YoutuiSkinTemplateDto{


    private String styleConfig;

    @Override
    public String getStyleConfig() {
        return styleConfig;
    }

    @Override
    public void setStyleConfig(String styleConfig) {
        this.styleConfig = styleConfig;
    }
}
