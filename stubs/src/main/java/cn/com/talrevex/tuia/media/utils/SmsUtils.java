// Stand-in for the SMS gateway that the media program sends its codes through: no gateway runs
// here, so the message is only written to the log.
package cn.com.talrevex.tuia.media.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SmsUtils {

    private static final Logger logger = LoggerFactory.getLogger(SmsUtils.class);

    private SmsUtils() {
    }

    public static void sendCodeSms(String phone, String text) {
        logger.info("sms to {}: {}", phone, text);
    }
}
