/*
 * Declares remote calls to add, delete and list jump domains. Adding can throw BizException, and
 * deleting needs an operator String alongside the id.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.JumpTuiaDomainDTto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteTuiaDomainService {

	/**
	 * 添加域名
	 * @param jumpTuiaDomainDTto
	 * @return
	 */
	boolean addTuiaDomain(JumpTuiaDomainDTto jumpTuiaDomainDTto) throws BizException;

	/**
	 * 删除
	 * @param id
	 * @return
	 */
	boolean deleteById(Long id, String operator);

	/**
	 * 查询所有
	 * @return
	 */
	List<JumpTuiaDomainDTto> list();
}
