package cn.com.talrevex.tuia.core.biz;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.circuitbreaker.EnableCircuitBreaker;
import org.springframework.cloud.openfeign.EnableDuibaFeignClients;
import org.springframework.context.annotation.Bean;

import java.util.Collections;

/**
 * 广告主管理（core）服务的入口类，配置在 core.properties
 */
@SpringBootApplication
@EnableCircuitBreaker
@EnableDuibaFeignClients(basePackages = "cn.com.talrevex")
public class CoreApplication {

    public static void main(String[] args) {
        SpringApplication sa = new SpringApplication(CoreApplication.class);
        sa.setDefaultProperties(Collections.singletonMap("spring.config.name", "core"));
        sa.run(args);
    }

    /**
     * DAO 按名称注入的几个 SqlSessionTemplate 都指向同一个库
     */
    @Bean(name = {"sqlSessionTemplate", "sqlSessionTemplateBak", "statisticsSqlSessionTemplate", "statisticsSqlSessionTemplateNew"})
    public SqlSessionTemplate sqlSessionTemplate(SqlSessionFactory sqlSessionFactory) {
        return new SqlSessionTemplate(sqlSessionFactory);
    }
}
