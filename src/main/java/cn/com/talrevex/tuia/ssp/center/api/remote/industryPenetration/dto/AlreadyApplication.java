/*
 * Serializable record of one application with its media, medium and industry ids and names, plus a
 * nested extension object. Lombok generates accessors, equals/hashCode, both constructors and
 * setters that return this for chaining.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.industryPenetration.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 已接入应用实体
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class AlreadyApplication implements Serializable {

    /**
     * Held as a String, whereas applicationUvStatistical takes mediaId as a long, so callers must
     * parse it before making that call.
     */
    private String mediaId;

    private String appId;

    private String appName;

    private String creationTime;

    private String mediumId;

    private String mediumName;

    private String industryAppId;

    private String industryAppName;

    private String industryCateId;

    private String industryCateName;

    private Integer consumeStatus;

    private AlreadyApplicationExtend extend;
}
