/*
 * Declares queries that return valid free advert orders matching a ReqValidFreeAdvertDto, plus a
 * single update, a batch update and an insert of ValidFreeAdvertOrderDto records, each returning
 * an int.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqValidFreeAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.ValidFreeAdvertOrderDto;

import java.util.List;

public interface ValidFreeAdvertService {

    List<ValidFreeAdvertOrderDto> selectValidFreeAgentAdvert(ReqValidFreeAdvertDto reqValidFreeAdvertDto);
    List<ValidFreeAdvertOrderDto> selectValidFreeAgent(ReqValidFreeAdvertDto reqValidFreeAdvertDto);

    List<ValidFreeAdvertOrderDto> selectValidFreeAdvert(ReqValidFreeAdvertDto reqValidFreeAdvertDto);


    int updateValidFreeAdvertOrder(ValidFreeAdvertOrderDto reqValidFreeAdvertOrderDto);

    int batchUpdateValidFreeAdvertOrder(List<ValidFreeAdvertOrderDto> updateList);


    int insertValidFreeAdvert(ValidFreeAdvertOrderDto reqValidFreeAdvertOrderDto);
}
