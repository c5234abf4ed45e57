/*
 * Declares batch-only access to landing-page jump-URL records held as LandJumpUrlDO. Rows are
 * inserted as a list, and are deleted or selected by a list of advert ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.land;

import cn.com.talrevex.tuia.core.biz.domain.land.LandJumpUrlDO;

import java.util.List;

/**
 * @Description: 落地页跳转链接关系记录DAO
 * @ClassName: LandJumpUrlDAO
 */
public interface LandJumpUrlDAO {

	int insertBatchLandJumpUrl(List<LandJumpUrlDO> landJumpUrlList);

	int deleteLandJumpUrlByAdvertIds(List<Long> ids);

	List<LandJumpUrlDO> selectLandJumpUrlByAdvertIds(List<Long> ids);
}
