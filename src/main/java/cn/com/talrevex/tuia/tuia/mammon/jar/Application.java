package cn.com.talrevex.tuia.tuia.mammon.jar;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.circuitbreaker.EnableCircuitBreaker;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.openfeign.EnableDuibaFeignClients;

/**
 * Spring Boot服务的入口类
 */
@SpringBootApplication
@EnableDiscoveryClient
@EnableCircuitBreaker
@EnableDuibaFeignClients(basePackages = "cn.com.talrevex.tuia")
public class Application {

    public static void main(String[] args){
        // Feign clients are only scanned under cn.com.talrevex.tuia; the other annotations turn on
        // service discovery and circuit breaking for the app.
        SpringApplication sa = new SpringApplication(Application.class);
        sa.run(args);
    }

}
