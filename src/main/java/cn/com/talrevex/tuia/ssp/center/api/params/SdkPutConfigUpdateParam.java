/*
 * Carries an update for one SDK put configuration, chosen by configId, with four Integer switches
 * for info collection, self download, closing and offline display. Every field is marked notNull,
 * so an update with any field left null fails that check.
 */
package cn.com.talrevex.tuia.ssp.center.api.params;

import cn.com.talrevex.tuia.ssp.center.api.annotation.FieldCheck;
import lombok.Data;

@Data
public class SdkPutConfigUpdateParam {
    /**
     * 配置id
     */
    @FieldCheck(notNull = true)
    private Long configId;
    /**
     * 是否采集敏感信息
     */
    @FieldCheck(notNull = true)
    private Integer isCollectUserInfo;
    /**
     * 是否自行下载
     */
    @FieldCheck(notNull = true)
    private Integer isSupportDownload;
    /**
     * 是否关闭广告
     */
    @FieldCheck(notNull = true)
    private Integer isSupportClose;
    /**
     * 是否离线展示
     */
    @FieldCheck(notNull = true)
    private Integer isSupportFileCache;
}
