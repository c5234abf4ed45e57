package cn.com.tuia.advert.utils;

public class DomainUtil {
}
