/**
 * Marks this whole package with the remote client annotation carrying the name tuia-news-center.
 */
@AdvancedFeignClient("tuia-news-center")
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
