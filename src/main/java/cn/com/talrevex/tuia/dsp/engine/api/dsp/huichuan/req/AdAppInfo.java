/*
 * Holds the app section of a Huichuan request; Lombok's @Data generates its accessors.
 * HuichuanRequestConverter fills only fr, ua, pkg_name, pkg_ver and app_name.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.huichuan.req;

import lombok.Data;

import java.util.List;

@Data
public class AdAppInfo {
    private String fr;
    private String dn;
    private String sn;
    private String utdid;
    private String is_ssl;
    private String pkg_name;
    private String pkg_ver;
    private String app_name;
    private String ua;
    private String app_country;
    private String lang;
    private String timezone;
    private List<Integer> category;
    private List<Integer> installed_app_ids;
}
