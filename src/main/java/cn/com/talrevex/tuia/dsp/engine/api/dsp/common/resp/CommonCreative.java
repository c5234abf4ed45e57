/*
 * Describes one ad creative as plain data: its ids, landing, download and deep-link targets, app
 * details, and nested title, description, icon, image, video and extension parts; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp;

import lombok.Data;

import java.util.List;

@Data
public class CommonCreative {

    /**
     * 对比唯一素材此ID
     */
    private String creativeId;

    private String materialId;

    private String creativeTypeId;

    private String creativeStyleId;

    private String landingPageUrl;

    private String privacyPolicyLink;

    private String permissionLink;

    private String appVersion;

    private String downloadUrl;

    private String developer;

    private String brandName;

    private CommonTitle commonTitle;

    private CommonDesc commonDesc;

    private CommonIcon commonIcon;

    /**
     * These lists have no initializer, so they stay null rather than empty until a caller sets
     * them.
     */
    private List<CommonImage> commonImageList;

    private List<CommonVideo> commonVideoList;

    private CommonCreativeExt commonCreativeExt;

    private String appName;

    private String appBundle;

    private String iconUrl;

    private String deepLinkUrl;

    private String uLinkUrl;


    private String dspTaskId;

}
