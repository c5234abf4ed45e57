/*
 * Exposes orient-package detail records of urgent records as a remote service. List and count
 * translate the request into an entity for the DAO query, batch insert converts the DTOs to DOs,
 * and ding notices are passed on to the urgent record service. Each method catches any exception
 * and logs it. The methods with results then return an empty list or zero, so errors and empty
 * results look the same to callers.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.urgent;

import cn.com.talrevex.tuia.core.api.dto.req.urgent.UrgentRecordOrientPkgReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.urgent.UrgentRecordAdvertOrientPkgDto;
import cn.com.talrevex.tuia.core.api.remoteservice.urgent.RemoteUrgentRecordOrientPkgService;
import cn.com.talrevex.tuia.core.biz.dao.urgent.UrgentRecordAdvertOrientPkgDAO;
import cn.com.talrevex.tuia.core.biz.domain.urgent.UrgentRecordAdvertOrientPkgDO;
import cn.com.talrevex.tuia.core.biz.entity.UrgentRecordOrientPkgEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.urgent.UrgentRecordOrientPkgService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 争夺投放计划表，账户报表，素材报表 相关
 */
@RestController
public class RemoteUrgentRecordOrientPkgServiceImpl extends RemoteBaseService implements RemoteUrgentRecordOrientPkgService {
	
	@Autowired
	private UrgentRecordAdvertOrientPkgDAO urgentRecordAdvertOrientPkgDAO;
	@Autowired
	private UrgentRecordOrientPkgService urgentRecordOrientPkgService;

	@Override
	public List<UrgentRecordAdvertOrientPkgDto> selectUrgentRecordDetail(UrgentRecordOrientPkgReq urgentRecordReq) {
		try{
			// Without a record account id, no query runs and an empty list comes back. A null
			// request throws inside the try, is caught, and also yields an empty list.
			if(urgentRecordReq.getRecordAccountId() == null){
				return Lists.newArrayList();
			}
			
			// The request becomes a UrgentRecordOrientPkgEntity for the query, and the resulting
			// rows become UrgentRecordAdvertOrientPkgDto items.
			return BeanTranslateUtil.translateListObject(urgentRecordAdvertOrientPkgDAO.selectUrgentRecordDetail(BeanTranslateUtil.translateObject(urgentRecordReq, UrgentRecordOrientPkgEntity.class)), UrgentRecordAdvertOrientPkgDto.class);
		}catch(Exception e){
			logger.warn("RemoteUrgentRecordOrientPkgServiceImpl.selectUrgentRecordDetail error, recordAccountId=[{}]", urgentRecordReq, e);
		}
		return Lists.newArrayList();
	}

	@Override
	public Integer countUrgentRecordDetail(UrgentRecordOrientPkgReq urgentRecordReq) {
		try{
			// Uses the same guard as the detail query: a missing record account id counts as 0
			// rows, and so does a null request once its exception is caught.
			if(urgentRecordReq.getRecordAccountId() == null){
				return 0;
			}
			return urgentRecordAdvertOrientPkgDAO.countUrgentRecordDetail(BeanTranslateUtil.translateObject(urgentRecordReq, UrgentRecordOrientPkgEntity.class));
		}catch(Exception e){
			logger.warn("RemoteUrgentRecordOrientPkgServiceImpl.countUrgentRecordDetail error, recordAccountId=[{}]", urgentRecordReq, e);
		}
		
		return 0;
	}


	@Override
	public int batchInsert(List<UrgentRecordAdvertOrientPkgDto> urgentRecordAdvertOrientPkgs) {
		try{
			// A null or empty batch returns 0 without converting anything or calling the DAO.
			if(CollectionUtils.isEmpty(urgentRecordAdvertOrientPkgs)){
				return 0;
			}
			return urgentRecordAdvertOrientPkgDAO.batchInsert((BeanTranslateUtil.translateListObject(urgentRecordAdvertOrientPkgs, UrgentRecordAdvertOrientPkgDO.class)));
		}catch(Exception e){
			logger.warn("RemoteUrgentRecordOrientPkgServiceImpl.batchInsert error", e);
		}
		return 0;
	}

	@Override
	public void sendDingNotice(List<Long> advertIds) {
		try{
			// Delegates the whole list. Any failure is logged and dropped, and the caller receives
			// no signal of it.
			urgentRecordOrientPkgService.sendDingNotice(advertIds);
		}catch(Exception e){
			logger.warn("RemoteUrgentRecordOrientPkgServiceImpl.sendDingNotice error, advertids={{}]", advertIds, e);
		}
		
	}
}
