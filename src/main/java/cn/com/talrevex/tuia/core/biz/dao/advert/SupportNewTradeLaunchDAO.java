/*
 * Reads and updates the settings that control launching for new trades. Single lookups are keyed
 * by a tradeTags String.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.SupportNewTradeLaunchDO;

import java.util.List;

public interface SupportNewTradeLaunchDAO {


    List<SupportNewTradeLaunchDO> selectAllNewTradeSupportLaunch();

    SupportNewTradeLaunchDO selectNewTradeSupportLaunch(String tradeTags);

    int updateNewTradeSupportLaunch(SupportNewTradeLaunchDO launchDO);
}
