/*
 * Query, delete and bulk-insert access to hijack records. deleteByDateAndAccount clears one
 * account's rows for a date, and insetBatch writes a whole list in one call.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertHijackDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.ReqAdvertHijackDto;

import java.util.Date;
import java.util.List;

/**
 * Hijack data of adverts (table tb_advert_hijack_data).
 */
public interface AdvertHijackDataDao {

    List<AdvertHijackDto> queryAdvertHijack(ReqAdvertHijackDto reqDto);

    int deleteByDateAndAccount(Date curDate, Long accountId);

    int insetBatch(List<AdvertHijackDto> list);
}
