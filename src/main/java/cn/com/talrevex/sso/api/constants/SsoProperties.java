package cn.com.talrevex.sso.api.constants;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Bound from configuration keys under the talrevex.sso prefix, for example talrevex.sso.root-path.
 */
@Data
@ConfigurationProperties(prefix = SsoProperties.PREFIX)
public class SsoProperties {
    final static String PREFIX = "talrevex.sso";
    /**
     *  根路径前缀，如 /pc
     */
    private String rootPath ="";
    /**
     * 默认登录跳转地址-pc
     */
    private String defaultRedirectUrl="/";
    /** 系统需要拦截登录的地址-pc */
    private String pathPatterns = "/**";
    /** 系统需要排除拦截的地址-pc */
    private String excludePathPatterns;

    /**
     * 默认登录跳转地址-mobile
     */
    private String mobileDefaultRedirectUrl="/mobile/index";
    /** 系统需要拦截登录的地址-mobile */
    private String mobilePathPatterns = "/mobile**/**";

}
