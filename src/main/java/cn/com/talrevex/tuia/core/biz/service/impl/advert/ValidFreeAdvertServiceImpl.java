/*
 * Exposes free-advert order queries and updates over ValidFreeAdvertDAO. Each call copies the
 * incoming DTO into the DAO's query or domain type with BeanUtils. Read methods copy the rows back
 * into ValidFreeAdvertOrderDto lists. Write methods return the DAO's count of rows as given.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqValidFreeAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.ValidFreeAdvertOrderDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.ValidFreeAdvertDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.ValidFreeAdvertOrderDO;
import cn.com.talrevex.tuia.core.biz.qo.advert.ValidFreeAdvertQuery;
import cn.com.talrevex.tuia.core.biz.service.advert.ValidFreeAdvertService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ValidFreeAdvertServiceImpl extends BaseService implements ValidFreeAdvertService {
	@Autowired
	private ValidFreeAdvertDAO validFreeAdvertDao;
	/**
	 * The request is copied into a ValidFreeAdvertQuery, and only properties matched by BeanUtils
	 * carry over to the DAO.
	 */
	@Override
	public List<ValidFreeAdvertOrderDto> selectValidFreeAgentAdvert(ReqValidFreeAdvertDto query) {
		return BeanUtils.copyList(validFreeAdvertDao.selectValidFreeAgentAdvert(BeanUtils.copy(query, ValidFreeAdvertQuery.class)),ValidFreeAdvertOrderDto.class);
	}
	@Override
	public List<ValidFreeAdvertOrderDto> selectValidFreeAdvert(ReqValidFreeAdvertDto query) {
		return BeanUtils.copyList(validFreeAdvertDao.selectValidFreeAdvert(BeanUtils.copy(query, ValidFreeAdvertQuery.class)),ValidFreeAdvertOrderDto.class);
	}
	
	/**
	 * The DTO is copied into a ValidFreeAdvertOrderDO before the update. The result is the DAO's
	 * count, with no check here.
	 */
	@Override
	public int updateValidFreeAdvertOrder(ValidFreeAdvertOrderDto validFreeAdvertOrderDto) {
		return validFreeAdvertDao.updateValidFreeAdvertOrder(BeanUtils.copy(validFreeAdvertOrderDto, ValidFreeAdvertOrderDO.class));
	}
	@Override
	public int insertValidFreeAdvert(ValidFreeAdvertOrderDto validFreeAdvertOrderDto) {
		return validFreeAdvertDao.insertValidFreeAdvert(BeanUtils.copy(validFreeAdvertOrderDto, ValidFreeAdvertOrderDO.class));
	}
	@Override
	public List<ValidFreeAdvertOrderDto> selectValidFreeAgent(ReqValidFreeAdvertDto query) {
		return BeanUtils.copyList(validFreeAdvertDao.selectValidFreeAgent(BeanUtils.copy(query, ValidFreeAdvertQuery.class)),ValidFreeAdvertOrderDto.class);
	}
	/**
	 * Every element is copied to a domain object, then the DAO handles the whole list in one call.
	 */
	@Override
	public int batchUpdateValidFreeAdvertOrder(List<ValidFreeAdvertOrderDto> list) {
		return validFreeAdvertDao.batchUpdateValidFreeAdvertOrder(BeanUtils.copyList(list,ValidFreeAdvertOrderDO.class));
	}
}
