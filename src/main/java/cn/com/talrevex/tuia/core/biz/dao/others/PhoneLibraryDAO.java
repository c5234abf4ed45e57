package cn.com.talrevex.tuia.core.biz.dao.others;

import cn.com.talrevex.tuia.core.api.dto.PhoneLibraryDto;

import java.util.List;

/**
 * countByNameAndLevel takes the same filters as selectByNameAndLevel so the total matches the
 * listed pages; updatePhoneInfo picks the row by id alone.
 */
public interface PhoneLibraryDAO {


    /**
     * 根据条件查询总数
     * @param name
     * @return
     */
    int countByNameAndLevel(String name,String priceLevel,Integer systemType);

    /**
     * 根据条件查询列表
     * @param start
     * @param size
     * @param name
     * @return
     */
    List<PhoneLibraryDto> selectByNameAndLevel(Integer start,Integer size,String name,String priceLevel,Integer systemType);

    /**
     * 更新手机信息
     * @param id
     * @param fee
     * @return
     */
    int updatePhoneInfo(Long id,String fee);

    List<PhoneLibraryDto> selectAll();
}
