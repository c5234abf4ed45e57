/*
 * Declares reads of RTA advert plans: all of them, or those for one app id.
 */
package cn.com.talrevex.tuia.dao.rta;

import cn.com.tuia.advert.model.RTAAdvertPlanDto;

import java.util.List;

public interface RTADAO {

    List<RTAAdvertPlanDto> query();

    List<RTAAdvertPlanDto> queryByAppId(Long appId);
}
