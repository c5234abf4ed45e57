/*
 * Reads and writes advert fusing records straight through FusingRecordDao, translating the DAO's
 * records to FusingRecordDto for reads and building a FusingRecordDO for writes.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.FusingRecordDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteFusingRecordService;
import cn.com.talrevex.tuia.core.biz.dao.advert.FusingRecordDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.FusingRecordDO;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteFusingRecordServiceImpl implements RemoteFusingRecordService {

    @Autowired
    private FusingRecordDao fusingRecordDao;
    
    @Override
    public List<FusingRecordDto> selectManualListByAdvertId(Long advertId) {
        // Translates the manual records the DAO lists for the advert into DTOs.
        return BeanTranslateUtil.translateListObject(fusingRecordDao.selectManualListByAdvertId(advertId), FusingRecordDto.class);
    }

    @Override
    public Integer insertManualFusingPackage(Long advertId, Long orientationId) {
        FusingRecordDO fusingRecord = new FusingRecordDO();
        fusingRecord.setAdvertId(advertId);
        fusingRecord.setPackageId(orientationId);
        // 手动熔断类型
        fusingRecord.setFusingType(2);
        return fusingRecordDao.insert(fusingRecord);
    }
}
