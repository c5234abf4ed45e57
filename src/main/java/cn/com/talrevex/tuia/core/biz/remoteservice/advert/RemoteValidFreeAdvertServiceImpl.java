/*
 * Serves the valid-free advert and agent queries, order updates and inserts as a Spring REST
 * controller behind the remote service interface. The injected ValidFreeAdvertService does all of
 * the work. The class has no other fields of its own, so nothing is shared between requests and
 * the calls can come in any order.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqValidFreeAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.ValidFreeAdvertOrderDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteValidFreeAdvertService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.ValidFreeAdvertService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.web.bind.annotation.RestController;

/**
 * Forwards each call to ValidFreeAdvertService. The select methods catch any exception, log it and return an empty
 * list; the updates and the insert log the exception and pass it on to the remote caller.
 */
@RestController
public class RemoteValidFreeAdvertServiceImpl extends RemoteBaseService implements RemoteValidFreeAdvertService{


	/**
	 * Every method delegates to this service and only adds exception handling around the call.
	 */
	@Resource
	private ValidFreeAdvertService validFreeAdvertService;

	@Override
	public List<ValidFreeAdvertOrderDto> selectValidFreeAgentAdvert(ReqValidFreeAdvertDto query) {
		try{
			return validFreeAdvertService.selectValidFreeAgentAdvert(query);
		}catch(Exception e){
			logger.info("RemoteValidFreeAdvertService.selectValidFreeAgentAdvert error, the query=[{}]",query, e);
		}
		// An empty list here looks the same as a query with no matches.
		return Lists.newArrayList();
	}

	@Override
	public List<ValidFreeAdvertOrderDto> selectValidFreeAdvert(ReqValidFreeAdvertDto query) {
		try{
			return validFreeAdvertService.selectValidFreeAdvert(query);
		}catch(Exception e){
			logger.info("RemoteValidFreeAdvertService.selectValidFreeAgentAdvert error , the query=[{}]",query, e);
		}
		// A new mutable list is built on each failure, so a caller that adds to it affects no
		// other call.
		return Lists.newArrayList();
	}

	@Override
	public Integer updateValidFreeAdvertOrder(ValidFreeAdvertOrderDto validFreeAdvertOrderDto) {
		try{
			return validFreeAdvertService.updateValidFreeAdvertOrder(validFreeAdvertOrderDto);
		}catch(Exception e){
			logger.error("RemoteValidFreeAdvertService.updateValidFreeAdvertOrder error , the validFreeAdvertOrderDto=[{}]",validFreeAdvertOrderDto, e);
			// Wrapping in RuntimeException lets checked exceptions pass through the interface
			// signature, and the original stays reachable as the cause.
			throw new RuntimeException(e);
		}
	}

	@Override
	public Integer insertValidFreeAdvert(ValidFreeAdvertOrderDto validFreeAdvertOrderDto) {
		try{
			return validFreeAdvertService.insertValidFreeAdvert(validFreeAdvertOrderDto);
		}catch(Exception e){
			logger.error("RemoteValidFreeAdvertService.insertValidFreeAdvert error , the validFreeAdvertOrderDto=[{}]",validFreeAdvertOrderDto, e);
			// No Integer is returned on failure, so a caller never sees a count for an insert that
			// threw.
			throw new RuntimeException(e);
		}
	}

	@Override
	public List<ValidFreeAdvertOrderDto> selectValidFreeAgent(ReqValidFreeAdvertDto query) {
		try{
			return validFreeAdvertService.selectValidFreeAgent(query);
		}catch(Exception e){
			logger.info("RemoteValidFreeAdvertService.selectValidFreeAgentAdvert error , the query=[{}]",query, e);
		}
		// On failure the caller gets an empty result, the same as when no agent matches.
		return Lists.newArrayList();
	}

	@Override
	public Integer batchUpdateValidFreeAdvertOrder(List<ValidFreeAdvertOrderDto> list) {
		try{
			return validFreeAdvertService.batchUpdateValidFreeAdvertOrder(list);
		}catch(Exception e){
			// Unlike the single-row update, only the exception is logged here and not the list.
			logger.info("RemoteValidFreeAdvertService.batchUpdateValidFreeAdvertOrder error",e);
			// The batch failure is rethrown rather than reported as a count.
			throw new RuntimeException(e);
		}
	}
}
