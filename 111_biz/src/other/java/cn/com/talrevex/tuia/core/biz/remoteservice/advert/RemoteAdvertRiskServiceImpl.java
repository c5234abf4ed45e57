/*
 * Serves advert review records remotely by converting between AdvertReviewDto and AdvertReviewDO
 * with BeanTranslateUtil and delegating each call to the injected AdvertReviewDao, which is the
 * only shared state.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertReviewDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertRiskService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertReviewDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertReviewDO;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertRiskServiceImpl implements RemoteAdvertRiskService {

    @Autowired
    private AdvertReviewDao advertReviewDao;

    @Override
    public int insertSelective(AdvertReviewDto record) {
        // The DTO becomes a DO before the insert, and the DAO's int result returns unchanged.
        return advertReviewDao.insertSelective(BeanTranslateUtil.translateObject(record,AdvertReviewDO.class));
    }

    @Override
    public int updateByAdvertIdSelective(AdvertReviewDto record) {
        // Converted the same way as the insert, with the same unchanged result.
        return advertReviewDao.updateByAdvertIdSelective(BeanTranslateUtil.translateObject(record,AdvertReviewDO.class));
    }

    @Override
    public AdvertReviewDto selectByAdvertId(Long advertId) {
        // Conversion here runs the other way, turning the DAO's DO into a DTO for the caller.
        return BeanTranslateUtil.translateObject(advertReviewDao.selectByAdvertId(advertId),AdvertReviewDto.class);
    }
}
