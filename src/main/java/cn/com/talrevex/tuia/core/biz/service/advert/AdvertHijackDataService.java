/*
 * Declares two writes for advert hijack data: deleting one account's rows for a date, and
 * inserting a batch.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertHijackDto;

import java.util.Date;
import java.util.List;

/**
 * Writes the hijack data of adverts.
 */
public interface AdvertHijackDataService {

    int deleteByDateAndAccount(Date curDate, Long accountId);

    int insetBatch(List<AdvertHijackDto> list);
}
