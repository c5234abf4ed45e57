/*
 * Declares two blacklist reads by slot, one returning adverts and one returning accounts, both
 * taking a list of slot ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.media;

import cn.com.talrevex.tuia.core.api.dto.media.response.MediaAccountDTO;
import cn.com.talrevex.tuia.core.api.dto.media.response.MediaAdvertDTO;

import java.util.List;

/**
 * 媒体广告位黑名单: the adverts and advertiser accounts a media keeps off its slots.
 */
public interface MediaBlackListDAO {

    List<MediaAdvertDTO> selectAdvertsBySlotIds(List<Long> slotIds);

    List<MediaAccountDTO> selectAccountsBySlotIds(List<Long> slotIds);
}
