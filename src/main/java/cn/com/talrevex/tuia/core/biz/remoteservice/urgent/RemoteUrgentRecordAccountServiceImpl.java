/*
 * Exposes the urgent record account DAO as a remote service, converting DTOs to DOs and back with
 * BeanTranslateUtil. Each method catches any exception, logs a warning and returns an empty list
 * or zero, so a failure looks the same to callers as an empty result.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.urgent;

import cn.com.talrevex.tuia.core.api.dto.rsp.urgent.UrgentRecordAccountDto;
import cn.com.talrevex.tuia.core.api.remoteservice.urgent.RemoteUrgentRecordAccountService;
import cn.com.talrevex.tuia.core.biz.dao.urgent.UrgentRecordAccountDAO;
import cn.com.talrevex.tuia.core.biz.domain.urgent.UrgentRecordAccountDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.List;
import java.util.Optional;

import org.apache.commons.collections.CollectionUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 争夺投放计划表，账户报表 相关
 */
@RestController
public class RemoteUrgentRecordAccountServiceImpl extends RemoteBaseService implements RemoteUrgentRecordAccountService {
	
	@Autowired
	private UrgentRecordAccountDAO urgentRecordAccountDAO;


	@Override
	public List<UrgentRecordAccountDto> selectUrgentRecord() {
		try{
			// The DAO rows are converted to DTOs. If the query or the conversion fails, the caller
			// gets an empty list.
			return BeanTranslateUtil.translateListObject(urgentRecordAccountDAO.selectUrgentRecord(), UrgentRecordAccountDto.class);
		}catch(Exception e){
			logger.warn("RemoteUrgentRecordAccountService.selectUrgentRecord error", e);
		}
		return Lists.newArrayList();
	}


	@Override
	public int batchInsert(List<UrgentRecordAccountDto> urgentRecord) {
		try{
			// A null or empty batch returns 0 without reaching the DAO.
			if(CollectionUtils.isEmpty(urgentRecord)){
				return 0;
			}
			return urgentRecordAccountDAO.batchInsert(BeanTranslateUtil.translateListObject(urgentRecord, UrgentRecordAccountDO.class));
		}catch(Exception e){
			logger.warn("RemoteUrgentRecordAccountService.batchInsert error", e);
		}
		return 0;
	}


	@Override
	public Long insert(UrgentRecordAccountDto record) {
		try{
			// Returns whatever the DAO insert yields, 0 when it yields null, and 0 when the insert
			// throws.
			return Optional.ofNullable(urgentRecordAccountDAO.insert(BeanTranslateUtil.translateObject(record, UrgentRecordAccountDO.class))).orElse(0L);
		}catch(Exception e){
			logger.warn("RemoteUrgentRecordAccountService.insert error", e);
		}
		return 0L;
		
	}
}
