/*
 * Answers advert conversion statistics requests by converting the request DTO into an
 * AdvertTransformDayEntity query object. It runs an AdvertTransformDayDAO query with that object
 * and maps the resulting DO rows into RspAdvertTransformDayDto objects.
 * advertDimensionalityIndexValue instead runs four single-value queries for one advert and packs
 * them into one DTO.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertTransformDay;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertDimensionalityIndexValueDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertTransformDayDto;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertTransformDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertTransformDayEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertTransformDayDO;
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
    public List<RspAdvertTransformDayDto> selectAdvertTransformDay(ReqAdvertTransformDay req) {
        // The cast is needed because BeanUtils.copy is not typed to the requested class here. The
        // same conversion starts every request-based method.
        AdvertTransformDayEntity advertTransformDayEntity = (AdvertTransformDayEntity) BeanUtils.copy(req, AdvertTransformDayEntity.class);
        List<AdvertTransformDayDO> advertTransformDayList = advertTransformDayDAO.selectAdvertTransformDay(advertTransformDayEntity);
        return BeanUtils.copyList(advertTransformDayList, RspAdvertTransformDayDto.class);
    }

    /**
     * Returns a single summary row instead of a list, converted the same way as the list results.
     */
    @Override
    public RspAdvertTransformDayDto selectAdvertTransformSum(ReqAdvertTransformDay req) {
        AdvertTransformDayEntity advertTransformDayEntity = (AdvertTransformDayEntity) BeanUtils.copy(req, AdvertTransformDayEntity.class);
        return (RspAdvertTransformDayDto)BeanUtils.copy(advertTransformDayDAO.selectAdvertTransformSum(advertTransformDayEntity),RspAdvertTransformDayDto.class);
    }

    /**
     * Uses the same conversion as selectAdvertTransformDay and differs only in the DAO query.
     */
    @Override
    public List<RspAdvertTransformDayDto> selectAdvertTransformForOCPA(ReqAdvertTransformDay req) {
        AdvertTransformDayEntity advertTransformDayEntity = (AdvertTransformDayEntity) BeanUtils.copy(req, AdvertTransformDayEntity.class);
        List<AdvertTransformDayDO> advertTransformDayList = advertTransformDayDAO.selectAdvertTransformForOCPA(advertTransformDayEntity);
        return BeanUtils.copyList(advertTransformDayList, RspAdvertTransformDayDto.class);
    }

    /**
     * Issues four separate DAO queries for the same advert and passes their results to the DTO
     * constructor by position, so the argument order must match its parameters.
     */
    @Override
    public AdvertDimensionalityIndexValueDto advertDimensionalityIndexValue(Long advertId) {
        Long signForDay7 = advertTransformDayDAO.selectAdvertSignForDay7(advertId);
        Long payDay3 = advertTransformDayDAO.selectAdvertPayDay3(advertId);
        Long finishDay7 = advertTransformDayDAO.selectAdvertFinishDay7(advertId);
        Long denyPvDay3 = advertTransformDayDAO.selectAdvertDenyPvDay3(advertId);
        return new AdvertDimensionalityIndexValueDto(signForDay7,payDay3,finishDay7,denyPvDay3);
    }

    /**
     * Works like selectAdvertTransformSum, but the DAO returns a list of summary rows, each
     * converted to the response DTO.
     */
    @Override
    public List<RspAdvertTransformDayDto> selectAdvertTransformSumByList(ReqAdvertTransformDay req) {
        AdvertTransformDayEntity advertTransformDayEntity = (AdvertTransformDayEntity) BeanUtils.copy(req, AdvertTransformDayEntity.class);
        List<AdvertTransformDayDO> advertTransformSumList = advertTransformDayDAO.selectAdvertTransformSumByList(advertTransformDayEntity);
        return BeanUtils.copyList(advertTransformSumList,RspAdvertTransformDayDto.class);
    }
}
