/*
 * Spring configuration that wraps the two qualified transaction managers in one chained manager
 * bean, so a single transaction can span both data sources.
 */
package cn.com.talrevex.tuia.risk.center.common.datasource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.transaction.ChainedTransactionManager;
import org.springframework.transaction.PlatformTransactionManager;

@Configuration
public class DataSourceTransactionConfig  {
    @Autowired
    @Qualifier("tuiaRisk")
    private PlatformTransactionManager activityTransactionManager;

    @Autowired
    @Qualifier("tuiaAdStatis")
    private PlatformTransactionManager statisTransactionManager;

    @Bean
    public PlatformTransactionManager chainedTransactionManager() {
        // Transactions begin in the listed order and complete in reverse, so the statis manager
        // commits or rolls back before the tuiaRisk one.
        return new ChainedTransactionManager(activityTransactionManager, statisTransactionManager);
    }
}
