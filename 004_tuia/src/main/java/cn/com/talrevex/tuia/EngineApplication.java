package cn.com.talrevex.tuia;

import org.apache.curator.test.TestingServer;
import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.circuitbreaker.EnableCircuitBreaker;
import org.springframework.cloud.openfeign.EnableDuibaFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.FullyQualifiedAnnotationBeanNameGenerator;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;

import java.util.Collections;

/**
 * 广告投放引擎的入口类，配置在 tuia-engine.properties；只扫描引擎自己的包。
 * 几个包里有同名的组件（如 service.ApolloConfig 与 configs.ApolloConfig），扫描到的组件以全类名为 bean 名
 */
@SpringBootApplication(scanBasePackages = {
        "cn.com.talrevex.tuia.InteractiveDirect", "cn.com.talrevex.tuia.advert", "cn.com.talrevex.tuia.adx",
        "cn.com.talrevex.tuia.api", "cn.com.talrevex.tuia.bo", "cn.com.talrevex.tuia.cache",
        "cn.com.talrevex.tuia.config", "cn.com.talrevex.tuia.configs", "cn.com.talrevex.tuia.constant",
        "cn.com.talrevex.tuia.constants", "cn.com.talrevex.tuia.dao", "cn.com.talrevex.tuia.domain",
        "cn.com.talrevex.tuia.dubbo", "cn.com.talrevex.tuia.engine", "cn.com.talrevex.tuia.enginex",
        "cn.com.talrevex.tuia.enums", "cn.com.talrevex.tuia.exception", "cn.com.talrevex.tuia.filter",
        "cn.com.talrevex.tuia.functionInterface", "cn.com.talrevex.tuia.init", "cn.com.talrevex.tuia.log",
        "cn.com.talrevex.tuia.mapper", "cn.com.talrevex.tuia.message", "cn.com.talrevex.tuia.middleware",
        "cn.com.talrevex.tuia.order", "cn.com.talrevex.tuia.pojo", "cn.com.talrevex.tuia.remoteService",
        "cn.com.talrevex.tuia.remoteservice", "cn.com.talrevex.tuia.repository", "cn.com.talrevex.tuia.service",
        "cn.com.talrevex.tuia.standardscene", "cn.com.talrevex.tuia.task", "cn.com.talrevex.tuia.tool",
        "cn.com.talrevex.tuia.utils", "cn.com.talrevex.tuia.zk"},
        nameGenerator = FullyQualifiedAnnotationBeanNameGenerator.class)
@EnableCircuitBreaker
@EnableDuibaFeignClients(basePackages = {"cn.com.talrevex", "com.talrevex", "cn.com.tuia", "cn.tuia"})
public class EngineApplication {

    public static void main(String[] args) {
        SpringApplication sa = new SpringApplication(EngineApplication.class);
        sa.setDefaultProperties(Collections.singletonMap("spring.config.name", "tuia-engine"));
        sa.run(args);
    }

    /**
     * DAO 按名称注入的几个 SqlSessionTemplate 都指向同一个库
     */
    @Bean(name = {"sqlSessionTemplate", "orderSqlSessionTemplate", "wareSqlSessionTemplate",
            "consumerSqlSessionTemplate", "statisticsSqlSessionTemplateNew"})
    public SqlSessionTemplate sqlSessionTemplate(SqlSessionFactory sqlSessionFactory) {
        return new SqlSessionTemplate(sqlSessionFactory);
    }

    /**
     * 进程内的 ZooKeeper，engine.zookeeper.address 指向它
     */
    @Bean(destroyMethod = "close")
    public TestingServer embeddedZooKeeper(@Value("${engine.zookeeper.embedded-port}") int port) throws Exception {
        return new TestingServer(port, true);
    }

    /**
     * redis 消息频道的订阅容器，各 RedisMessageHandle 启动时在这里订阅自己的频道
     */
    @Bean
    public RedisMessageListenerContainer redisMessageListenerContainer(RedisConnectionFactory redisConnectionFactory) {
        RedisMessageListenerContainer container = new RedisMessageListenerContainer();
        container.setConnectionFactory(redisConnectionFactory);
        return container;
    }
}
