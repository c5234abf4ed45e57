/*
 * Remote endpoint that stores an abnormal-change record: the incoming DTO is converted to
 * AbnormalChangesRecordDO by BeanTranslateUtil and then inserted through the DAO.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AbnormalChangesRecordDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAbnormalChangesRecordService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AbnormalChangesRecordDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AbnormalChangesRecordDO;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAbnormalChangesRecordServiceImpl implements RemoteAbnormalChangesRecordService {

    @Autowired
    private AbnormalChangesRecordDao abnormalChangesRecordDao;

    @Override
    public int insertSelective(AbnormalChangesRecordDto record) {
        // Returns the DAO's insert result directly; no exception is caught, so a failed conversion
        // or insert reaches the caller.
        return abnormalChangesRecordDao.insertSelective(BeanTranslateUtil.translateObject(record,AbnormalChangesRecordDO.class));
    }
}
