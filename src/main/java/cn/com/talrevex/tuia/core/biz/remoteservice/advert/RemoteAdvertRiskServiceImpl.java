/*
 * Exposes advert review records and land-page patrol data as a remote service. Review writes
 * translate the incoming DTO into an AdvertReviewDO with BeanTranslateUtil before calling the DAO.
 * The read translates the DAO's DO back into an AdvertReviewDto. Patrol lookups go through
 * LandPagePatrolBO. No method catches exceptions, so errors reach the caller.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPatrolDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertReviewDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertRiskService;
import cn.com.talrevex.tuia.core.biz.bo.advert.LandPagePatrolBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertReviewDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertReviewDO;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertRiskServiceImpl implements RemoteAdvertRiskService{

    @Autowired
    private AdvertReviewDao advertReviewDao;
	@Autowired
	private LandPagePatrolBO landPagePatrolBO;

    /**
     * Inserts a review record; the DAO's int result is returned unchanged.
     */
    @Override
    public int insertSelective(AdvertReviewDto record) {
        return advertReviewDao.insertSelective(BeanTranslateUtil.translateObject(record,AdvertReviewDO.class));
    }

    /**
     * The record is matched by its advert id rather than its own id, and the DAO's int is returned
     * unchanged.
     */
    @Override
    public int updateByAdvertIdSelective(AdvertReviewDto record) {
        return advertReviewDao.updateByAdvertIdSelective(BeanTranslateUtil.translateObject(record,AdvertReviewDO.class));
    }

    @Override
    public AdvertReviewDto selectByAdvertId(Long advertId) {
        return  BeanTranslateUtil.translateObject(advertReviewDao.selectByAdvertId(advertId),AdvertReviewDto.class);
    }

	@Override
	public List<AdvertPatrolDto> getAdvertsByIds(List<Long> advertIds) {
		return landPagePatrolBO.getAdvertsByIds(advertIds);
	}
}
