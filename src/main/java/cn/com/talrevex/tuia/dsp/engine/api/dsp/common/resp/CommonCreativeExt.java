/*
 * Holds extra fields for a DSP creative, such as group, resource, app landing page and apk name.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp;

import lombok.Data;

/**
 * dsp创意的扩展
 */
@Data
public class CommonCreativeExt {

    private Long groupId;
    private Long resourceId;
    private AppLandingPage appLandingPage;
    private String apkName;

}
