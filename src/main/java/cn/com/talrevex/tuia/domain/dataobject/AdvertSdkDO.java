/*
 * Holds one advert's SDK texts and images as plain Strings. styleControl and configType are
 * Integers, and appProUrls is a single String.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * The SDK settings of an advert (download app, window and wechat texts).
 */
@Data
public class AdvertSdkDO extends BaseDO {

    private static final long serialVersionUID = 119559712607778901L;

    private Long advertId;

    private String applicationName;

    private String packageName;

    private Integer styleControl;

    private String appIconUri;

    private String title;

    private String applicationDesc;

    private Integer configType;

    private String windowTitle;

    private String windowDesc;

    private String toastDesc;

    private String wechatId;

    private String wechatName;

    private String wechatPic;

    private String appProUrls;
}
