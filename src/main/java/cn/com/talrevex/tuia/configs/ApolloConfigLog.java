/*
 * Gates info logging behind a switch computed once at startup, which callers reach through the
 * static info method.
 */
package cn.com.talrevex.tuia.configs;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ApolloConfigLog {

    private final static Logger log = LoggerFactory.getLogger(ApolloConfigLog.class);

    private static boolean can_log = false;

    @PostConstruct
    public void initDeployType() {
        // On when the shared flag is non-zero or deploy_type is anything but "normal"; an unset
        // variable counts as different, so it also turns logging on.
        can_log = ApolloConfig.sysLogInfoFlag != 0 || ObjectUtils.notEqual(System.getenv("deploy_type"), "normal");
    }

    public static void info(String format, Object... arguments) {
        // Blank formats are dropped before the switch is checked.
        if (StringUtils.isNotBlank(format) && can_log) {
            log.info(format, arguments);
        }
    }

}
