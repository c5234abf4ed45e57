/*
 * Declares two image checks that take an image URL and a caller-supplied RestTemplate and return a
 * string set.
 */
package cn.com.talrevex.tuia.core.biz.service.region;

import java.util.Set;

import org.springframework.web.client.RestTemplate;

public interface AliOCRService {
    Set<String> checkViolation(String imgUrl, RestTemplate restTemplate);

    Set<String> checkViolationAdvanced(String imgUrl, RestTemplate restTemplate);
}
