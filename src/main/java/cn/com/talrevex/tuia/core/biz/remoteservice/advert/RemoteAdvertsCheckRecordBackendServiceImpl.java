/*
 * Serves advert check records to remote callers. The first three methods go through
 * AdvertsCheckRecordService, wrap the answer in DubboResult and, after logging the method name,
 * turn any exception into a failure result via the inherited exceptionFailure helper. The last two
 * read AdvertsCheckRecordDAO directly, return its DTO lists unwrapped and let exceptions
 * propagate. The class holds only its injected service and DAO.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertsCheckRecordDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertsCheckRecordBackendService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertsCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertsCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertsCheckRecordService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertsCheckRecordBackendServiceImpl extends RemoteBaseService implements RemoteAdvertsCheckRecordBackendService {

    @Autowired
    private AdvertsCheckRecordService advertsCheckRecordService;

    @Autowired
    private AdvertsCheckRecordDAO advertsCheckRecordDAO;

    @Override
    public DubboResult<Integer> insert(AdvertsCheckRecordDto checkRecord) {
        try {
            return DubboResult.successResult(advertsCheckRecordService.insert(
                    BeanTranslateUtil.translateObject(checkRecord,AdvertsCheckRecordDO.class)));
        } catch (Exception e) {
            logger.info("RemoteAdvertsCheckRecordBackendService.insert error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertsCheckRecordDto>> selectByAdvertId(Long advertId) {
        try {
            List<AdvertsCheckRecordDO> checkRecordList = advertsCheckRecordService.selectByAdvertId(advertId);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(checkRecordList,AdvertsCheckRecordDto.class));
        } catch (Exception e) {
            logger.info("RemoteAdvertsCheckRecordBackendService.selectByAdvertId error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> getCheckRecordByAdvertIdAndCheckType(Long advertId, Integer checkType) {
        try {
            return DubboResult.successResult(advertsCheckRecordService.getCheckRecordByAdvertIdAndCheckType(advertId, checkType));
        } catch (Exception e) {
            logger.info("RemoteAdvertsCheckRecordBackendService.getCheckRecordByAdvertIdAndCheckType error");
            return exceptionFailure(e);
        }
    }

    /**
     * The DAO already returns DTOs, so no translation is done here, and the id list is passed
     * through without any null or empty check.
     */
    @Override
    public List<AdvertsCheckRecordDto> getCountGroupByAdvertId(List<Long> advertIds) {
        return advertsCheckRecordDAO.getCountGroupByAdvertId(advertIds);
    }

    @Override
    public List<AdvertsCheckRecordDto> getCheckRecordByAdvertId(Long advertId) {
        return advertsCheckRecordDAO.getCheckRecordByAdvertId(advertId);
    }
}
