/*
 * Spring Boot entry point for the manager back end: it sets the config file name, enables Feign
 * clients across four package roots, then starts the application.
 */
package cn.com.talrevex.tuia.pangea.manager;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableDuibaFeignClients;

import java.util.Collections;

/**
 * 盘古管理后台业务层的入口类，配置在 pangea-manager.properties；只扫描 pangea.manager 包，
 * 各中心的服务经远程服务客户端调用
 */
@SpringBootApplication
@EnableDuibaFeignClients(basePackages = {"cn.com.talrevex", "com.talrevex", "cn.com.tuia", "cn.tuia"})
public class PangeaManagerApplication {

    public static void main(String[] args) {
        SpringApplication sa = new SpringApplication(PangeaManagerApplication.class);
        // Spring Boot then loads pangea-manager.properties instead of application.properties.
        // Default properties have the lowest precedence, so a --spring.config.name argument still
        // overrides this.
        sa.setDefaultProperties(Collections.singletonMap("spring.config.name", "pangea-manager"));
        sa.run(args);
    }
}
