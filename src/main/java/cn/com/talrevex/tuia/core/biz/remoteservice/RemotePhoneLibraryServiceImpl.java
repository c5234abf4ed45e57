/*
 * Pages through the phone library by running a count query and a page query with the same phone
 * type and price status filters. It then builds a PageDto from the total, the rows and the page
 * size. Neither method catches exceptions, so DAO failures reach the caller directly. Results are
 * returned as they are, with no DubboResult wrapper.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.PhoneLibraryDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemotePhoneLibraryService;
import cn.com.talrevex.tuia.core.biz.dao.PhoneLibraryDAO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class RemotePhoneLibraryServiceImpl extends RemoteBaseService implements RemotePhoneLibraryService {

	@Autowired
	private PhoneLibraryDAO phoneLibraryDAO;

	@Override
	public PageDto<PhoneLibraryDto> getPhoneByConditions(Integer currentPage, Integer pageSize, String phoneType,
			Integer priceStatus) {
		int totalCount = phoneLibraryDAO.countByNameAndLevel(phoneType, priceStatus);
		List<PhoneLibraryDto> phoneLibraryDtos = phoneLibraryDAO.selectByNameAndLevel(currentPage, pageSize, phoneType, priceStatus);
		return new PageDto<PhoneLibraryDto>(totalCount, phoneLibraryDtos, pageSize);
	}

	@Override
	public int updatePhoneLevel(Long phoneId,String phoneLevel){
		return phoneLibraryDAO.updatePhoneInfo(phoneId, phoneLevel);
	}
}
