package cn.com.tuia.advert.fallback;

public class AdxEngineServiceFallbackImpl {
}
