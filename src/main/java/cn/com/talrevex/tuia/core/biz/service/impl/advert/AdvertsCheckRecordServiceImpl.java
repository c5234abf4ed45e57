/*
 * Records advert check results asynchronously. insert hands the record to a shared ExecutorService
 * and returns at once. For a passed check with a promote URL, the queued task gets a new image URL
 * and its hash through AdvertBackendBO and sets the checker to System before the DAO insert. The
 * two lookups delegate directly to the DAO.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBackendBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertsCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertsCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertsCheckRecordService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertsCheckRecordServiceImpl implements AdvertsCheckRecordService {
    @Autowired
    private AdvertsCheckRecordDAO advertsCheckRecordDAO;

    @Autowired
    private ExecutorService executorService;

    @Autowired
    private AdvertBackendBO advertBackendBO;

    private static final Logger logger = LoggerFactory.getLogger(AdvertsCheckRecordServiceImpl.class);

    @Override
    public int insert(AdvertsCheckRecordDO checkRecord) throws TuiaCoreException {
        // 放入线程池中处理
        executorService.submit(()->{
            // Runs on a pool thread, so failures never reach the caller, and the record object is
            // changed here after insert has returned.
            try {
                // 如果是审核通过，上传图片、获取hash值
                if(checkRecord.getCheckType() ==  AdvertsCheckRecordDO.CHECK_PASS
                        && !StringUtils.isBlank(checkRecord.getPromoteUrl())){
                    // 上传图片
                    String newUrl = advertBackendBO.getNewImageUrl(checkRecord.getPromoteUrl(),checkRecord.getAdvertId());
                    // The new URL is stored even when blank, but the hash is fetched only for a
                    // non-blank URL.
                    checkRecord.setImageUrl(newUrl);
                    // 获取图片hash值
                    if(!StringUtils.isBlank(newUrl)){
                        String newHashDegree = advertBackendBO.getNewHashDegree(newUrl);
                        checkRecord.setHashDegree(newHashDegree);
                    }
                    // 审核人设置为系统
                    checkRecord.setChecker("System");
                }

                // Records that are not a passed check, or that have a blank promote URL, are
                // inserted unchanged.
                advertsCheckRecordDAO.insert(checkRecord);
            } catch (TuiaCoreException e) {
                // Only TuiaCoreException is logged here; any other exception ends the task inside
                // the Future, which insert does not keep.
                logger.error("保存日志失败:{}",e);
            }
        });
        // Always 1, since the insert has only been queued at this point.
        return 1;
    }

    @Override
    public List<AdvertsCheckRecordDO> selectByAdvertId(Long advertId) throws TuiaCoreException {
        return advertsCheckRecordDAO.selectByAdvertId(advertId);
    }

    @Override
    public int getCheckRecordByAdvertIdAndCheckType(Long advertId, Integer checkType) throws TuiaCoreException {
        return advertsCheckRecordDAO.getCheckRecordByAdvertIdAndCheckType(advertId, checkType);
    }
}
