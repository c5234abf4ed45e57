/*
 * Exposes advert hijack data as a remote service. Queries read from AdvertHijackDataDao and are
 * converted into AdvertHijackDto copies, while deletes and batch inserts are delegated unchanged
 * to AdvertHijackDataService and return its counts.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertHijackDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.ReqAdvertHijackDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertHijackService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertHijackDataDao;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertHijackDataService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 广告劫持数据
 */
@RestController
public class RemoteAdvertHijackServiceImpl implements RemoteAdvertHijackService {

    @Autowired
    private AdvertHijackDataDao advertHijackDataDao;

    @Autowired
    private AdvertHijackDataService advertHijackDataService;

    @Override
    public List<AdvertHijackDto> queryAdvertHijack(ReqAdvertHijackDto dto) {
        // Copies each DAO row into a new AdvertHijackDto, so callers receive the API type rather
        // than the DAO's own objects.
        return BeanUtils.copyList(advertHijackDataDao.queryAdvertHijack(dto), AdvertHijackDto.class);
    }

    @Override
    public int deleteByDateAndAccount(Date curDate, Long accountId) {
        // Returns the service's count of rows removed for that date and account.
        return advertHijackDataService.deleteByDateAndAccount(curDate, accountId);
    }

    @Override
    public int insetBatch(List<AdvertHijackDto> list) {
        // Delegates the whole list in one call and returns the service's insert count.
        return advertHijackDataService.insetBatch(list);
    }

}
