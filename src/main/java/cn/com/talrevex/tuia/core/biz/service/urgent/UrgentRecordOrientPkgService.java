/*
 * Declares one operation that sends a notice for a given list of advert ids.
 */
package cn.com.talrevex.tuia.core.biz.service.urgent;

import java.util.List;

/**
 * 定向包紧急库存消息发送
 */
public interface UrgentRecordOrientPkgService {

    void sendDingNotice(List<Long> advertIds);
}
