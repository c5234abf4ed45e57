/*
 * Pairs a media slot's whitelist and blacklist, each a MediaList of advert and account ids.
 */
package cn.com.talrevex.tuia.domain.flow;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class MediaSlotListVO {

    private MediaList mediaWhiteList;

    private MediaList mediaBlackList;
}
