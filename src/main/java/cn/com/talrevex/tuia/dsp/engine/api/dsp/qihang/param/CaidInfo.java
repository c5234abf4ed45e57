/*
 * Plain data holder with Lombok-generated accessors for the version, caid and caid_md5 strings.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.qihang.param;

import lombok.Data;

@Data
public class CaidInfo {
    private String version;
    private String caid;
    private String caid_md5;
}
