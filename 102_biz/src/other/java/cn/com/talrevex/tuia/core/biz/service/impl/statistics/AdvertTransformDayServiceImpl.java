/*
 * Serves advert conversion statistics. The request DTO is copied onto an entity, the entity is
 * passed to the DAO as the query filter, and the entity results are copied back into response
 * DTOs. The daily, summed and OCPA queries all follow that copy-in, copy-out path. The
 * dimensionality method works differently: it makes four separate DAO lookups keyed only by advert
 * id and bundles the results into one DTO. The injected DAO is the only state.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertTransformDay;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertDimensionalityIndexValueDto;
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

    /**
     * The DAO is injected by Spring and is the only collaborator these methods call.
     */
    @Autowired
    private AdvertTransformDayDAO advertTransformDayDAO;

    @Override
    public List<RspAdvertTransformDayDto> selectAdvertTransformDay(ReqAdvertTransformDay req) {
        // The request is converted to an entity because the DAO query takes an entity as its
        // filter; each row is then mapped to a response DTO.
        List<AdvertTransformDayEntity> listResult = advertTransformDayDAO.selectAdvertTransformDay(BeanUtils.copy(req, AdvertTransformDayEntity
                .class));
        return BeanUtils.copyList(listResult, RspAdvertTransformDayDto.class);
    }

    @Override
    public RspAdvertTransformDayDto selectAdvertTransformSum(ReqAdvertTransformDay req) {
        AdvertTransformDayEntity entity = advertTransformDayDAO.selectAdvertTransformSum(BeanUtils.copy(req, AdvertTransformDayEntity.class));
        // A single aggregated row becomes one DTO; the cast adapts the copy result to the declared
        // return type.
        return (RspAdvertTransformDayDto) BeanUtils.copy(entity, RspAdvertTransformDayDto.class);
    }

    @Override
    public List<RspAdvertTransformDayDto> selectAdvertTransformForOCPA(ReqAdvertTransformDay req) {
        // Same copy-in, copy-out path as the daily query, using the DAO's OCPA query.
        List<AdvertTransformDayEntity> listResult = advertTransformDayDAO.selectAdvertTransformForOCPA(BeanUtils.copy(req, AdvertTransformDayEntity
                .class));
        return BeanUtils.copyList(listResult, RspAdvertTransformDayDto.class);
    }

    @Override
    public AdvertDimensionalityIndexValueDto advertDimensionalityIndexValue(Long advertId) {
        // Four independent queries for one advert; the constructor takes them positionally in
        // sign, pay, finish, deny-PV order, so reordering the arguments would mislabel the values.
        Long signForDay7 = advertTransformDayDAO.selectAdvertSignForDay7(advertId);
        Long payDay3 = advertTransformDayDAO.selectAdvertPayDay3(advertId);
        Long finishDay7 = advertTransformDayDAO.selectAdvertFinishDay7(advertId);
        Long denyPvDay3 = advertTransformDayDAO.selectAdvertDenyPvDay3(advertId);

        return new AdvertDimensionalityIndexValueDto(signForDay7, payDay3, finishDay7, denyPvDay3);
    }

}
