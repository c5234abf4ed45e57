/*
 * Serves daily advert transform statistics through a fixed path in every method. BeanUtils maps
 * the request DTO onto an AdvertTransformDayEntity used as the query object, the matching
 * AdvertTransformDayDAO query runs, and the entity results are mapped back into
 * RspAdvertTransformDayDto. No state is kept between calls beyond the injected DAO. The two list
 * methods return one response per entity row, while the sum method returns one aggregated row.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertTransformDay;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertTransformDayDto;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertTransformDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertTransformDayEntity;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertTransformDayService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertTransformDayServiceImpl implements AdvertTransformDayService {

    @Autowired
    private AdvertTransformDayDAO advertTransformDayDAO;


    @Override
    public List<RspAdvertTransformDayDto> selectAdvertTransformDay(ReqAdvertTransformDay reqDto) {
        AdvertTransformDayEntity entity = BeanUtils.copy(reqDto, AdvertTransformDayEntity.class);
        List<AdvertTransformDayEntity> list = advertTransformDayDAO.selectAdvertTransformDay(entity);
        return BeanUtils.copyList(list, RspAdvertTransformDayDto.class);
    }

    @Override
    public RspAdvertTransformDayDto selectAdvertTransformSum(ReqAdvertTransformDay req) {
        AdvertTransformDayEntity entity = BeanUtils.copy(req, AdvertTransformDayEntity.class);
        // The DAO yields a single aggregate entity here, so the response is one DTO instead of a
        // list.
        AdvertTransformDayEntity result = advertTransformDayDAO.selectAdvertTransformSum(entity);
        return (RspAdvertTransformDayDto) BeanUtils.copy(result, RspAdvertTransformDayDto.class);
    }

    @Override
    public List<RspAdvertTransformDayDto> selectAdvertTransformForOCPA(ReqAdvertTransformDay reqAdvertTransformDayDto) {
        AdvertTransformDayEntity entity = BeanUtils.copy(reqAdvertTransformDayDto, AdvertTransformDayEntity.class);
        List<AdvertTransformDayEntity> list = advertTransformDayDAO.selectAdvertTransformForOCPA(entity);
        return BeanUtils.copyList(list, RspAdvertTransformDayDto.class);
    }

}
