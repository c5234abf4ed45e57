/*
 * Extends a NewMediaBlackList entry with display names. The constructor copies id, appId, idType
 * and both timestamps from the given entry, takes mediaId from its own argument rather than the
 * entry, and turns any null appName, appTag or mediaName into an empty string.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 重点媒体黑名单
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class NewMediaBlackListDto extends NewMediaBlackList {

    private String appTag;

    private String appName;

    private String mediaName;

    public NewMediaBlackListDto(NewMediaBlackList item, String appName, String appTag, String mediaName, Long mediaId) {
        super();
        super.setId(item.getId());
        super.setAppId(item.getAppId());
        super.setIdType(item.getIdType());
        super.setGmtCreate(item.getGmtCreate());
        super.setGmtModified(item.getGmtModified());
        super.setMediaId(mediaId);

        this.appName = Optional.ofNullable(appName).orElse("");
        this.appTag = Optional.ofNullable(appTag).orElse("");
        this.mediaName = Optional.ofNullable(mediaName).orElse("");
    }
}
