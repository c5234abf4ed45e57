/*
 * Returns one domain record, pairing raw codes and the creation time with display strings; nothing
 * here derives the strings from the raw values.
 */
package cn.com.talrevex.tuia.domain.manager.api.model.resp;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class DomainQueryResp implements Serializable {

    private Long id;

    /**
     * 域名名称
     */
    private String domainName;

    /**
     * 域名来源方式
     */
    private Integer domainSource;

    /**
     * Filled separately from domainSource, so whoever builds the response must set both.
     */
    private String domainSourceStr;

    /**
     * 域名协议
     */
    private Integer httpType;

    private String httpTypeStr;

    /**
     * 域名场景
     */
    private String domainSceneStr;

    private Long adminId;

    private String adminName;

    private Date gmtCreate;

    private String gmtCreateStr;

    private Integer deleted;

    private String deletedStr;
}
