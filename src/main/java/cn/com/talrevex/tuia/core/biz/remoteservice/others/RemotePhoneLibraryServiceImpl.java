/*
 * Pages through the phone library and updates a phone's level by calling PhoneLibraryDAO directly.
 * Both page queries share one private helper that counts the matching rows, fetches one page and
 * packs both into a PageDto. No method catches exceptions, so DAO failures reach the caller as
 * exceptions even though the class extends RemoteBaseService.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.others;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.PhoneLibraryDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemotePhoneLibraryService;
import cn.com.talrevex.tuia.core.biz.dao.others.PhoneLibraryDAO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemotePhoneLibraryServiceImpl extends RemoteBaseService implements RemotePhoneLibraryService {

    @Autowired
    private PhoneLibraryDAO phoneLibraryDAO;

    /**
     * Same query as getPhoneByConditionNew but with no brand filter: brandName is passed as null.
     */
    @Override
    public PageDto<PhoneLibraryDto> getPhoneByConditions(Integer currentPage, Integer pageSize,
                                                         String phoneType, Integer priceStatus) {
        return getPhoneLibraryPageDto(currentPage, pageSize, phoneType, priceStatus, null);
    }

    /**
     * Runs the count and the page query with the same filters; the count becomes the PageDto
     * total, while the list holds at most one page.
     */
    private PageDto<PhoneLibraryDto> getPhoneLibraryPageDto(Integer currentPage, Integer pageSize,
                                                            String phoneType, Integer priceStatus,String brandName) {
        // The count is taken from the same three filters as the page query, so the total and the
        // page stay consistent for a given call.
        int totalCount = phoneLibraryDAO.countByNameAndLevel(phoneType ,brandName,priceStatus);
        // currentPage is passed to the DAO as given; it is not turned into a row offset here.
        List<PhoneLibraryDto> phoneLibraryDtos = phoneLibraryDAO.selectByNameAndLevel(currentPage, pageSize, phoneType,brandName,priceStatus);
        return new PageDto<>(totalCount, phoneLibraryDtos, pageSize);
    }

    @Override
    public PageDto<PhoneLibraryDto> getPhoneByConditionNew(Integer currentPage, Integer pageSize, String phoneType, Integer priceStatus, String brandName) {
        return getPhoneLibraryPageDto(currentPage, pageSize, phoneType, priceStatus, brandName);
    }

    /**
     * Returns the int that updatePhoneInfo gives for the phone id and its new level.
     */
    @Override
    public int updatePhoneLevel(Long phoneId, String phoneLevel) {
        return phoneLibraryDAO.updatePhoneInfo(phoneId,phoneLevel);
    }
}
