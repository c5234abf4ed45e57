/*
 * Declares a service contract with one write operation for company dynamic records and two reads:
 * a filtered list, and a single record looked up by id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.companyDynamic;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.companydynamic.CompanyDynamicDto;
import cn.com.talrevex.tuia.core.api.dto.companydynamic.CompanyDynamicQueryDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteCompanyDynamicService {

	/**
	 * One call serves both adding and updating; nothing here defines how the implementation
	 * chooses between the two.
	 */
	public void addOrUpdateDynamic(CompanyDynamicDto dto);


	public List<CompanyDynamicDto> queryList(CompanyDynamicQueryDto queryDto);


	public CompanyDynamicDto queryById(Long id);


}
