/*
 * Describes a downloadable app as plain text fields: its download and icon links, name, version,
 * developer, update time, introduction, and links to its permission and privacy pages; it holds
 * data only, with no checks or logic.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.youku.param;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so two
 * instances with the same values compare equal.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class Apk {
    /**
     * 下载地址
     */
    private String download_url;
    /**
     * 应用名称
     */
    private String app_name;
    /**
     * 应用版本
     */
    private String app_version;
    /**
     * 应用开发者名称
     */
    private String app_developer_name;
    /**
     * 应用权限目录 url
     */
    private String app_permission_info;
    /**
     * 应用更新时间
     */
    private String app_update_time;
    /**
     * 应用隐私目录 url
     */
    private String app_privacy_url;
    /**
     * 应用图标 url
     */
    private String app_icon_url;
    /**
     * 应用介绍
     */
    private String app_introduction;
}
