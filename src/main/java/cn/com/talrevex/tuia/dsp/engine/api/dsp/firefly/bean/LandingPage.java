package cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean;

import lombok.Data;

/**
 * Description： LandingPage.
 */
@Data
public class LandingPage {
    /**
     * 广告物料落地页URL,如果广告是app类型可为空
     */
    private String url;
    /**
     * URL中的Scheme包含的JSON信息
     */
    private String lpOpenUrl;
}
