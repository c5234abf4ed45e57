/*
 * Exposes disabling reminders by rule ID over the remote interface, passing the ID list unchanged
 * to RemindManageBO and returning its result as is.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.remind;

import cn.com.talrevex.tuia.core.api.remoteservice.remind.RemoteRemindManageService;
import cn.com.talrevex.tuia.core.biz.bo.remind.RemindManageBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteRemindManageServiceImpl implements RemoteRemindManageService {

    @Autowired
    private RemindManageBO remindManageBO;

    @Override
    public Boolean disableRemind(List<String> ruleIds) {
        return remindManageBO.disableRemindNotice(ruleIds);
    }

}
