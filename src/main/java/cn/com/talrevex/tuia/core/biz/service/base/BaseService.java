/*
 * Base class that gives service subclasses a per-class logger, a shared batch-size constant and a
 * helper that sends DingTalk notices to each advert's AE. The helper maps advert to AE id to email
 * through the two maps, then sends each message separately through DDNotice.
 */
package cn.com.talrevex.tuia.core.biz.service.base;

import cn.com.talrevex.tuia.core.biz.util.DDNotice;
import cn.com.talrevex.tuia.core.util.EnvironmentTool;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class BaseService {
    /**
     * Public and static so that other code can cap SQL batches at 50 rows. Nothing in this class
     * reads it.
     */
    public static final int SQL_BATCH_EXECUTR_MAX_LENGTH = 50;

    protected Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private DDNotice ddNotice;

    private static final String SEND_DING_TEST_EMAIL = "ding-test@mail.example";

    /**
     * 发送钉钉通知给AE
     *
     * @param advertMsg    AE需要接收哪些放置提醒 （advertId-List<errorMsg>）
     * @param advertAeMap  advertId-aeId
     * @param aeEmail      aeId-email
     */
    public void sendDingNotice(Map<Long, List<String>> advertMsg, Map<Long, Long> advertAeMap,
                               Map<Long, String> aeEmail) {
        logger.info("本次提醒的信息有:{}", advertMsg.toString());
        // Adverts are handled in parallel, so notices for different adverts may go out in any
        // order. A return inside the lambda skips only the current advert.
        advertMsg.entrySet().parallelStream().forEach(map -> {
            Long advertId = map.getKey();
            List<String> errors = map.getValue();
            //获取ae Id
            Long aeId = advertAeMap.get(advertId);
            //获取AE邮箱
            String email = aeEmail.get(aeId);
            //非生产环境下邮箱固定为测试邮箱
            if (EnvironmentTool.isDev()||EnvironmentTool.isDaily() || EnvironmentTool.isPrepub()) {
                email = SEND_DING_TEST_EMAIL;
            }
            // The override runs first, so in dev, daily and prepub even an advert with no AE
            // mapping still sends to the test address. In production, a missing AE or email skips
            // the advert.
            if (StringUtils.isBlank(email)) {
                logger.info("AE:[{}]邮箱不存在", aeId);
                return;
            }
            List<String> mail = Lists.newArrayList(email);
            //遍历所有信息，发送钉钉通知给AE
            for (String message : errors) {
                Boolean sendFlag;
                try {
                    sendFlag = ddNotice.sendMessage(mail, message);
                } catch (Exception e) {
                    logger.error("发送钉钉消息提醒异常,此AE发送提醒失败，aeId:[{}],aeEmail:[{}],advertId:[{}]", aeId, email, advertId);
                    // An exception on one message abandons that advert's remaining messages, while
                    // a false result below only logs and moves on to the next message.
                    return;
                }
                if (!sendFlag) {
                    logger.error("发送钉钉消息提醒失败,此AE未发送消息，aeId:[{}],aeEmail:[{}],packageId:[{}]", aeId, email, advertId);
                }
            }
        });
    }
}
