package cn.com.talrevex.tuia.purchase.web.api;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * <p>
 * 包的自动配置类， 把包名 配入到spring容器进行扫描包
 * </p>
 *
 */
@Configuration
@ComponentScan(basePackages = {"cn.com.talrevex.tuia.purchase"})
public class PurchaseAutoConfiguration {


}
