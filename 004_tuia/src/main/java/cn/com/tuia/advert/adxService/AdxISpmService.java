package cn.com.tuia.advert.adxService;

public interface AdxISpmService {
}
