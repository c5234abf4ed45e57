/*
 * Describes a downloadable app, with nested WechatExt and PermissionDesc data; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.fancy.bean;

import lombok.Data;

@Data
public class AppDownload {
    private String name;
    private String icon;
    private String package_name;
    private WechatExt wechat_ext;
    private String app_id;
    private String version;
    /**
     * A primitive int, so an unset size reads as 0, not null.
     */
    private int package_size;
    private String privacy;
    private String permission;
    private PermissionDesc[] permission_desc;
    private String app_desc;
    private String app_desc_url;
    private String app_developer;
}
