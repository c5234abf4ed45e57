/*
 * Holds app metadata for a download-style ad as a Lombok data bean serialized with fastjson.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

/**
 * 应用信息
 */
@Data
public class AndroidApp {
    private String appName;
    /**
     * Maps the JSON key "package", a reserved word in Java, onto packageName.
     */
    @JSONField(name = "package")
    private String packageName;
    private int packageSize;
    private String appVersion;
    private String downloadUrl;
    private String openUrl;
    private String marketUrl;
    private String publisher;
    private String privacy;
    private String permission;
    private String appIntroductionLink;
    private String downloadMidPage;
    private String regNumber;
}
