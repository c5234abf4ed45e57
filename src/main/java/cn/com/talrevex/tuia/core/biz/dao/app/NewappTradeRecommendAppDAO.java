/*
 * Declares one read of the latest recommended apps for new apps, matched by a list of app names.
 */
package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.biz.domain.app.NewappTradeRecommendAppDO;

import java.util.List;

public interface NewappTradeRecommendAppDAO {

    List<NewappTradeRecommendAppDO> selectLatestNewAppRecommendApp(List<String> appNames);
}
