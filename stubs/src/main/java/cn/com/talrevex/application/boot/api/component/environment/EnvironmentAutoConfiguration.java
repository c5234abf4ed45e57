// Stand-in for the maker's application-boot library: the program's environment, from the
// setting talrevex.environment (DEV, TEST, PREPUB or PROD; DEV when unset).
package cn.com.talrevex.application.boot.api.component.environment;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class EnvironmentAutoConfiguration {

    @Bean
    @ConditionalOnMissingBean
    public Environment currentEnvironment(@Value("${talrevex.environment:DEV}") String environment) {
        return Environment.valueOf(environment.trim().toUpperCase());
    }

    @Bean
    @ConditionalOnMissingBean
    public RequestEnvironmentDecisionMaker requestEnvironmentDecisionMaker() {
        return new RequestEnvironmentDecisionMaker();
    }
}
