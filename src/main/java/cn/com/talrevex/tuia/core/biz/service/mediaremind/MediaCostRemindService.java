/*
 * Declares one operation: it takes a list of media cost reminder records and builds a list of
 * alarm messages from them.
 */
package cn.com.talrevex.tuia.core.biz.service.mediaremind;

import cn.com.talrevex.tuia.core.biz.domain.mediaremind.MediaAlermMsgDO;
import cn.com.talrevex.tuia.core.biz.domain.mediaremind.MediaCostRemindDO;
import java.util.List;

/**
 * Reminders of media cost.
 */
public interface MediaCostRemindService {

    List<MediaAlermMsgDO> getMediaAlerm(List<MediaCostRemindDO> costRemindDOS);

}
