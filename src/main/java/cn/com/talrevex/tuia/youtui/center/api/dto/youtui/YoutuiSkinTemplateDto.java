/*
 * Serializable holder of one string, styleConfig, read and written through plain accessors; it is
 * null until set and is never parsed or checked here.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import java.io.Serializable;

public class YoutuiSkinTemplateDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String styleConfig;

    public String getStyleConfig() {
        return styleConfig;
    }

    public void setStyleConfig(String styleConfig) {
        this.styleConfig = styleConfig;
    }
}
