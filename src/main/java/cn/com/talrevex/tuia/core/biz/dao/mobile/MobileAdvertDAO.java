/*
 * Declares a paged query over mobile adverts. A Long total and a list of MobileAdvertsInfoDO are
 * both derived from the same ReqMobileAdvertDto.
 */
package cn.com.talrevex.tuia.core.biz.dao.mobile;

import cn.com.talrevex.tuia.core.api.dto.req.mobile.ReqMobileAdvertDto;
import cn.com.talrevex.tuia.core.biz.domain.mobile.MobileAdvertsInfoDO;

import java.util.List;

/**
 * @Description 移动端广告DAO
 */
public interface MobileAdvertDAO {

	/**
	 * The total comes back as a boxed Long, so callers should be ready for null before they
	 * compare it or use it in page arithmetic.
	 */
	Long countQueryMobileAdverts(ReqMobileAdvertDto reqMobileAdvertDto);

	List<MobileAdvertsInfoDO> pageQueryMobileAdvertList(ReqMobileAdvertDto reqMobileAdvertDto);
}
